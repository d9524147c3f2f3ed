/*
 * Participant profile of sex, height and age, starting as MALE with zero height and age.
 * UserInfoHolder keeps one mutable instance so several callers can read and change the same
 * profile.
 */
package com.nordaza.fitnessworld.bca;

import java.util.Locale;

public class UserInfo {
    /** Represents participant gender. */
    public enum Sex {
        MALE("M"),
        FEMALE("F");

        /**
         * The one-letter code returned by toString.
         */
        public String mSerializedValue;

        Sex(final String serializedValue) {
            mSerializedValue = serializedValue;
        }

        @Override
        public String toString() {
            return mSerializedValue;
        }
    }

    public Sex sex = Sex.MALE;
    public int height = 0;
    public int age = 0;

    @Override
    public String toString() {
        // Locale.US keeps the digits ASCII. The username is a fixed literal, not a field.
        return String.format(Locale.US, "<UserInfo> username: %s; sex: %s; height: %d; age: %d", "FW-bruger", sex, height, age);
    }

    public static class UserInfoHolder {
        public UserInfo userInfo;

        public UserInfoHolder() {
            userInfo = new UserInfo();
        }
    }
}
