/*
 * Names a model and holds its config, both marked non-null.
 */
package ai.prilavik.core.model;

import jakarta.annotation.Nonnull;

public record Model(@Nonnull String name, @Nonnull ModelConfig config) {
}
