/*
 * Builds replies from the pending messages rather than calling a model. When the newest pending
 * message is the latest user message and its first word names a tool or a handoff, it issues that
 * call, with each key=value word as an argument and numeric values parsed as numbers. Otherwise it
 * returns one text part: after a tool result it names the tool, and in other cases it echoes the
 * agent name, the first message's text and the user text.
 */
package ai.prilavik.stub;

import ai.prilavik.core.agent.Agent;
import ai.prilavik.core.factory.AgentJFactory;
import ai.prilavik.core.handoff.DefaultHandoffInstruction;
import ai.prilavik.core.handoff.Handoff;
import ai.prilavik.core.handoff.HandoffInstruction;
import ai.prilavik.core.model.ModelConfig;
import ai.prilavik.core.model.ProviderFactory;
import ai.prilavik.core.provider.ProviderAgentExecutor;
import ai.prilavik.core.session.id.DefaultMessageIdGenerator;
import ai.prilavik.core.session.message.AssistantMessage;
import ai.prilavik.core.session.message.Message;
import ai.prilavik.core.session.message.MessagePart;
import ai.prilavik.core.session.message.MessagePartType;
import ai.prilavik.core.session.message.TextPart;
import ai.prilavik.core.session.message.ToolMessage;
import ai.prilavik.core.session.message.UserMessage;
import ai.prilavik.core.session.user.User;
import ai.prilavik.core.tool.DefaultToolCallInstruction;
import ai.prilavik.core.tool.ToolCall;
import ai.prilavik.core.tool.ToolCallInstruction;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a model provider, as no model service can be reached here: answers from the pending messages.
 */
public class StandInModelConfig implements ModelConfig, ProviderFactory<ProviderAgentExecutor> {
    private final DefaultMessageIdGenerator ids = new DefaultMessageIdGenerator();

    @Override
    public ProviderFactory<ProviderAgentExecutor> getFactory() {
        return this;
    }

    @Override
    public ProviderAgentExecutor createAgentExecutor(Agent agent, AgentJFactory agentJFactory) {
        List<ToolCall> tools = agent.toolBags().stream()
                .flatMap(bag -> agentJFactory.getToolBagToolsExtractor().extract(bag).stream()).toList();
        List<Handoff> handoffs = agentJFactory.getHandoffsExtractor().extract(agent);
        return new ProviderAgentExecutor() {
            @Override
            public Agent getAgent() {
                return agent;
            }

            @Override
            public List<AssistantMessage> execute(String forMessageId, User user, List<Message> pendingMessages) {
                Message last = pendingMessages.get(pendingMessages.size() - 1);
                Message asked = pendingMessages.stream().filter(UserMessage.class::isInstance).reduce((a, b) -> b).orElseThrow();
                String text = text(asked);
                String first = StringUtils.substringBefore(text, " ");
                Map<String, Object> arguments = new HashMap<>();
                for (String word : StringUtils.split(text)) {
                    String value = StringUtils.substringAfter(word, "=");
                    if (word.contains("=")) {
                        arguments.put(StringUtils.substringBefore(word, "="), NumberUtils.isCreatable(value) ? NumberUtils.createNumber(value) : value);
                    }
                }
                List<ToolCallInstruction> toolCalls = tools.stream().filter(t -> last == asked && t.name().equals(first)).<ToolCallInstruction>map(t ->
                        new DefaultToolCallInstruction(ids.generate(), first, StringUtils.substringAfter(text, " "), arguments, t)).toList();
                List<HandoffInstruction> handoffCalls = handoffs.stream().filter(h -> last == asked && h.id().equals(first))
                        .<HandoffInstruction>map(h -> new DefaultHandoffInstruction(ids.generate(), h)).toList();
                String reply = last instanceof ToolMessage tool ? tool.toolName() + " returned " + text(last)
                        : agent.name() + " (" + text(pendingMessages.get(0)) + "): " + text;
                MessagePart[] parts = toolCalls.isEmpty() && handoffCalls.isEmpty()
                        ? new MessagePart[]{new TextPart(MessagePartType.text, reply)} : new MessagePart[0];
                return List.of(new AssistantMessage(last.contextId(), ids.generate(), agent.name(), parts, toolCalls, handoffCalls, System.currentTimeMillis()));
            }
        };
    }

    private static String text(Message message) {
        return Arrays.stream(message.parts()).filter(TextPart.class::isInstance).map(p -> ((TextPart) p).text()).findFirst().orElse("");
    }
}
