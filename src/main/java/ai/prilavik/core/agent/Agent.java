package ai.prilavik.core.agent;

import ai.prilavik.core.agent.instructor.Instructor;
import ai.prilavik.core.agentic.Agentic;
import ai.prilavik.core.model.Model;
import ai.prilavik.core.tool.ToolBag;

import jakarta.annotation.Nonnull;

import java.util.List;

/**
 * An agent: its model, its instruction, the tool bags it may call and the agentics it may hand off to.
 */
public record Agent(@Nonnull String name, String description, @Nonnull Model model, Instructor instructor,
                    List<ToolBag> toolBags, List<Agentic> handoffs) implements Agentic {
}
