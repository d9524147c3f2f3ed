/*
 * Holds the shared NO_DECISION marker that Consensus keeps in its field until an outcome is
 * stored.
 */
package lockfree;

import da.l0_2;

public final class DecisionSentinels {
    public static final Object noDecision = new l0_2("NO_DECISION");
}
