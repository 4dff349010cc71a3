/*
 * Resolves a ToolCallInstruction into an error, an interrupt still waiting for user values, or the
 * invoked method's result. Interrupt values are checked before model arguments. A tool whose
 * interrupt lacks a required value is therefore never invoked, even when its arguments are
 * complete.
 */
package ai.prilavik.core.tool;

import ai.prilavik.core.session.message.InterruptParameterValue;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Runs a tool call, or answers with the interrupt whose required values are still missing.
 */
public class DefaultToolCallExecutor implements ToolCallExecutor<ToolInterrupt> {

    @Override
    public ResultOrError<ToolCallResult, ToolCallExecutionError, ToolInterrupt> execute(
            ToolCallInstruction instruction, List<InterruptParameterValue> interruptParameterValues) {
        ToolCall toolCall = instruction.toolCall();
        if (toolCall == null) {
            return error(instruction, "Unknown tool " + instruction.name());
        }
        // One slot per Java parameter. Interrupt values and model arguments each fill their own
        // indexes.
        Object[] args = new Object[toolCall.method().getParameterCount()];
        for (ToolInterrupt interrupt : toolCall.interrupts()) {
            for (InterruptParameter parameter : interrupt.parameters()) {
                InterruptParameterValue value = interruptParameterValues.stream()
                        .filter(v -> v.name().equals(parameter.name())).findFirst().orElse(null);
                // The first interrupt missing a required value is returned, and later ones are not
                // checked. With an empty value list, as on a model's first call, any required
                // interrupt value triggers this.
                if (value == null && parameter.required()) {
                    return new ResultOrError<>(null, null, interrupt);
                }
                args[parameter.index()] = value == null ? null : value.value();
            }
        }
        for (ToolParameter parameter : toolCall.parameters()) {
            // A missing optional argument leaves null in its slot.
            if (parameter.required() && !instruction.arguments().containsKey(parameter.name())) {
                return error(instruction, "Missing argument " + parameter.name());
            }
            args[parameter.index()] = instruction.arguments().get(parameter.name());
        }
        try {
            Object result = toolCall.method().invoke(toolCall.toolBag(), args);
            return new ResultOrError<>(new DefaultToolCallResult(instruction, result, toolCall.method().getReturnType()), null, null);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            // When the tool throws, the cause's message is reported; a tool that throws "broken"
            // yields the error "broken". Other failures report their own message.
            return error(instruction, (e instanceof InvocationTargetException thrown ? thrown.getCause() : e).getMessage());
        }
    }

    private static ResultOrError<ToolCallResult, ToolCallExecutionError, ToolInterrupt> error(ToolCallInstruction instruction, String message) {
        return new ResultOrError<>(null, new ToolCallExecutionError(instruction.id(), instruction.name(), message), null);
    }
}
