/*
 * InterruptParameter implementation that adds a jvmName string to the index, type, name and
 * required flag.
 */
package ai.prilavik.core.tool;

public record TypedInterruptParameter(
        int index,
        Class<?> type,
        String name,
        boolean required,
        String jvmName
) implements InterruptParameter {
}
