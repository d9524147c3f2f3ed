/*
 * Holds the birthday, height and sex bound from JSON by Gson, with the same age rule as User: a
 * null birthday gives 0, and otherwise the result is full years to today, rounded down.
 */
package com.nordaza.domain.api.model.user;

import org.joda.time.Years;
import org.joda.time.LocalDate;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UserBodyData {
    @SerializedName("birthday")
    private Date mBirthday;

    @SerializedName("height")
    private int mHeight;

    @SerializedName("male")
    private boolean mIsMale;

    public int getAge() {
        if (mBirthday == null)
            return 0;

        return Years.yearsBetween(LocalDate.fromDateFields(getBirthday()), LocalDate.now()).getYears();
    }

    public Date getBirthday() {
        return mBirthday;
    }

    public int getHeight() {
        return mHeight;
    }

    public boolean isMale() {
        return mIsMale;
    }
}
