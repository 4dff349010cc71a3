/*
 * Describes one interrupt parameter by its position, Java type, name and whether a value is
 * required.
 */
package ai.prilavik.core.tool;

public interface InterruptParameter {

    int index();

    Class<?> type();

    String name();

    boolean required();
}
