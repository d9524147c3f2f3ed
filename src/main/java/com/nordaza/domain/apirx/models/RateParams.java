/*
 * Gson request body with a fixed rating target and optional fields filled in by setters before
 * sending. Fields never set keep Java defaults: 0 for rating, null for the rest.
 */
package com.nordaza.domain.apirx.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of POST instructors/rating/rateclass: one rating of either the class or its instructor.
 */
public class RateParams {

    public enum RateType {
        @SerializedName("class") CLASS,
        @SerializedName("instructor") INSTRUCTOR
    }

    @SerializedName("type")
    private final RateType type;
    @SerializedName("rating")
    private float rating;
    @SerializedName("booking_id")
    private String bookingId;
    @SerializedName("comment")
    private String comment;
    @SerializedName("feedback")
    private List<String> feedback;
    @SerializedName("notification_identifier")
    private String notificationIdentifier;

    /**
     * type is final, so one object always rates one target; rating both the class and the
     * instructor takes two objects.
     */
    public RateParams(RateType type) {
        this.type = type;
    }

    /**
     * Returns 0.0 until setRating is called.
     */
    public float getRatingFloat() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFeedback(List<String> feedback) {
        this.feedback = feedback;
    }

    public void setNotificationIdentifier(String notificationIdentifier) {
        this.notificationIdentifier = notificationIdentifier;
    }
}
