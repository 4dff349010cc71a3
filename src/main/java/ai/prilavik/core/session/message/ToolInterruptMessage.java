/*
 * Message record for a tool interrupt, holding context, id, parts and a timestamp.
 */
package ai.prilavik.core.session.message;

public record ToolInterruptMessage(String contextId, String messageId,
                                   MessagePart[] parts,
                                   long timestamp) implements Message {
}
