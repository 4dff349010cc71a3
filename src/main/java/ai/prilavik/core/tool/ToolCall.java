package ai.prilavik.core.tool;

import java.lang.reflect.Method;
import java.util.List;

/**
 * A callable tool: the method of its tool bag, its parameters and the interrupts before it.
 */
public record ToolCall(String name, String description, ToolBag toolBag, Method method,
                       List<ToolParameter> parameters, List<ToolInterrupt> interrupts) {
}
