/*
 * Empty marker interface for error types; it declares no methods.
 */
package ai.prilavik.core.error;

public interface Error {
}
