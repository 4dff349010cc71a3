package ai.prilavik.core.tool;

/**
 * Singleton that reads the tools of a tool bag.
 */
public class ToolBagToolsExtractor implements ToolsExtractor {
    private static final ToolBagToolsExtractor instance = new ToolBagToolsExtractor();

    private ToolBagToolsExtractor() {}

    public static ToolBagToolsExtractor getInstance() {
        return instance;
    }
}
