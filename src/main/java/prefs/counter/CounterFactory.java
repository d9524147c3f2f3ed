/*
 * Builds a count condition as a CountRule, passing 2 as its second argument.
 */
package prefs.counter;

import rules.CountRule;

public class CounterFactory {
    public static CountCondition create(int count) {
        return new CountRule(count, 2);
    }
}
