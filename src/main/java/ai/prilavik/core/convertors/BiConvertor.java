/*
 * Functional two-argument conversion that produces an O from an I1 and an I2.
 */
package ai.prilavik.core.convertors;

@FunctionalInterface
public interface BiConvertor<I1, I2, O> {
    public O convert(I1 input1, I2 input2);
}
