package ai.prilavik.core.session.message;

import java.util.List;

/**
 * The part of a ToolInterruptMessage: the interrupted tool call and the values it asks of the user;
 * type() always reports tool_interrupt.
 */
public record ToolInterruptPart(MessagePartType type,
                                String toolCallId,
                                String interruptName,
                                String renderer,
                                List<ToolInterruptParameter> parameters) implements MessagePart {
    @Override
    public MessagePartType type() {
        // The type component is ignored, so the constructor's first argument never changes type().
        return MessagePartType.tool_interrupt;
    }
}
