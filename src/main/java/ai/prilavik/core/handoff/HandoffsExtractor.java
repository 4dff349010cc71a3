package ai.prilavik.core.handoff;

/**
 * Singleton that reads the handoffs of an agent.
 */
public class HandoffsExtractor {
    private static final HandoffsExtractor instance = new HandoffsExtractor();

    private HandoffsExtractor() {}

    public static HandoffsExtractor getInstance() {
        return instance;
    }
}
