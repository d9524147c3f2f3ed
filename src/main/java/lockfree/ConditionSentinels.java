/*
 * Holds one shared marker object, built with the label CONDITION_FALSE, for comparison by
 * identity.
 */
package lockfree;

import da.l0_2;

public final class ConditionSentinels {
    public static final Object conditionFalse = new l0_2("CONDITION_FALSE");
}
