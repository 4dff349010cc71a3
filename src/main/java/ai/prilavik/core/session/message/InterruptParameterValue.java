/*
 * Name and value pair that supplies one interrupt parameter; the value is an untyped Object.
 */
package ai.prilavik.core.session.message;

public record InterruptParameterValue(String name, Object value) {
}
