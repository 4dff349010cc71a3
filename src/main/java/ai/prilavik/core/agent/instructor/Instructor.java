/*
 * Functional interface that supplies instruction text on demand, so a lambda can stand in for it.
 */
package ai.prilavik.core.agent.instructor;

@FunctionalInterface
public interface Instructor {
    String instruct();
}
