/*
 * Passes a team's message straight to its first member's executor. That member is looked up under
 * its own name and this team's name.
 */
package ai.prilavik.core.agentic.executor;

import ai.prilavik.core.agentic.executor.register.AgenticRegistrar;
import ai.prilavik.core.session.message.Message;
import ai.prilavik.core.session.message.UserMessage;
import ai.prilavik.core.session.user.User;
import ai.prilavik.core.team.Team;

import java.util.List;

/**
 * Runs a team in route mode: its first member takes the message.
 */
public class DefaultTeamExecutor implements TeamExecutor {
    private final Team team;
    private final AgenticRegistrar registrar;

    public DefaultTeamExecutor(Team team, AgenticRegistrar registrar) {
        this.team = team;
        this.registrar = registrar;
    }

    @Override
    public Team getAgentic() {
        return team;
    }

    @Override
    public List<Message> execute(String forMessageId, User user, UserMessage message, List<Message> sessionHistory,
                                 List<Message> messageHistory, String instruction, MessageExecutionContext messageExecutionContext) {
        // All arguments pass through unchanged. An empty member list makes get(0) throw, and a
        // member not registered with this team as partOf is not found.
        return registrar.find(team.members().get(0).name(), team.name()).orElseThrow().executor()
                .execute(forMessageId, user, message, sessionHistory, messageHistory, instruction, messageExecutionContext);
    }
}
