package ai.prilavik.core.tool;

/**
 * Describes a tool parameter that the model supplies, at a fixed position.
 */
public interface ToolParameter {

    /**
     * Position in the method's full parameter list, interrupt parameters included.
     */
    int index();

    Class<?> type();

    String name();

    String description();

    boolean required();
}
