/*
 * A handoff request made of a call id and the Handoff to perform.
 */
package ai.prilavik.core.handoff;

public interface HandoffInstruction {
    public String callId();
    public Handoff handoff();
}
