/*
 * Snapshot of a context: its id plus current team, agent and parent team.
 */
package ai.prilavik.core.context;

public interface ContextState {
    public String contextId();
    public String currentTeam();
    public String currentAgent();
    public String partOfTeam();
}
