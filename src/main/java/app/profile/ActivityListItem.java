package app.profile;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * One row of a profile section list: a title, a subtitle and, for rows that open something, the
 * action a tap runs (ListItemBinding shows the row's arrow and makes it clickable only then).
 */
public final class ActivityListItem {
    public final String title;
    public final String subtitle;
    public final Function0<?> action;

    public ActivityListItem(String title, String subtitle, Function0<?> action) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    /** The Kotlin default-argument form: bit 4 of defaults leaves the action out. */
    public ActivityListItem(String title, String subtitle, Function0<?> action, int defaults) {
        this(title, subtitle, (defaults & 4) != 0 ? null : action);
    }

    public void onClick(View view) {
        if (action != null) {
            action.invoke();
        }
    }
}
