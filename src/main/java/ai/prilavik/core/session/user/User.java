/*
 * Exposes an id and a name for a user, which session processors and pre-interrupt hooks receive.
 */
package ai.prilavik.core.session.user;

public interface User {

    String id();

    String name();
}
