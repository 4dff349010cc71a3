/*
 * Model configuration that supplies the ProviderFactory used to build provider executors.
 */
package ai.prilavik.core.model;

import ai.prilavik.core.provider.ProviderAgentExecutor;

public interface ModelConfig {
    public ProviderFactory<? extends ProviderAgentExecutor> getFactory();
}
