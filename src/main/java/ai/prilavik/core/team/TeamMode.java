/*
 * Lists the modes a team can run in; route is the only constant.
 */
package ai.prilavik.core.team;

public enum TeamMode {
    route,
}
