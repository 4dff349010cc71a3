/*
 * Runs one agent's turn as a loop over provider answers. A single list, pending, is both the
 * prompt and the output buffer. Answers to earlier tool interrupts are replayed first. The
 * provider is then asked again as long as tool calls keep producing results. Tool calls and
 * handoffs are charged to the shared MessageExecutionContext, and a handoff passes the turn, with
 * everything produced so far, to another executor.
 */
package ai.prilavik.core.agentic.executor;

import ai.prilavik.core.agent.Agent;
import ai.prilavik.core.annotation.Tool;
import ai.prilavik.core.factory.DefaultAgentJFactory;
import ai.prilavik.core.provider.ProviderAgentExecutor;
import ai.prilavik.core.session.id.DefaultMessageIdGenerator;
import ai.prilavik.core.session.id.MessageIdGenerator;
import ai.prilavik.core.session.message.AssistantMessage;
import ai.prilavik.core.session.message.DeveloperMessage;
import ai.prilavik.core.session.message.HandOffMessage;
import ai.prilavik.core.session.message.InterruptParameterValue;
import ai.prilavik.core.session.message.Message;
import ai.prilavik.core.session.message.MessagePart;
import ai.prilavik.core.session.message.MessagePartType;
import ai.prilavik.core.session.message.TextPart;
import ai.prilavik.core.session.message.ToolInterruptMessage;
import ai.prilavik.core.session.message.ToolInterruptParameter;
import ai.prilavik.core.session.message.ToolInterruptPart;
import ai.prilavik.core.session.message.ToolMessage;
import ai.prilavik.core.session.message.UserInterruptPart;
import ai.prilavik.core.session.message.UserMessage;
import ai.prilavik.core.session.user.User;
import ai.prilavik.core.tool.DefaultToolCallExecutor;
import ai.prilavik.core.tool.ToolCallInstruction;
import ai.prilavik.core.tool.ToolInterrupt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs one agent through its provider: calls its tools, raises their interrupts and hands off.
 */
public class DefaultAgentExecutor implements AgentExecutor {
    private final Agent agent;
    private final HandoffExecutor handoffExecutor;
    private final ProviderAgentExecutor providerAgentExecutor;
    private final DefaultToolCallExecutor toolCallExecutor = new DefaultToolCallExecutor();
    private final MessageIdGenerator messageIdGenerator = new DefaultMessageIdGenerator();

    public DefaultAgentExecutor(Agent agent, HandoffExecutor handoffExecutor) {
        this.agent = agent;
        this.handoffExecutor = handoffExecutor;
        // The provider executor is built once per agent from the model config's factory.
        this.providerAgentExecutor = agent.model().config().getFactory().createAgentExecutor(agent, DefaultAgentJFactory.getInstance());
    }

    @Override
    public Agent getAgentic() {
        return agent;
    }

