/*
 * Result of a handoff: the target agent name and the executor that now runs it.
 */
package ai.prilavik.core.agentic.executor;

import ai.prilavik.core.agentic.Agentic;

public record HandedOff(String agent,
                        AgenticExecutor<? extends Agentic> newAgenticExecutor) {
}
