/*
 * Contract for a source of settings rows: whether it is enabled, how to build rows from a user,
 * its preferences and two flags, and how to refresh. reset and buildRows only forward to refresh
 * and buildItems.
 */
package app.settings;

import com.nordaza.domain.api.model.user.User;

import preferences2.UserPreferences;

import java.util.List;

public interface SettingsProvider {
    public boolean isEnabled();

    public List<SettingsRow> buildItems(User user, UserPreferences userPreferences, boolean primaryFlag, boolean secondaryFlag);

    public void refresh();

    /** The settings screen's name for refresh(). */
    default void reset() {
        refresh();
    }

    /** The settings screen's name for buildItems(...). */
    default List<SettingsRow> buildRows(User user, UserPreferences userPreferences, boolean primaryFlag, boolean secondaryFlag) {
        return buildItems(user, userPreferences, primaryFlag, secondaryFlag);
    }
}
