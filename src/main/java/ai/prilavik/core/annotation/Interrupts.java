/*
 * Runtime-retained container that collects repeated Interrupt annotations; empty by default.
 */
package ai.prilavik.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Interrupts {
    Interrupt[] value() default {};
}
