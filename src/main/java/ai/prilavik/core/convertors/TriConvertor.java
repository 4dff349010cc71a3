/*
 * Functional three-argument conversion that produces an O from three inputs.
 */
package ai.prilavik.core.convertors;

@FunctionalInterface
public interface TriConvertor<I1, I2, I3, O> {
    public O convert(I1 input1, I2 input2, I3 input3);
}
