/*
 * Read-only view of a tool call outcome: the instruction, the returned value and that value's
 * type.
 */
package ai.prilavik.core.tool;

public interface ToolCallResult {

    ToolCallInstruction instruction();

    Object result();

    Class<?> returnType();
}
