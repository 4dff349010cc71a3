/*
 * ToolParameter implementation that holds the index, Java type, name, description, required flag
 * and a jvmName string.
 */
package ai.prilavik.core.tool;

public record TypedToolParameter(
        int index,
        Class<?> type,
        String name,
        String description,
        boolean required,
        String jvmName
) implements ToolParameter {
}
