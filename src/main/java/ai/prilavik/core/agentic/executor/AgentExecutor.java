/*
 * Narrows the generic executor contract to Agent and adds no methods of its own.
 */
package ai.prilavik.core.agentic.executor;

import ai.prilavik.core.agent.Agent;

public interface AgentExecutor extends AgenticExecutor<Agent> {
}
