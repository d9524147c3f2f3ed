package com.nordaza.fitnessworld;

/**
 * Font resource IDs. The values run consecutively from 2131296256 in name order, so adding or
 * removing a font shifts every later value. Refer to fonts by field name, never by number.
 */
public final class R$font {
    public static final int galano_grotesque_black = 2131296256;
    public static final int galano_grotesque_bold = 2131296257;
    public static final int galano_grotesque_bold_italic = 2131296258;
    public static final int galano_grotesque_extra_bold_italic = 2131296259;
    public static final int galano_grotesque_medium = 2131296260;
    public static final int galano_grotesque_medium_italic = 2131296261;
    public static final int galano_grotesque_regular = 2131296262;
    public static final int primary_black = 2131296263;
    public static final int primary_bold = 2131296264;
    public static final int primary_medium = 2131296265;
    public static final int primary_regular = 2131296266;
    public static final int roboto_medium_numbers = 2131296267;
    public static final int secondary_black = 2131296268;
    public static final int secondary_bold = 2131296269;
    public static final int secondary_html = 2131296270;
    public static final int secondary_light = 2131296271;
    public static final int secondary_regular = 2131296272;
    public static final int stainless_black = 2131296273;
    public static final int stainless_bold = 2131296274;
    public static final int stainless_light = 2131296275;
    public static final int stainless_regular = 2131296276;
    public static final int tertiary_black = 2131296277;
    public static final int tertiary_bold = 2131296278;
    public static final int tertiary_bold_italic = 2131296279;
    public static final int tertiary_extra_bold_italic = 2131296280;
    public static final int tertiary_medium = 2131296281;
    public static final int tertiary_medium_italic = 2131296282;
    public static final int tertiary_regular = 2131296283;

    /**
     * Only static fields; the class is never instantiated.
     */
    private R$font() {}
}
