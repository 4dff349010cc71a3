package ai.prilavik.core.convertors;

/**
 * Converts one input into one output.
 */
@FunctionalInterface
public interface Convertor<I, O> {
    public O convert(I input);
}
