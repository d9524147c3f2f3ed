package selection;

/**
 * One answer of the workout questionnaire: its text, an optional picture and the tag that the
 * program search matches (VGT, ERF1, FRQ2, ...).
 */
public class ExperienceItem {
    public final int titleResId;
    public final int iconResId;
    public final String tag;
    /** Further values of an answer by key, e.g. "erf_level_header" = the level's header text. */
    public final java.util.Map<String, Integer> extras = new java.util.HashMap<>();

    public ExperienceItem(int titleResId, int iconResId, String tag) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.tag = tag;
    }

    public ExperienceItem(int titleResId, String tag) {
        this(titleResId, 0, tag);
    }
}
