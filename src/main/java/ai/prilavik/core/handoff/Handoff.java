/*
 * Describes a handoff target by id, agentic name and description.
 */
package ai.prilavik.core.handoff;

public record Handoff(String id, String agenticName, String description) {
}
