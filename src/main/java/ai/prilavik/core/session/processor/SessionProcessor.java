/*
 * Declares the contract that turns one incoming user message into a list of messages in response.
 */
package ai.prilavik.core.session.processor;

import ai.prilavik.core.session.message.Message;
import ai.prilavik.core.session.message.UserMessage;
import ai.prilavik.core.session.user.User;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;

public interface SessionProcessor {

    /**
     * The from value and the message must not be null, but user may be null, so implementations
     * must handle a missing user.
     */
    List<Message> process(
            @Nonnull String from,
            @Nonnull UserMessage message,
            @Nullable User user
    );
}
