/*
 * Reflects over a tool bag's public methods and builds a ToolCall for each one annotated @Tool.
 * Parameters marked @InterruptParam become interrupt parameters and the rest become model
 * parameters. Both kinds keep their position, so DefaultToolCallExecutor can put values back in
 * the right argument slot.
 */
package ai.prilavik.core.tool;

import ai.prilavik.core.annotation.Interrupt;
import ai.prilavik.core.annotation.InterruptParam;
import ai.prilavik.core.annotation.Tool;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Singleton that reads the tools of a tool bag.
 */
public class ToolBagToolsExtractor implements ToolsExtractor {
    private static final ToolBagToolsExtractor instance = new ToolBagToolsExtractor();

    private ToolBagToolsExtractor() {}

    public static ToolBagToolsExtractor getInstance() {
        return instance;
    }

    public List<ToolCall> extract(ToolBag toolBag) {
        List<ToolCall> toolCalls = new ArrayList<>();
        // getMethods includes inherited public methods and returns them in no fixed order.
        for (Method method : toolBag.getClass().getMethods()) {
            Tool tool = method.getAnnotation(Tool.class);
            if (tool == null) {
                continue;
            }
            List<ToolParameter> parameters = new ArrayList<>();
            List<InterruptParameter> interruptParameters = new ArrayList<>();
            Parameter[] jvmParameters = method.getParameters();
            for (int i = 0; i < jvmParameters.length; i++) {
                Parameter p = jvmParameters[i];
                InterruptParam param = p.getAnnotation(InterruptParam.class);
                if (param != null) {
                    // Named by the annotation; the reflected Java name is kept alongside.
                    interruptParameters.add(new TypedInterruptParameter(i, p.getType(), param.name(), param.required(), p.getName()));
                } else {
                    // Named by reflection, which gives arg0, arg1 and so on unless the class keeps
                    // parameter names. Each one is required and has an empty description.
                    parameters.add(new TypedToolParameter(i, p.getType(), p.getName(), "", true, p.getName()));
                }
            }
            List<ToolInterrupt> interrupts = new ArrayList<>();
            // Each @Interrupt picks, by annotation name, the interrupt parameters listed in its
            // params. For pay, confirm gets approved at index 1, while amount at index 0 stays a
            // model parameter.
            for (Interrupt interrupt : tool.interruptsBefore().value()) {
                List<String> names = Arrays.asList(interrupt.params());
                interrupts.add(new ToolInterrupt(interrupt.name(), interrupt.rendererReference(),
                        interruptParameters.stream().filter(p -> names.contains(p.name())).toList()));
            }
            toolCalls.add(new ToolCall(tool.name(), tool.description(), toolBag, method, parameters, interrupts));
        }
        return toolCalls;
    }
}
