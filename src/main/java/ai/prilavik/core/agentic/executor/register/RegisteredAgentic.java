/*
 * Common view of registry entries, exposing only the executor that runs the entry.
 */
package ai.prilavik.core.agentic.executor.register;

import ai.prilavik.core.agentic.Agentic;
import ai.prilavik.core.agentic.executor.AgenticExecutor;

public interface RegisteredAgentic {
    public AgenticExecutor<? extends Agentic> executor();
}
