/*
 * Builds a provider-specific executor of type P for a non-null Agent, given the AgentJFactory that
 * supplies the tool-bag and handoff extractors.
 */
package ai.prilavik.core.model;

import ai.prilavik.core.agent.Agent;
import ai.prilavik.core.factory.AgentJFactory;
import ai.prilavik.core.provider.ProviderAgentExecutor;

import jakarta.annotation.Nonnull;

public interface ProviderFactory<P extends ProviderAgentExecutor> {
    public P createAgentExecutor(@Nonnull Agent agent, @Nonnull AgentJFactory agentJFactory);
}
