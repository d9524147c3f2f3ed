/*
 * Wraps the streak value that Gson binds from the continuos_workout key. getStreakData creates and
 * stores an empty StreakData when none is present, so callers never receive null.
 */
package com.nordaza.domain.api.model.user;

import com.google.gson.annotations.SerializedName;

public class WorkoutData {

    @SerializedName("continuos_workout")
    public StreakData mStreakData;

    public StreakData getStreakData() {
        if (mStreakData == null)
            mStreakData = new StreakData();

        return mStreakData;
    }

    public static class StreakData {
        @SerializedName("value")
        public String mValue;

        public String getValue() {
            return mValue;
        }

        public boolean isStreak() {
            // A null value, or the one literal compared here while ignoring case, means no streak;
            // any other text counts as a streak.
            return mValue != null && !(mValue.equalsIgnoreCase("0 uger"));
        }
    }
}
