/*
 * Message record for user input: context, id, parts and a timestamp.
 */
package ai.prilavik.core.session.message;

public record UserMessage(String contextId, String messageId,
                          MessagePart[] parts,
                          long timestamp) implements Message {
}
