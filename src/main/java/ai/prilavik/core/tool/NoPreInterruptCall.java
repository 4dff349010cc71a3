/*
 * Supplies a PreInterruptCall whose call ignores the given user and does nothing.
 */
package ai.prilavik.core.tool;

import ai.prilavik.core.session.user.User;

public class NoPreInterruptCall implements PreInterruptCall {

    @Override
    public void call(User user) {
    }
}
