/*
 * Gathers int arrays as static fields in one class: eleven written as literals and five taken from
 * the app's generated R.styleable class.
 */
package app.activity.callbacks;

/**
 * The shown code creates no instances, and every member is static.
 */
public final class StyleableAttrs {
    /**
     * final fixes only the array reference. Any code can still assign an element, and every reader
     * of the field sees the change.
     */
    public static final int[] attrSet1 = {2130968660};
    public static final int[] attrSet2 = {2130968680};
    public static final int[] attrSet3 = {2130969726, 2130969755};
    /**
     * A value is found by its position in the array; for example, attrSet3 has two entries, at
     * index 0 and index 1.
     */
    public static final int[] attrSet4 = {
        2130968703, 2130968704, 2130968712, 2130968714, 2130968717, 2130968720, 2130968721,
        2130968731, 2130968732, 2130968733, 2130969472
    };
    public static final int[] attrSet5 = {2130968958, 2130969050, 2130969051};
    public static final int[] attrSet6 = {
        2130969470, 2130969491, 2130969578, 2130969579
    };
    public static final int[] attrSet7 = {
        2130969525, 2130969526, 2130969527, 2130969528, 2130969531
    };
    public static final int[] attrSet8 = {2130968898};
    public static final int[] attrSet9 = {
        2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648,
        2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657
    };
    public static final int[] attrSet10 = {2130968937};
    public static final int[] attrSet11 = {
        2130968981, 2130969013, 2130969096, 2130969097, 2130969099, 2130969100, 2130969101,
        2130969113, 2130969114, 2130969165, 2130969174, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
        2130969187, 2130969188, 2130969591, 2130969597, 2130969598, 2130969603
    };
    /**
     * These fields share the R.styleable arrays themselves rather than copies, so their elements
     * and index positions are the same as the generated ones.
     */
    public static final int[] circleView = com.nordaza.fitnessworld.R.styleable.CircleView;
    public static final int[] RoundedLinearLayout = com.nordaza.fitnessworld.R.styleable.RoundedLinearLayout;
    public static final int[] OverlapPreventionConstraintLayout =
            com.nordaza.fitnessworld.R.styleable.OverlapPreventionConstraintLayout;
    public static final int[] METRO_PAGE_CONTROL = com.nordaza.fitnessworld.R.styleable.MetroPageControl;

    /** CardCheckButton's attributes: 0 its text, 1 its text colour. */
    public static final int[] cardCheckButton = com.nordaza.fitnessworld.R.styleable.CardCheckButton;
}
