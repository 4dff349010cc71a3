/*
 * One piece of message content, tagged with its MessagePartType.
 */
package ai.prilavik.core.session.message;

public interface MessagePart {
    MessagePartType type();
}
