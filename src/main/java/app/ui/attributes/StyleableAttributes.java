/*
 * Holds a fixed, ordered array of seventeen attribute resource ids. obtainStyledAttributes returns
 * each value at that attribute's position in such an array.
 */
package app.ui.attributes;

public final class StyleableAttributes {
   public static final int[] attributeResIds = {2130969053, 2130969336, 2130969337, 2130969619, 2130969620, 2130969621, 2130969622,
           2130969623, 2130969624, 2130969625, 2130969626, 2130969628, 2130969775, 2130969777, 2130969778, 2130969780,
           2130969781};
}
