package ai.prilavik.core.tool;

import ai.prilavik.core.session.message.InterruptParameterValue;

import java.util.List;

/**
 * Executes tool call instructions.
 */
public interface ToolCallExecutor<T> {

    /**
     * Handle an {@link ToolCallInstruction}
     *
     * @param instruction instruction want to execute
     * @param interruptParameterValues values supplied for the tool's interrupt parameters
     * @return execution result of instruction
     */
    ResultOrError<ToolCallResult, ToolCallExecutionError, T> execute(
            ToolCallInstruction instruction,
            List<InterruptParameterValue> interruptParameterValues
    );
}
