package com.nordaza.domain.api.model.util;

import com.nordaza.domain.api.model.Buddy;

import hb.b_2;

public class BuddyData {

    /**
     * Read as is; null when nothing was set.
     */
    @b_2("buddy")
    public Buddy mBuddy;

    public Buddy getBuddy() {
        return mBuddy;
    }

}
