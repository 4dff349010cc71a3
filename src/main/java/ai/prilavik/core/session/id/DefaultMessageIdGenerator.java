package ai.prilavik.core.session.id;

/**
 * Message ids: "msg" followed by 32 hex characters.
 */
public class DefaultMessageIdGenerator implements MessageIdGenerator {
    @Override
    public String generate() {
        // Holds no state, so every instance makes ids of the same form.
        return IdGenerator.generate("msg");
    }
}
