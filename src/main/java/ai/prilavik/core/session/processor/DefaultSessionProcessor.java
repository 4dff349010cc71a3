/*
 * Handles one user message per call. The state of the context is read before the run and written
 * after it, so the next message reaches whoever took over. The executor gets the stored context as
 * session history and a fresh MessageExecutionContext, so limits count per message.
 */
package ai.prilavik.core.session.processor;

import ai.prilavik.core.agentic.executor.MessageExecutionContext;
import ai.prilavik.core.agentic.executor.register.AgenticRegistrar;
import ai.prilavik.core.context.ContextManager;
import ai.prilavik.core.context.ContextState;
import ai.prilavik.core.context.ContextStateManager;
import ai.prilavik.core.context.DefaultContextState;
import ai.prilavik.core.session.config.ExecutionLimits;
import ai.prilavik.core.session.message.HandOffMessage;
import ai.prilavik.core.session.message.Message;
import ai.prilavik.core.session.message.UserMessage;
import ai.prilavik.core.session.user.User;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.stream.Stream;

/**
 * Runs each user message through the agent or team that holds its context, and keeps the context's
 * messages and state.
 */
public class DefaultSessionProcessor implements SessionProcessor {
    private final AgenticRegistrar registrar;
    private final ContextManager contextManager;
    private final ContextStateManager contextStateManager;
    private final ExecutionLimits executionLimits;

    public DefaultSessionProcessor(AgenticRegistrar registrar, ContextManager contextManager,
                                   ContextStateManager contextStateManager, ExecutionLimits executionLimits) {
        this.registrar = registrar;
        this.contextManager = contextManager;
        this.contextStateManager = contextStateManager;
        this.executionLimits = executionLimits;
    }

    @Override
    public List<Message> process(@Nonnull String from, @Nonnull UserMessage message, @Nullable User user) {
        String contextId = message.contextId();
        // Only a context's first message uses from; after that the stored current agent decides.
        // The new state has no team and no partOf.
        ContextState state = contextStateManager.getCurrentState(contextId)
                .orElse(new DefaultContextState(contextId, null, from, null));
        // An exact (agent, partOf) match is tried first, then any registration under that name. If
        // neither is found, orElseThrow fails and nothing is stored.
        List<Message> produced = registrar.find(state.currentAgent(), state.partOfTeam())
                .or(() -> registrar.findAny(state.currentAgent())).orElseThrow().executor()
                .execute(message.messageId(), user, message, contextManager.getContext(contextId), List.of(), null,
                        new MessageExecutionContext(executionLimits));
        // The user message is stored before its output, so later turns see them in order.
        contextManager.addContext(contextId, Stream.concat(Stream.of(message), produced.stream()).toList());
        // Nested handoffs also appear in produced, so the last HandOffMessage decides. For
        // example, after front hands to desk the current agent becomes desk; with no handoff it
        // stays the same.
        String currentAgent = produced.stream().filter(HandOffMessage.class::isInstance)
                .map(m -> ((HandOffMessage) m).agentName()).reduce((a, b) -> b).orElse(state.currentAgent());
        // currentTeam and partOfTeam carry over unchanged.
        contextStateManager.updateState(new DefaultContextState(contextId, state.currentTeam(), currentAgent, state.partOfTeam()));
        return produced;
    }
}
