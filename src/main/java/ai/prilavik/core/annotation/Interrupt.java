/*
 * Declares a named interrupt with an optional renderer reference, parameter names and a
 * PreInterruptCall class; repeatable through Interrupts.
 */
package ai.prilavik.core.annotation;

import ai.prilavik.core.tool.NoPreInterruptCall;
import ai.prilavik.core.tool.PreInterruptCall;

import java.lang.annotation.Repeatable;

@Repeatable(Interrupts.class)
public @interface Interrupt {
    String name();
    String rendererReference() default "";
    String[] params() default {};
    /**
     * Defaults to NoPreInterruptCall when no hook class is given.
     */
    Class<? extends PreInterruptCall> preInterruptCall() default NoPreInterruptCall.class;
}
