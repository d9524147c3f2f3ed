/*
 * Immutable value that holds the five display strings for a check-in receipt, with field-by-field
 * equality and a matching hash.
 */
package app.booking.actions;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInReceiptItem {
    public final String className;
    public final String weekdayAndHour;
    public final String dayAndMonth;
    public final String userName;
    public final String roomName;

    /**
     * Stores the strings as given, with no null checks.
     */
    public CheckInReceiptItem(String className, String weekdayAndHour, String dayAndMonth, String userName, String roomName) {
        this.className = className;
        this.weekdayAndHour = weekdayAndHour;
        this.dayAndMonth = dayAndMonth;
        this.userName = userName;
        this.roomName = roomName;
    }

    @Override
    public String toString() {
        return "CheckInReceiptItem(className=" + this.className + ", weekdayAndHour=" + this.weekdayAndHour + ", dayAndMonth=" + this.dayAndMonth + ", userName=" + this.userName + ", roomName=" + this.roomName + ')';
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes in declaration order with multiplier 31, as
        // (((h1*31+h2)*31+h3)*31+h4)*31+h5; every field must be non-null here, or hashCode throws
        // a NullPointerException.
        int result = this.className.hashCode();
        result = (result * 31 + this.weekdayAndHour.hashCode()) * 31 + this.dayAndMonth.hashCode();
        result = (result * 31 + this.userName.hashCode()) * 31 + this.roomName.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CheckInReceiptItem)) {
            return false;
        } else {
            CheckInReceiptItem other = (CheckInReceiptItem) o;
            // Fields are compared in declaration order with null-safe equality, and the comparison
            // stops at the first mismatch.
            if (!Intrinsics.areEqual(this.className, other.className)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weekdayAndHour, other.weekdayAndHour)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dayAndMonth, other.dayAndMonth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userName, other.userName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.roomName, other.roomName);
            }
        }
    }
}