    @Override
    public List<Message> execute(String forMessageId, User user, UserMessage message, List<Message> sessionHistory,
                                 List<Message> messageHistory, String instruction, MessageExecutionContext messageExecutionContext) {
        // Order: developer instruction, session history, user message, message history. A null
        // instruction falls back to the agent's instructor.
        List<Message> pending = new ArrayList<>(List.of(new DeveloperMessage(message.contextId(), messageIdGenerator.generate(),
                text(instruction != null ? instruction : agent.instructor().instruct()), System.currentTimeMillis())));
        pending.addAll(sessionHistory);
        pending.add(message);
        pending.addAll(messageHistory);
        // Everything from this index on is new, and only that part is returned.
        int start = pending.size();
        // Starts true so that the provider runs at least once when the message holds no interrupt
        // answers.
        boolean calledTool = true;
        for (MessagePart part : message.parts()) {
            // Each answer re-runs the tool call with the same id, taken from AssistantMessages in
            // sessionHistory; orElseThrow fails if no call matches. If a re-run interrupts again,
            // calledTool turns false. The remaining answers are then skipped and the provider is
            // not asked.
            if (calledTool && part instanceof UserInterruptPart answer) {
                calledTool = !runTool(sessionHistory.stream().filter(AssistantMessage.class::isInstance)
                        .flatMap(m -> ((AssistantMessage) m).toolCalls().stream()).filter(c -> c.id().equals(answer.toolCallId()))
                        .findFirst().orElseThrow(), answer.interruptParameters(), user, pending);
            }
        }
        rounds:
        while (calledTool) {
            // A new round runs only if some tool call in this round produced a ToolMessage.
            calledTool = false;
            for (AssistantMessage answer : providerAgentExecutor.execute(forMessageId, user, pending)) {
                pending.add(answer);
                for (ToolCallInstruction call : answer.toolCalls()) {
                    // A call over the limit, or a tool that raises an interrupt, ends the whole
                    // turn. With a limit of 0 the first call stops it, leaving only the
                    // AssistantMessage.
                    if (!messageExecutionContext.tryToolCall() || runTool(call, List.of(), user, pending)) {
                        break rounds;
                    }
                    calledTool = true;
                }
                // Checked after the answer's tool calls. Only the first handoff is taken, and the
                // turn ends whether or not the limit allowed it.
                if (!answer.handoffs().isEmpty()) {
                    if (messageExecutionContext.tryHandOff()) {
                        var handoff = answer.handoffs().get(0);
                        HandedOff handedOff = handoffExecutor.handoff(handoff.callId(), handoff);
                        pending.add(new HandOffMessage(message.contextId(), messageIdGenerator.generate(), handoff.callId(),
                                handedOff.agent(), new MessagePart[0], System.currentTimeMillis()));
                        // Index sessionHistory.size() + 2 is the first element after the developer
                        // message, the history and the user message. The target therefore gets all
                        // output of this message so far, and with a null instruction it uses its
                        // own instructor.
                        pending.addAll(handedOff.newAgenticExecutor().execute(forMessageId, user, message, sessionHistory,
                                pending.subList(sessionHistory.size() + 2, pending.size()), null, messageExecutionContext));
                    }
                    break rounds;
                }
            }
        }
        return new ArrayList<>(pending.subList(start, pending.size()));
    }

    /** Adds the tool call's ToolMessage, or its ToolInterruptMessage and returns true. */
    private boolean runTool(ToolCallInstruction call, List<InterruptParameterValue> values, User user, List<Message> pending) {
        var outcome = toolCallExecutor.execute(call, values);
        ToolInterrupt interrupt = outcome.interrupt();
        // Index 0 is the DeveloperMessage, which carries the user message's context id.
        String contextId = pending.get(0).contextId();
        if (interrupt == null) {
            // The result goes through String.valueOf. Otherwise the error text is sent, so the
            // model sees failures as tool output.
            pending.add(new ToolMessage(contextId, messageIdGenerator.generate(), call.id(), call.name(), text(outcome.result() != null
                    ? String.valueOf(outcome.result().result()) : outcome.error().error()), System.currentTimeMillis()));
            return false;
        }
        try {
            // The matching @Interrupt's preInterruptCall class is built through its no-argument
            // constructor and called with the user before the interrupt is reported. Reflection
            // failures become IllegalStateException.
            Arrays.stream(call.toolCall().method().getAnnotation(Tool.class).interruptsBefore().value())
                    .filter(i -> i.name().equals(interrupt.name())).findFirst().orElseThrow()
                    .preInterruptCall().getDeclaredConstructor().newInstance().call(user);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The reply must come back as a UserInterruptPart with this tool call id.
        pending.add(new ToolInterruptMessage(contextId, messageIdGenerator.generate(), new MessagePart[]{
                new ToolInterruptPart(MessagePartType.tool_interrupt, call.id(), interrupt.name(), interrupt.renderer(),
                        interrupt.parameters().stream().map(p -> new ToolInterruptParameter(p.name(), p.required())).toList())},
                System.currentTimeMillis()));
        return true;
    }

    private static MessagePart[] text(String text) {
        return new MessagePart[]{new TextPart(MessagePartType.text, text)};
    }
}
