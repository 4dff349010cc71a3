package ai.prilavik.core.session.message;

import ai.prilavik.core.handoff.HandoffInstruction;
import ai.prilavik.core.tool.ToolCallInstruction;

import java.util.List;

/**
 * Message produced by an agent, with the tool calls and handoffs it asks for.
 */
public record AssistantMessage(String contextId, String messageId, String agentName,
                               MessagePart[] parts,
                               List<ToolCallInstruction> toolCalls,
                               List<HandoffInstruction> handoffs,
                               long timestamp) implements Message {
}
