package com.nordaza.domain.api.model.util;

import com.nordaza.domain.api.model.Trophy;

import hb.b_2;

import java.util.ArrayList;
import java.util.List;

public class TrophiesData {

    @b_2("badges")
    public List<Trophy> mTrophies;

    /**
     * Never returns null: a missing list is replaced by an empty one stored in the field.
     */
    public List<Trophy> getTrophies() {
        if (mTrophies == null) {
            mTrophies = new ArrayList<>();
        }
        return mTrophies;
    }

}
