/*
 * Turns a handoff instruction, tagged with its call id, into a HandedOff result; both arguments
 * are marked non-null.
 */
package ai.prilavik.core.agentic.executor;

import ai.prilavik.core.handoff.HandoffInstruction;

import jakarta.annotation.Nonnull;

public interface HandoffExecutor {
    HandedOff handoff(@Nonnull String callId, @Nonnull HandoffInstruction handoffInstruction);
}
