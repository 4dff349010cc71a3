package ai.prilavik.core.session.id;

/**
 * Session ids: "session" followed by 32 hex characters.
 */
public class DefaultSessionIdGenerator implements SessionIdGenerator {
    @Override
    public String generate() {
        // Holds no state; the prefix tells session ids from message ids.
        return IdGenerator.generate("session");
    }
}
