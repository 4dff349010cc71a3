/*
 * Runs the example's main loop end to end against scripted console input and checks the exact
 * printed message log. Standard input is replaced with seven lines and standard output is
 * captured, then both are put back before the assertion.
 */
package ai.prilavik.example;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ExampleTest {

    @Test
    void runsConversationThroughToolsInterruptAndHandoff() {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // In order, the lines send plain text, an add call, a pay call whose confirm interrupt is
        // answered by "true", an add call without b, a handoff, and a message after the handoff.
        System.setIn(new ByteArrayInputStream("hello\nadd a=2 b=3\npay amount=40\ntrue\nadd a=1\nhandoff_to_billing\nstill there?\n".getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            Example.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // Generated ids are "msg" plus 32 hex digits, so mapping them to ID keeps the interrupt
        // line's toolCallId the same on every run.
        assertEquals("""
                AssistantMessage [TextPart[type=text, text=front (Greet the user): hello]]
                AssistantMessage []
                ToolMessage [TextPart[type=text, text=5]]
                AssistantMessage [TextPart[type=text, text=add returned 5]]
                AssistantMessage []
                ToolInterruptMessage [ToolInterruptPart[type=tool_interrupt, toolCallId=ID, interruptName=confirm, renderer=, parameters=[ToolInterruptParameter[name=approved, required=true]]]]
                ToolMessage [TextPart[type=text, text=paid 40]]
                AssistantMessage [TextPart[type=text, text=pay returned paid 40]]
                AssistantMessage []
                ToolMessage [TextPart[type=text, text=Missing argument b]]
                AssistantMessage [TextPart[type=text, text=add returned Missing argument b]]
                AssistantMessage []
                HandOffMessage []
                AssistantMessage [TextPart[type=text, text=billing (Take payments): handoff_to_billing]]
                AssistantMessage [TextPart[type=text, text=billing (Take payments): still there?]]
                """, printed.toString().replaceAll("msg\\p{XDigit}{32}", "ID"));
    }
}
