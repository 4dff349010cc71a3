package ai.prilavik.core.factory;

import ai.prilavik.core.handoff.HandoffsExtractor;
import ai.prilavik.core.tool.ToolBagToolsExtractor;

/**
 * Gives provider factories the shared extractors of tools and handoffs.
 */
public interface AgentJFactory {
    /**
     * DefaultAgentExecutor passes DefaultAgentJFactory's instance when building provider
     * executors.
     */
    ToolBagToolsExtractor getToolBagToolsExtractor();

    HandoffsExtractor getHandoffsExtractor();
}
