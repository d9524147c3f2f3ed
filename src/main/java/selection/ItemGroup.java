package selection;

import java.util.List;

/**
 * One question of the workout questionnaire: its heading and its answers, in the order shown.
 */
public class ItemGroup {
    public final int titleResId;
    public final List<ExperienceItem> items;

    public ItemGroup(int titleResId, List<ExperienceItem> items) {
        this.titleResId = titleResId;
        this.items = items;
    }
}
