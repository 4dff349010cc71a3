/*
 * Registry that links an Agentic, and the team it belongs to, to the executor that runs it.
 */
package ai.prilavik.core.agentic.executor.register;

import ai.prilavik.core.agentic.Agentic;
import ai.prilavik.core.agentic.executor.AgenticExecutor;
import ai.prilavik.core.team.Team;

import java.util.Optional;

public interface AgenticRegistrar {
    public void register(Agentic agentic,
                         Team partOf,
                         AgenticExecutor<? extends Agentic> agenticExecutor);

    /**
     * Lookup scoped to a team name; an empty Optional means nothing matched.
     */
    public Optional<RegisteredAgentic> find(String name, String partOfTeam);

    /**
     * Lookup by name without a team argument.
     */
    public Optional<RegisteredAgentic> findAny(String name);
}
