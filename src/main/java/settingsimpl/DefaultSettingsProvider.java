package settingsimpl;

import app.settings.SettingsProvider;
import app.settings.SettingsRow;

import com.nordaza.domain.api.model.user.User;

import java.util.ArrayList;
import java.util.List;

import preferences2.UserPreferences;

/** This gym's settings source (ServiceRegistry.profileRepository): switched on, with no rows of its own beyond the settings screen's. */
public final class DefaultSettingsProvider implements SettingsProvider {
    public static final DefaultSettingsProvider instance = new DefaultSettingsProvider();

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public List<SettingsRow> buildItems(User user, UserPreferences userPreferences, boolean primaryFlag, boolean secondaryFlag) {
        return new ArrayList<>();
    }

    @Override
    public void refresh() {
    }
}
