package app.indicator;

public final class IndicatorAttrs {
    // Styleable attribute ids of the page indicator
    public static final int[] attrs = {2130969150, 2130969151, 2130969152, 2130969153, 2130969154};
}
