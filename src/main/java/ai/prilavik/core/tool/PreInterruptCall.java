/*
 * Single-method hook that takes a user; as a functional interface, a lambda can implement it.
 */
package ai.prilavik.core.tool;

import ai.prilavik.core.session.user.User;

@FunctionalInterface
public interface PreInterruptCall {
    void call(User user);
}
