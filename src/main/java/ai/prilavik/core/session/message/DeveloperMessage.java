/*
 * Message record carrying developer content: context, id, parts and a timestamp.
 */
package ai.prilavik.core.session.message;

public record DeveloperMessage(String contextId, String messageId,
                               MessagePart[] parts,
                               long timestamp) implements Message {
}
