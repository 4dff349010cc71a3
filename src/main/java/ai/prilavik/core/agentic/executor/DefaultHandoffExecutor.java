/*
 * Resolves a handoff to the executor registered under the target's name.
 */
package ai.prilavik.core.agentic.executor;

import ai.prilavik.core.agentic.executor.register.AgenticRegistrar;
import ai.prilavik.core.handoff.HandoffInstruction;

import jakarta.annotation.Nonnull;

/**
 * Hands off to the executor registered under the target's name.
 */
public class DefaultHandoffExecutor implements HandoffExecutor {
    private final AgenticRegistrar registrar;

    public DefaultHandoffExecutor(AgenticRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public HandedOff handoff(@Nonnull String callId, @Nonnull HandoffInstruction handoffInstruction) {
        String target = handoffInstruction.handoff().agenticName();
        // findAny ignores the team key. With no registration, orElseThrow throws
        // NoSuchElementException.
        return new HandedOff(target, registrar.findAny(target).orElseThrow().executor());
    }
}
