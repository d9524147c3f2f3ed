package com.nordaza.domain.api.model.util;

import hb.b_2;

import java.util.ArrayList;
import java.util.List;

public class SettingsData<SETTING_TYPE> {

    @b_2("settings")
    private List<SETTING_TYPE> settings;

    /**
     * Never returns null: a missing list becomes an empty one stored in the field.
     */
    public List<SETTING_TYPE> getSettings() {
        if (settings == null) {
            settings = new ArrayList<>();
        }
        return settings;
    }

}
