/*
 * Turns an agent's handoff targets into Handoff entries, one per target, in list order.
 */
package ai.prilavik.core.handoff;

import ai.prilavik.core.agent.Agent;
import ai.prilavik.core.team.Team;

import java.util.List;

/**
 * Singleton that reads the handoffs of an agent.
 */
public class HandoffsExtractor {
    private static final HandoffsExtractor instance = new HandoffsExtractor();

    private HandoffsExtractor() {}

    public static HandoffsExtractor getInstance() {
        return instance;
    }

    public List<Handoff> extract(Agent agent) {
        // The team desk becomes "handoff_to_desk". Any target that is not an Agent is read as a
        // Team.
        return agent.handoffs().stream().map(target -> new Handoff("handoff_to_" + target.name(), target.name(),
                target instanceof Agent a ? a.description() : ((Team) target).description())).toList();
    }
}
