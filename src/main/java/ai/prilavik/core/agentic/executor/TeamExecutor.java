/*
 * Narrows the generic executor contract to Team and adds no methods of its own.
 */
package ai.prilavik.core.agentic.executor;

import ai.prilavik.core.team.Team;

public interface TeamExecutor extends AgenticExecutor<Team> {
}
