package rules;

import prefs.counter.CountCondition;

/**
 * Compares a recorded count with a limit: mode 2 passes counts above the limit, mode 3 counts
 * below it, any other mode exactly the limit.
 */
public final class CountRule implements CountCondition {
    public final int limit;
    public final int mode;

    public CountRule(int limit, int mode) {
        this.limit = limit;
        this.mode = mode;
    }

    @Override
    public boolean isSatisfied(int count) {
        switch (mode) {
            case 2:
                return count > limit;
            case 3:
                return count < limit;
            default:
                return count == limit;
        }
    }
}
