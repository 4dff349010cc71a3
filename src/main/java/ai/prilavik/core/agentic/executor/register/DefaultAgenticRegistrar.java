/*
 * Stores one executor per (name, team name) pair, wrapped as an agent or a team entry.
 */
package ai.prilavik.core.agentic.executor.register;

import ai.prilavik.core.agent.Agent;
import ai.prilavik.core.agentic.Agentic;
import ai.prilavik.core.agentic.executor.AgenticExecutor;
import ai.prilavik.core.team.Team;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * In-memory registry of executors keyed by name and team name.
 */
public class DefaultAgenticRegistrar implements AgenticRegistrar {
    private final Map<RegistrationKey, RegisteredAgentic> registered = new HashMap<>();

    @Override
    public void register(Agentic agentic, Team partOf, AgenticExecutor<? extends Agentic> agenticExecutor) {
        // A repeated key replaces the earlier entry. Any agentic that is not an Agent is cast to
        // Team.
        registered.put(new RegistrationKey(agentic.name(), partOf == null ? null : partOf.name()),
                agentic instanceof Agent agent ? new RegisteredAgent(agent, partOf, agenticExecutor)
                        : new RegisteredTeam((Team) agentic, partOf, agenticExecutor));
    }

    @Override
    public Optional<RegisteredAgentic> find(String name, String partOfTeam) {
        return Optional.ofNullable(registered.get(new RegistrationKey(name, partOfTeam)));
    }

    @Override
    public Optional<RegisteredAgentic> findAny(String name) {
        // Matches the name under any team, or none. If several entries share the name, which one
        // is returned follows HashMap order.
        return registered.entrySet().stream().filter(e -> e.getKey().name().equals(name)).map(Map.Entry::getValue).findAny();
    }
}
