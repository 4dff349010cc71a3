/*
 * Records a failed tool call as an Error value, by call id, tool name and error text.
 */
package ai.prilavik.core.tool;

import ai.prilavik.core.error.Error;

public record ToolCallExecutionError(
        String toolCallId,
        String toolName,
        String error
) implements Error {

}
