/*
 * SettingItem filled by Gson, which maps the identifier, label and boolean setting fields onto the
 * interface getters.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

public class NotificationsSetting implements SettingItem {

    @SerializedName("identifier")
    public String mIdentifier;

    @SerializedName("label")
    public String mLabel;

    /**
     * A JSON object without setting leaves this false, so a missing flag reads as inactive.
     */
    @SerializedName("setting")
    public boolean mIsActive;

    @Override
    public String getIdentifier() {
        return mIdentifier;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public boolean isActive() {
        return mIsActive;
    }
}
