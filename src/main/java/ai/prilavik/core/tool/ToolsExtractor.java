/*
 * Marker interface with no methods; it only serves as a type that implementations declare.
 */
package ai.prilavik.core.tool;

public interface ToolsExtractor {
}
