/*
 * Reads and appends message lists keyed by a user context string; adding returns a message list.
 */
package ai.prilavik.core.context;

import ai.prilavik.core.session.message.Message;

import java.util.List;

public interface ContextManager {
    public List<Message> getContext(String userContext);
    public List<Message> addContext(String userContext, List<? extends Message> messages);
}
