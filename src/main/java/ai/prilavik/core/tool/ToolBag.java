/*
 * Marker interface with no methods, so it only groups the types that implement it.
 */
package ai.prilavik.core.tool;

public interface ToolBag {
}
