package prefs.counter;

/**
 * A rule on how many times something was recorded.
 */
public interface CountCondition {
    boolean isSatisfied(int count);
}
