/*
 * Text message part; type() always reports text, whatever type was passed in.
 */
package ai.prilavik.core.session.message;

public record TextPart(MessagePartType type, String text) implements MessagePart {

    @Override
    public MessagePartType type() {
        return MessagePartType.text;
    }
}
