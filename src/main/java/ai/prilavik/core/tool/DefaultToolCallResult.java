/*
 * Pairs an instruction with the value it produced and that value's return type.
 */
package ai.prilavik.core.tool;

public record DefaultToolCallResult(
        ToolCallInstruction instruction,
        Object result,
        Class<?> returnType
) implements ToolCallResult {
}
