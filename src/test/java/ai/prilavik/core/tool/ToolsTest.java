package ai.prilavik.core.tool;

import ai.prilavik.core.annotation.Interrupt;
import ai.prilavik.core.annotation.InterruptParam;
import ai.prilavik.core.annotation.Interrupts;
import ai.prilavik.core.annotation.Tool;
import ai.prilavik.core.session.message.InterruptParameterValue;

import org.junit.jupiter.api.Test;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ToolsTest {

    public static class Bag implements ToolBag {
        @Tool(name = "add", description = "adds")
        public int add(int a, int b) {
            return a + b;
        }

        @Tool(name = "pay", description = "pays", interruptsBefore = @Interrupts(@Interrupt(name = "confirm", rendererReference = "yesno", params = {"approved"})))
        public String pay(int amount, @InterruptParam(name = "approved", type = "boolean") boolean approved) {
            return approved ? "paid " + amount : "refused";
        }

        @Tool(name = "fail", description = "fails")
        public void fail() {
            throw new IllegalStateException("broken");
        }

        public void notATool() {
        }
    }

    private final List<ToolCall> extracted = ToolBagToolsExtractor.getInstance().extract(new Bag());
    private final DefaultToolCallExecutor executor = new DefaultToolCallExecutor();

    private ResultOrError<ToolCallResult, ToolCallExecutionError, ToolInterrupt> run(String name, Map<String, Object> arguments, List<InterruptParameterValue> values) {
        ToolCall call = extracted.stream().filter(t -> t.name().equals(name)).findFirst().orElse(null);
        return executor.execute(new DefaultToolCallInstruction("c1", name, "", arguments, call), values);
    }

    @Test
    void readsToolBag() {
        List<ToolCall> sorted = extracted.stream().sorted(Comparator.comparing(ToolCall::name)).toList();
        assertEquals(List.of("add", "fail", "pay"), sorted.stream().map(ToolCall::name).toList());
        assertEquals(List.of(new TypedToolParameter(0, int.class, "a", "", true, "a"), new TypedToolParameter(1, int.class, "b", "", true, "b")), sorted.get(0).parameters());
        ToolCall pay = sorted.get(2);
        assertEquals(List.of(new TypedToolParameter(0, int.class, "amount", "", true, "amount")), pay.parameters());
        assertEquals(List.of(new ToolInterrupt("confirm", "yesno", List.of(new TypedInterruptParameter(1, boolean.class, "approved", true, "approved")))), pay.interrupts());
    }

    @Test
    void runsTool() {
        ToolCallResult result = run("add", Map.of("a", 2, "b", 3), List.of()).result();
        assertEquals(5, result.result());
        assertEquals(int.class, result.returnType());
    }

    @Test
    void errors() {
        assertEquals("Unknown tool nope", run("nope", Map.of(), List.of()).error().error());
        assertEquals("Missing argument b", run("add", Map.of("a", 2), List.of()).error().error());
        assertEquals(new ToolCallExecutionError("c1", "fail", "broken"), run("fail", Map.of(), List.of()).error());
    }

    @Test
    void interruptUntilValueGiven() {
        ResultOrError<ToolCallResult, ToolCallExecutionError, ToolInterrupt> interrupted = run("pay", Map.of("amount", 40), List.of());
        assertEquals("confirm", interrupted.interrupt().name());
        assertNull(interrupted.result());
        assertEquals("paid 40", run("pay", Map.of("amount", 40), List.of(new InterruptParameterValue("approved", true))).result().result());
    }
}
