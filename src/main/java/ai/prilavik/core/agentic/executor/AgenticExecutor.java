/*
 * Generic contract for running one Agentic against a user message, given the caller's user,
 * session and message histories, an instruction and an execution context, and returning a list of
 * messages.
 */
package ai.prilavik.core.agentic.executor;

import ai.prilavik.core.agentic.Agentic;
import ai.prilavik.core.session.message.Message;
import ai.prilavik.core.session.message.UserMessage;
import ai.prilavik.core.session.user.User;

import java.util.List;

public interface AgenticExecutor<T extends Agentic> {
    T getAgentic();
    List<Message> execute(String forMessageId, User user,
                      UserMessage message, List<Message> sessionHistory,
                      List<Message> messageHistory,
                      String instruction, MessageExecutionContext messageExecutionContext);
}
