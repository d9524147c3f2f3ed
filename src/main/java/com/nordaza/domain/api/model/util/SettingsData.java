/*
 * Generic Gson holder for a "settings" list of any element type.
 */
package com.nordaza.domain.api.model.util;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SettingsData<SETTING_TYPE> {

    @SerializedName("settings")
    private List<SETTING_TYPE> settings;

    public List<SETTING_TYPE> getSettings() {
        // Swaps a missing list for an empty one and keeps it, so callers never see null.
        if (settings == null) {
            settings = new ArrayList<>();
        }
        return settings;
    }

}
