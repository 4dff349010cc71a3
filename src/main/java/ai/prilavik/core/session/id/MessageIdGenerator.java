/*
 * Supplies message ids through a no-argument generate method.
 */
package ai.prilavik.core.session.id;

public interface MessageIdGenerator {
    public String generate();
}
