package ai.prilavik.core.team;

import ai.prilavik.core.agentic.Agentic;

import jakarta.annotation.Nonnull;

import java.util.List;

/**
 * A named group of agents or teams that takes messages in the given mode.
 */
public record Team(@Nonnull String name, String description, TeamMode mode, List<Agentic> members) implements Agentic {
}
