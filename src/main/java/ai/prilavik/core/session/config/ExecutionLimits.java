/*
 * Per-message caps on tool calls and handoffs.
 */
package ai.prilavik.core.session.config;

public record ExecutionLimits(int maxToolCallsPerMessage,
                              int maxHandOffsPerMessage) {

    /**
     * The default allows five tool calls and five handoffs per message.
     */
    public static ExecutionLimits defaultExecutionLimits() {
        return new ExecutionLimits(5, 5);
    }
}
