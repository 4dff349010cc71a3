/*
 * Loads the state of a context by id, possibly empty, and saves updated states.
 */
package ai.prilavik.core.context;

import java.util.Optional;

public interface ContextStateManager {
    public Optional<ContextState> getCurrentState(String contextId);
    public ContextState updateState(ContextState contextState);
}
