/*
 * Wires two agents into a session processor and drives it from the console. Both agents are
 * registered with no team, and every line becomes one UserMessage of a single session. When a
 * printed answer carries a tool interrupt, the next line is read as the user's answer to it rather
 * than as plain text. In this way free text and approvals alternate as the agents ask.
 */
package ai.prilavik.example;

import ai.prilavik.core.agent.Agent;
import ai.prilavik.core.agentic.executor.DefaultAgentExecutor;
import ai.prilavik.core.agentic.executor.DefaultHandoffExecutor;
import ai.prilavik.core.agentic.executor.register.DefaultAgenticRegistrar;
import ai.prilavik.core.annotation.Interrupt;
import ai.prilavik.core.annotation.InterruptParam;
import ai.prilavik.core.annotation.Interrupts;
import ai.prilavik.core.annotation.Tool;
import ai.prilavik.core.context.DefaultContextManager;
import ai.prilavik.core.context.DefaultContextStateManager;
import ai.prilavik.core.model.Model;
import ai.prilavik.core.session.config.ExecutionLimits;
import ai.prilavik.core.session.id.DefaultMessageIdGenerator;
import ai.prilavik.core.session.id.DefaultSessionIdGenerator;
import ai.prilavik.core.session.message.InterruptParameterValue;
import ai.prilavik.core.session.message.Message;
import ai.prilavik.core.session.message.MessagePart;
import ai.prilavik.core.session.message.MessagePartType;
import ai.prilavik.core.session.message.TextPart;
import ai.prilavik.core.session.message.ToolInterruptPart;
import ai.prilavik.core.session.message.UserInterruptPart;
import ai.prilavik.core.session.message.UserMessage;
import ai.prilavik.core.session.processor.DefaultSessionProcessor;
import ai.prilavik.core.tool.ToolBag;
import ai.prilavik.stub.StandInModelConfig;

import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/**
 * Reads user messages from standard input, one a line, and prints each message that comes back.
 */
public class Example {

    /**
     * Adds numbers, and pays once the user approves.
     */
    public static class Tools implements ToolBag {
        @Tool(name = "add", description = "Adds two numbers")
        public int add(int a, int b) {
            return a + b;
        }

        /**
         * Before pay runs, the confirm interrupt asks the user for approved. The first request
         * therefore comes back as a ToolInterruptPart rather than a result.
         */
        @Tool(name = "pay", description = "Pays an amount", interruptsBefore = @Interrupts(@Interrupt(name = "confirm", params = {"approved"})))
        public String pay(int amount, @InterruptParam(name = "approved", type = "boolean") boolean approved) {
            // With amount 40, a true approval gives "paid 40" and false gives "not paid".
            return approved ? "paid " + amount : "not paid";
        }
    }

    public static void main(String[] args) {
        Model model = new Model("stand-in", new StandInModelConfig());
        Agent billing = new Agent("billing", "Takes payments", model, () -> "Take payments", List.of(), List.of());
        // front can hand off to billing. DefaultHandoffExecutor finds billing's executor by name
        // only when a handoff happens, so it does not matter that billing is registered
        // afterwards.
        Agent front = new Agent("front", "Greets the user", model, () -> "Greet the user", List.of(new Tools()), List.of(billing));
        DefaultAgenticRegistrar registrar = new DefaultAgenticRegistrar();
        registrar.register(front, null, new DefaultAgentExecutor(front, new DefaultHandoffExecutor(registrar)));
        registrar.register(billing, null, new DefaultAgentExecutor(billing, new DefaultHandoffExecutor(registrar)));
        DefaultSessionProcessor processor = new DefaultSessionProcessor(registrar, new DefaultContextManager(),
                new DefaultContextStateManager(), ExecutionLimits.defaultExecutionLimits());
        // The session id is the context id of every message, so all lines share one history and
        // one current agent.
        String session = new DefaultSessionIdGenerator().generate();
        // Holds the interrupt the last answers asked about; null means the next line is plain
        // text.
        ToolInterruptPart interrupt = null;
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            // Every parameter of the pending interrupt gets Boolean.parseBoolean(line). "true" in
            // any case approves, and anything else, such as "yes", gives false.
            MessagePart part = interrupt == null ? new TextPart(MessagePartType.text, line)
                    : new UserInterruptPart(MessagePartType.user_interrupt, interrupt.toolCallId(), interrupt.interruptName(),
                    interrupt.parameters().stream().map(p -> new InterruptParameterValue(p.name(), Boolean.parseBoolean(line))).toList());
            // Cleared first, so each interrupt is answered at most once.
            interrupt = null;
            // "front" only matters for the session's first message. After that the processor uses
            // the stored current agent, for example billing after a handoff.
            for (Message answer : processor.process("front", new UserMessage(session, new DefaultMessageIdGenerator().generate(),
                    new MessagePart[]{part}, System.currentTimeMillis()), null)) {
                System.out.println(answer.getClass().getSimpleName() + " " + Arrays.toString(answer.parts()));
                // Only the first part is checked, and a later interrupt in the same batch replaces
                // an earlier one.
                if (answer.parts().length > 0 && answer.parts()[0] instanceof ToolInterruptPart pending) {
                    interrupt = pending;
                }
            }
        }
    }
}
