package ai.prilavik.core.agentic.executor;

import ai.prilavik.core.session.config.ExecutionLimits;

/**
 * Counts one user message's tool calls and handoffs; a try says if it is within its limit.
 */
public class MessageExecutionContext {
    private final ExecutionLimits limits;
    private int toolCalls;
    private int handOffs;

    public MessageExecutionContext(ExecutionLimits limits) {
        this.limits = limits;
    }

    /**
     * Counts even when refused, so every later try also fails. With limit 2 the tries give true,
     * true, false. Limit 0 refuses the first.
     */
    public boolean tryToolCall() {
        return ++toolCalls <= limits.maxToolCallsPerMessage();
    }

    public boolean tryHandOff() {
        return ++handOffs <= limits.maxHandOffsPerMessage();
    }
}
