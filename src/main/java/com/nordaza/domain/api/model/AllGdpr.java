package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Fields stay public and non-final because AllGdpr$$Parcelable reads and assigns them directly and
 * builds instances through the no-arg constructor. A field added here must also be written and
 * read there, in the same order on both sides.
 */
public class AllGdpr {
  @SerializedName("bodytracker") public GdprStatus mBodyTrackerGdpr;
  @SerializedName("buddies_search_privacy") public GdprStatus mBuddyGdpr;
  @SerializedName("health_prompt") public GdprStatus mHealthGdpr;
  @SerializedName("personal_trainer") public GdprStatus mPersonalTrainerGdpr;
  @SerializedName("workout_programs") public GdprStatus mWorkoutProgramsGdpr;
  @SerializedName("social_security_number") public GdprStatus mCprGdpr;
  @SerializedName("rating_prompt") public GdprStatus mRatingGdpr;
  @SerializedName("pt_booking_consent") public GdprStatus ptBookingConsent;

  /**
   * Wraps a Boolean whether the user has approved a given GDPR agreement and
   *  whether the app should prompt the user to approve it in the event it has been declined
   */
  public static final class GdprStatus {
    @SerializedName(value = "gdpr_accept", alternate = { "pt_gdpr_accept", "ssn_gdpr_accept", "bca_gdpr_accept" })
    public boolean mIsAccepted;
    @SerializedName("prompt_user") public boolean mPromptUser;

    public boolean isAccepted() {
      return mIsAccepted;
    }

    /**
     * @return - Returns true if the user has declined a given GDPR agreement, else false
     */
    public boolean isDeclined() {
      // mIsAccepted defaults to false, so a status whose accepted value was never set counts as
      // declined.
      return !isAccepted();
    }

    public boolean shouldPromptUser() {
      return mPromptUser;
    }
  }

  public AllGdpr() {  }

  /**
   * Each getter returns null when its field was never set.
   */
  public GdprStatus getCprGdpr() {
    return mCprGdpr;
  }

  public GdprStatus getHealthGdpr() {
    return mHealthGdpr;
  }

  public GdprStatus getBodyTrackerGdpr() {
    return mBodyTrackerGdpr;
  }

  public GdprStatus getBuddyGdpr() {
    return mBuddyGdpr;
  }

  public GdprStatus getPersonalTrainerGdpr() {
    return mPersonalTrainerGdpr;
  }

  public GdprStatus getWorkoutProgramsGdpr() {
    return mWorkoutProgramsGdpr;
  }

  public GdprStatus getRatingGdpr() {
    return mRatingGdpr;
  }

  public GdprStatus getPtBookingConsent() {
    return ptBookingConsent;
  }


}
