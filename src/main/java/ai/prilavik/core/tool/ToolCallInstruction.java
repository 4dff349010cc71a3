package ai.prilavik.core.tool;

import java.util.Map;

/**
 * A model's request to call a tool, with its arguments.
 */
public interface ToolCallInstruction {

    String id();

    String name();

    String rawArguments();

    Map<String, Object> arguments();

    /**
     * Null when the name matches no tool; the executor then reports "Unknown tool".
     */
    ToolCall toolCall();
}
