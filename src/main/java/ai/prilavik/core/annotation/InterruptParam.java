/*
 * Runtime-visible marker on a parameter or field naming an interrupt input, its type string, and
 * whether it is required, which defaults to true.
 */
package ai.prilavik.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface InterruptParam {
    String name();
    boolean required() default true;
    String type();
}
