/*
 * Common supertype for runnable units, identified only by their name.
 */
package ai.prilavik.core.agentic;

public interface Agentic {
   String name();
}
