/*
 * Describes an interrupt by its name, a renderer string and the ordered list of parameters it
 * requests.
 */
package ai.prilavik.core.tool;

import java.util.List;

public record ToolInterrupt(
        String name,
        String renderer,
        List<InterruptParameter> parameters
) {
}
