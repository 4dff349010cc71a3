/*
 * Record implementation of HandoffInstruction that pairs a non-null call id with the Handoff it
 * carries.
 */
package ai.prilavik.core.handoff;

import jakarta.annotation.Nonnull;

public record DefaultHandoffInstruction(@Nonnull String callId,
                                        @Nonnull Handoff handoff) implements HandoffInstruction {
}
