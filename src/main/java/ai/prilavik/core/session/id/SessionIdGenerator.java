/*
 * Supplies session ids through a no-argument generate method.
 */
package ai.prilavik.core.session.id;

public interface SessionIdGenerator {
    public String generate();
}
