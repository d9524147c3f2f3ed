/*
 * Gson holder for search results, split into one primary hit and a list of secondary hits.
 */
package com.nordaza.domain.api.model.workouts;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WorkoutProgramSearchResults {

    @SerializedName("primary")
    public WorkoutProgramSearchResult mPrimary;

    @SerializedName("secondary")
    public List<WorkoutProgramSearchResult> mSecondary;

    /**
     * The primary hit may be null when absent, because only the secondary list gets an empty
     * default.
     */
    public WorkoutProgramSearchResult getPrimary() {
        return mPrimary;
    }

    public List<WorkoutProgramSearchResult> getSecondary() {
        if (mSecondary == null) {
            mSecondary = new ArrayList<>();
        }
        return mSecondary;
    }

}
