package ai.prilavik.core.session.message;

/**
 * Common shape of every message: context id, message id, parts and timestamp.
 */
public interface Message {
    public String contextId();
    public String messageId();
    public MessagePart[] parts();
    public long timestamp();
}
