/*
 * Message record for a handoff, adding the handoff id and target agent name to the usual context,
 * id, parts and timestamp.
 */
package ai.prilavik.core.session.message;

public record HandOffMessage(String contextId, String messageId,
                             String handOffId, String agentName,
                             MessagePart[] parts,
                             long timestamp) implements Message {
}
