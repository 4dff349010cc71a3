/*
 * Drives the core end to end through DefaultSessionProcessor. A front agent with a tool bag can
 * hand off to the team desk, whose only member is billing. Each helper call builds a fresh
 * registrar, context store and limits, so conversations never leak between calls; only Hook's
 * static field persists. The assertions expect the model to reply as "agent (instruction): text"
 * and to turn texts such as "fail" or "handoff_to_desk" into tool calls and handoffs.
 */
package ai.prilavik.core;

import ai.prilavik.core.agent.Agent;
import ai.prilavik.core.agentic.executor.DefaultAgentExecutor;
import ai.prilavik.core.agentic.executor.DefaultHandoffExecutor;
import ai.prilavik.core.agentic.executor.DefaultTeamExecutor;
import ai.prilavik.core.agentic.executor.register.DefaultAgenticRegistrar;
import ai.prilavik.core.annotation.Interrupt;
import ai.prilavik.core.annotation.InterruptParam;
import ai.prilavik.core.annotation.Interrupts;
import ai.prilavik.core.annotation.Tool;
import ai.prilavik.core.context.DefaultContextManager;
import ai.prilavik.core.context.DefaultContextStateManager;
import ai.prilavik.core.model.Model;
import ai.prilavik.core.session.config.ExecutionLimits;
import ai.prilavik.core.session.message.Message;
import ai.prilavik.core.session.message.MessagePart;
import ai.prilavik.core.session.message.MessagePartType;
import ai.prilavik.core.session.message.TextPart;
import ai.prilavik.core.session.message.UserMessage;
import ai.prilavik.core.session.processor.DefaultSessionProcessor;
import ai.prilavik.core.session.user.User;
import ai.prilavik.core.team.Team;
import ai.prilavik.core.team.TeamMode;
import ai.prilavik.core.tool.DefaultToolCallExecutor;
import ai.prilavik.core.tool.DefaultToolCallInstruction;
import ai.prilavik.core.tool.PreInterruptCall;
import ai.prilavik.core.tool.ToolBag;
import ai.prilavik.stub.StandInModelConfig;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CoreTest {

    /**
     * Records the user given to the pre-interrupt call.
     */
    public static class Hook implements PreInterruptCall {
        static User called;

        @Override
        public void call(User user) {
            called = user;
        }
    }

    public static class Bag implements ToolBag {
        /**
         * confirm names Hook, so the first pay request calls Hook before the interrupt is
         * returned.
         */
        @Tool(name = "pay", description = "pays", interruptsBefore = @Interrupts(@Interrupt(name = "confirm", params = {"approved"}, preInterruptCall = Hook.class)))
        public String pay(int amount, @InterruptParam(name = "approved", type = "boolean") boolean approved) {
            return "paid " + amount;
        }

        @Tool(name = "fail", description = "fails")
        public void fail() {
            // The test expects this message, "broken", as the text of the ToolMessage.
            throw new IllegalStateException("broken");
        }
    }

    record Person(String id, String name) implements User {
    }

    private final Model model = new Model("stand-in", new StandInModelConfig());
    private final Agent billing = new Agent("billing", "pays", model, () -> "bill", List.of(), List.of());
    /**
     * In route mode the team forwards every message to billing, its first member.
     */
    private final Team desk = new Team("desk", "help desk", TeamMode.route, List.of(billing));
    /**
     * front can hand off to the team, not directly to billing.
     */
    private final Agent front = new Agent("front", "greets", model, () -> "greet", List.of(new Bag()), List.of(desk));
    private final User user = new Person("u1", "Ann");

    /**
     * Sends each text in context "ctx" and returns only the last message's output, formatted as
     * "SimpleName[parts]". limit sets both the tool-call limit and the handoff limit.
     */
    private List<String> say(int limit, String from, String... texts) {
        DefaultAgenticRegistrar registrar = new DefaultAgenticRegistrar();
        registrar.register(front, null, new DefaultAgentExecutor(front, new DefaultHandoffExecutor(registrar)));
        registrar.register(desk, null, new DefaultTeamExecutor(desk, registrar));
        // billing is registered under desk so that DefaultTeamExecutor's exact lookup finds it.
        // front and desk are registered with no team.
        registrar.register(billing, desk, new DefaultAgentExecutor(billing, new DefaultHandoffExecutor(registrar)));
        DefaultSessionProcessor processor = new DefaultSessionProcessor(registrar, new DefaultContextManager(),
                new DefaultContextStateManager(), new ExecutionLimits(limit, limit));
        List<Message> produced = List.of();
        for (String text : texts) {
            // Every message has id "m1" and timestamp 0.
            produced = processor.process(from, new UserMessage("ctx", "m1", new MessagePart[]{new TextPart(MessagePartType.text, text)}, 0), user);
        }
        return produced.stream().map(m -> m.getClass().getSimpleName() + Arrays.toString(m.parts())).toList();
    }

    @Test
    void interruptCallsHookAndToolErrorsAreReported() {
        // pay interrupts because approved has no value yet, and that is when Hook receives the
        // processor's user.
        say(5, "front", "pay amount=40");
        assertEquals(user, Hook.called);
        // Index 0 is the AssistantMessage with the call, and index 1 is the ToolMessage.
        assertEquals("ToolMessage[TextPart[type=text, text=broken]]", say(5, "front", "fail").get(1));
        // With no resolved ToolCall, the error names the requested tool.
        assertEquals("Unknown tool nope", new DefaultToolCallExecutor()
                .execute(new DefaultToolCallInstruction("c1", "nope", "", Map.of(), null), List.of()).error().error());
    }

    @Test
    void teamTakesMessagesThroughFirstMember() {
        // The context's first message names desk, so the team registration is found and billing
        // answers with its instruction, bill.
        assertEquals(List.of("AssistantMessage[TextPart[type=text, text=billing (bill): hi]]"), say(5, "desk", "hi"));
        // Index 0 is front's answer, 1 the HandOffMessage, and 2 billing's reply echoing the user
        // text.
        assertEquals("AssistantMessage[TextPart[type=text, text=billing (bill): handoff_to_desk]]", say(5, "front", "handoff_to_desk").get(2));
    }

    @Test
    void zeroLimitsStopToolCallsAndHandoffs() {
        // With limit 0, tryToolCall fails at once, so the turn stops after an AssistantMessage
        // with no parts.
        assertEquals(List.of("AssistantMessage[]"), say(0, "front", "fail"));
        // Here tryHandOff fails, so no HandOffMessage is added and the turn ends.
        assertEquals(List.of("AssistantMessage[]"), say(0, "front", "handoff_to_desk"));
    }
}
