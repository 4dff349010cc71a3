package ai.prilavik.core.agentic.executor;

import ai.prilavik.core.session.config.ExecutionLimits;

/**
 * Counts the tool calls and handoffs made for one user message against its limits.
 */
public class MessageExecutionContext {
    private final ExecutionLimits limits;
    private int toolCalls;
    private int handOffs;

    public MessageExecutionContext(ExecutionLimits limits) {
        this.limits = limits;
    }

    /**
     * Counts one tool call; true while within the limit.
     */
    public boolean tryToolCall() {
        return ++toolCalls <= limits.maxToolCallsPerMessage();
    }

    /**
     * Counts one handoff; true while within the limit.
     */
    public boolean tryHandOff() {
        return ++handOffs <= limits.maxHandOffsPerMessage();
    }
}
