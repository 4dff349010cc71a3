/*
 * Package-private pair of name and team name; as a record it compares by both components.
 */
package ai.prilavik.core.agentic.executor.register;

record RegistrationKey(String name, String partOfTeamName) {
}
