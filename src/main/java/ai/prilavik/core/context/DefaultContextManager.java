/*
 * Stores messages per context id in insertion order and hands out immutable snapshots.
 */
package ai.prilavik.core.context;

import ai.prilavik.core.session.message.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each context's messages in memory, oldest first.
 */
public class DefaultContextManager implements ContextManager {
    private final Map<String, List<Message>> contexts = new HashMap<>();

    @Override
    public List<Message> getContext(String userContext) {
        // An unknown context gives an empty list. The copy does not change when messages are added
        // later.
        return List.copyOf(contexts.getOrDefault(userContext, List.of()));
    }

    @Override
    public List<Message> addContext(String userContext, List<? extends Message> messages) {
        // Appends in the given order, creating the list on first use.
        contexts.computeIfAbsent(userContext, k -> new ArrayList<>()).addAll(messages);
        return getContext(userContext);
    }
}
