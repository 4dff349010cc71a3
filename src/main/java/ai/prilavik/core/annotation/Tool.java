/*
 * Runtime-visible method annotation that gives a tool's name and description, plus the interrupts
 * listed as interruptsBefore, empty by default.
 */
package ai.prilavik.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Tool {
    String name();
    String description();
    Interrupts interruptsBefore() default @Interrupts;
}
