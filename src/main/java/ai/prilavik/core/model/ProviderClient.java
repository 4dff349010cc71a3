/*
 * Empty marker interface for provider clients; it declares no methods.
 */
package ai.prilavik.core.model;

public interface ProviderClient {
}
