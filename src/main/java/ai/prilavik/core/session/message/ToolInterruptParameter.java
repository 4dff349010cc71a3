/*
 * Describes one interrupt parameter by name and whether it is required.
 */
package ai.prilavik.core.session.message;

public record ToolInterruptParameter(String name, boolean required) {
}
