package com.nordaza.domain.api.model;

import hb.b_2;

public class NotificationsSetting implements SettingItem {

    @b_2("identifier")
    public String mIdentifier;

    @b_2("label")
    public String mLabel;

    /**
     * Bound to the "setting" key and reported through isActive. It is false by default.
     */
    @b_2("setting")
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
