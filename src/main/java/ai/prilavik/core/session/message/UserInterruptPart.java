/*
 * Message part that answers an interrupt with the tool call id, the interrupt name and the
 * supplied parameter values.
 */
package ai.prilavik.core.session.message;

import java.util.List;

public record UserInterruptPart(MessagePartType type,
                                String toolCallId,
                                String interruptName,
                                List<InterruptParameterValue> interruptParameters) implements MessagePart {
    /**
     * Always reports user_interrupt, ignoring the type component passed to the constructor.
     */
    @Override
    public MessagePartType type() {
        return MessagePartType.user_interrupt;
    }
}
