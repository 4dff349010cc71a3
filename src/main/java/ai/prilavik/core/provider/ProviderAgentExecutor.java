/*
 * Provider-side executor bound to one Agent; execute takes a message id, the user and the pending
 * messages, and returns the assistant replies as a list.
 */
package ai.prilavik.core.provider;

import ai.prilavik.core.agent.Agent;
import ai.prilavik.core.session.message.AssistantMessage;
import ai.prilavik.core.session.message.Message;
import ai.prilavik.core.session.user.User;

import java.util.List;

public interface ProviderAgentExecutor {
    public Agent getAgent();
    List<AssistantMessage> execute(
            String forMessageId,
            User user,
            List<Message> pendingMessages);
}
