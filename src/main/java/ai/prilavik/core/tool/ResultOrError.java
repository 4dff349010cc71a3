package ai.prilavik.core.tool;

/**
 * Outcome of an execution: one of a result, an error or an interrupt is set.
 */
public record ResultOrError<R, E, T>(R result, E error, T interrupt) {
}
