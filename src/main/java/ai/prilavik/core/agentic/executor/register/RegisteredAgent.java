/*
 * Registry entry for a single Agent: the agent, the team it was registered under, and its
 * executor, exposed through RegisteredAgentic.
 */
package ai.prilavik.core.agentic.executor.register;

import ai.prilavik.core.agent.Agent;
import ai.prilavik.core.agentic.Agentic;
import ai.prilavik.core.agentic.executor.AgenticExecutor;
import ai.prilavik.core.team.Team;

public record RegisteredAgent(Agent agent,
                              Team partOf,
                              AgenticExecutor<? extends Agentic> executor) implements RegisteredAgentic{
}
