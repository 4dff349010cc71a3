/*
 * Keeps only the latest ContextState per context id.
 */
package ai.prilavik.core.context;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Keeps each context's state in memory.
 */
public class DefaultContextStateManager implements ContextStateManager {
    private final Map<String, ContextState> states = new HashMap<>();

    @Override
    public Optional<ContextState> getCurrentState(String contextId) {
        return Optional.ofNullable(states.get(contextId));
    }

    @Override
    public ContextState updateState(ContextState contextState) {
        // Replaces any earlier state under the same id, and the argument itself is returned.
        states.put(contextState.contextId(), contextState);
        return contextState;
    }
}
