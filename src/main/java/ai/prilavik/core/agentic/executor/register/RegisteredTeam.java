/*
 * Registry entry for a Team: the team itself, the enclosing team it was registered under, and its
 * executor.
 */
package ai.prilavik.core.agentic.executor.register;

import ai.prilavik.core.agentic.Agentic;
import ai.prilavik.core.agentic.executor.AgenticExecutor;
import ai.prilavik.core.team.Team;

public record RegisteredTeam(Team team,
                             Team partOf,
                             AgenticExecutor<? extends Agentic> executor) implements RegisteredAgentic {

}
