/*
 * Singleton AgentJFactory that hands out the shared extractor instances for tool bags and
 * handoffs.
 */
package ai.prilavik.core.factory;

import ai.prilavik.core.handoff.HandoffsExtractor;
import ai.prilavik.core.tool.ToolBagToolsExtractor;

public class DefaultAgentJFactory implements AgentJFactory{
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final AgentJFactory instance = new DefaultAgentJFactory();

    private DefaultAgentJFactory(){}

    @Override
    public ToolBagToolsExtractor getToolBagToolsExtractor() {
        // Delegates to the extractor's own getInstance rather than building a new extractor on
        // each call.
        return ToolBagToolsExtractor.getInstance();
    }

    @Override
    public HandoffsExtractor getHandoffsExtractor() {
        return HandoffsExtractor.getInstance();
    }

    public static AgentJFactory getInstance() {
        return instance;
    }
}
