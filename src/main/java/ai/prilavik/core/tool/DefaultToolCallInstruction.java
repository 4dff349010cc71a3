/*
 * Holds one tool call request: its id and name, its arguments as a raw string and as a
 * name-to-value map, and the ToolCall.
 */
package ai.prilavik.core.tool;

import java.util.Map;

public record DefaultToolCallInstruction(
        String id,
        String name,
        String rawArguments,
        Map<String, Object> arguments,
        ToolCall toolCall
) implements ToolCallInstruction {
}
