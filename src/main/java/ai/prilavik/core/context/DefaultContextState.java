/*
 * Record implementation of ContextState; only contextId is marked non-null.
 */
package ai.prilavik.core.context;

import jakarta.annotation.Nonnull;

public record DefaultContextState(@Nonnull String contextId, String currentTeam, String currentAgent, String partOfTeam) implements ContextState {
}
