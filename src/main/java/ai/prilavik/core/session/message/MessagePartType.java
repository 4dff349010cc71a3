/*
 * Kinds of message part: text, thinking, tool interrupt and user interrupt.
 */
package ai.prilavik.core.session.message;

public enum MessagePartType {
    text,
    thinking,
    tool_interrupt,
    user_interrupt
}
