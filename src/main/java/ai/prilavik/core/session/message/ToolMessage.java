/*
 * Message record tied to a tool call, adding its call id and tool name.
 */
package ai.prilavik.core.session.message;

public record ToolMessage(String contextId, String messageId, String toolCallId, String toolName,
                          MessagePart[] parts,
                          long timestamp) implements Message {
}
