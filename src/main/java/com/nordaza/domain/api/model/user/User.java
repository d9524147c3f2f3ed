/*
 * Holds a user's profile, bound from JSON by Gson under the keys in its @SerializedName
 * annotations, and carried in parcels by User$$Parcelable, which reads and writes the public
 * fields directly. Besides plain getters, it derives the age from the birthday, display names from
 * first and last name, and addons found by name in the addon list. It takes the default center
 * either from the home center or from the communication settings, depending on the market id.
 */
package com.nordaza.domain.api.model.user;

import org.joda.time.Years;
import org.joda.time.LocalDate;

import com.nordaza.domain.api.model.AllGdpr;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The Parceler wrapper assigns these public fields directly, so a new field survives a parcel only
 * once matching write and read steps are added there at the same position.
 */
public class User {

    @SerializedName("id")
    public int mId;
    @SerializedName("exerp_id")
    public String mExerpId;
    @SerializedName("membership")
    public Membership mMembership;
    @SerializedName("email")
    public String mEmail;
    @SerializedName("homecenter")
    public int mHomeCenter;
    @SerializedName("communication")
    public Communication mCommunication;
    @SerializedName("birthday")
    public Date mBirthday;

    @SerializedName("male")
    public boolean mIsMale;

    @SerializedName("firstname")
    public String mFirstName;
    @SerializedName("lastname")
    public String mLastName;
    @SerializedName("phone")
    public String mPhoneNumber;


    @SerializedName("total_workouts")
    public int mTotalWorkouts;

    @SerializedName("total_team")
    public int mTotalTeams;

    /**
     * Boxed, so an absent value stays null rather than false.
     */
    @SerializedName("first_load")
    public Boolean mFirstLoad;


    /**
     * Gson builds User through its no-argument constructor, so this initializer runs and the field
     * stays true when the JSON omits the key.
     */
    @SerializedName("allow_bodytracker")
    public boolean mHasBodyTrackerAccess = true;
    @SerializedName("is_plus_subscription")
    public boolean mPlusSubscription;


    @SerializedName("access_token")
    public String mAccessToken;

    /**
     * This list can be null after JSON binding or a parcel round trip. getActiveAddons replaces
     * null with an empty list, while getActiveAddon just returns null.
     */
    @SerializedName("available_addons")
    public List<Addon> mAddons;


    @SerializedName("facebook_user_id")
    public String mFacebookUserId;
    @SerializedName("facebook_picture")
    public String mFacebookPicture;


    @SerializedName("created_at")
    public Date mCreatedAt;
    @SerializedName("updated_at")
    public Date mUpdatedAt;


    @SerializedName("height")
    public int mHeight;


    @SerializedName("total_kcal")
    public int mTotalCalories;


    @SerializedName("picture")
    public String mPictureUrl;
    @SerializedName("showUserPicture")
    public boolean mShowUserPicture;
    @SerializedName("showUserAge")
    public boolean mShowUserAge;
    @SerializedName("show_pt_booking")
    public boolean mIsPtBookingActive;

    public boolean hasAccessToPtService = false;

    @SerializedName("show_workout_programs")
    public boolean mHasWorkoutProgramAccess;

    @SerializedName("address")
    public Address mAddress;

    @SerializedName("app_data")
    public UserFlags mUserFlags;

    @SerializedName("personal_trainer_services")
    public CurrentServices mTorreRexServices;

    @SerializedName("gdpr_status")
    public AllGdpr allGdpr;

    public User() {
    }

    public int getAge() {
        // No birthday gives age 0, the same result as an infant under one year.
        if (mBirthday == null)
            return 0;

        // Counts whole years between the birthday's local date and today, rounding down: a
        // birthday one day short of 30 years ago yields 29.
        return Years.yearsBetween(LocalDate.fromDateFields(getBirthday()), LocalDate.now()).getYears();
    }

    public boolean canPurchaseAllInAddon() {
        return getActiveAddon("ALL IN") != null;
    }

    public boolean canPurchaseBodyTrackingPlusAddon() {
        return getActiveAddon("Bodytracker+") != null;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * Returns the first addon whose exerp name equals the argument exactly, case included. Addons
     * with a null name are skipped, and a null list or no match returns null.
     */
    public Addon getActiveAddon(String exerpAddonName) {

        if (mAddons == null)
            return null;

        for (Addon addon : mAddons) {
            if (addon.getExerpName() != null && addon.getExerpName().contentEquals(exerpAddonName)) {
                return addon;
            }
        }
        return null;
    }

    public List<Addon> getActiveAddons() {
        // The empty list is stored, not just returned, so items a caller adds to it stay on this
        // user.
        if (mAddons == null)
            mAddons = new ArrayList<>();

        return mAddons;
    }

    public Address getAddress() {
        return mAddress;
    }

    public AllGdpr getAllGdpr() {
        return allGdpr;
    }

    public Date getBirthday() {
        return mBirthday;
    }

    public Communication getCommunication() {
        return mCommunication;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public int getDefaultCenterId(String marketId) {

        // marketId must not be null. For the one market compared here, the home center is used.
        // Every other market reads the center from the communication settings, so both a
        // communication and its default center must be set.
        if (marketId.equals("fitnessWorldPoland")) {
            return getHomeCenter();
        } else {
            return getCommunication().getDefaultCenter().getCenterId();
        }
    }

    public String getEmail() {
        return mEmail;
    }

    public String getExerpId() {
        return mExerpId;
    }

    public String getFacebookPicture() {
        return mFacebookPicture;
    }

    public String getFacebookUserId() {
        return mFacebookUserId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getFullName() {
        // A missing or empty part is left out, and a first name on its own keeps its trailing
        // space, so a first name "Kim" with no last name gives "Kim ".
        return
                ((mFirstName != null && mFirstName.length() > 0) ?
                        (mFirstName + " ") :
                        "")

                        +

                        ((mLastName != null && mLastName.length() > 0) ?
                                mLastName :
                                "");
    }

    // First name followed by the initial of the last name and a period
    public String getFullNameAbbreviated() {
        // The last name adds its first letter and a period only when it has at least two
        // characters: "Kim" and "Lund" give "Kim L.", while a one-letter last name is left out.
        return
                ((mFirstName != null && mFirstName.length() > 0) ?
                        (mFirstName + " ") :
                        "")
                        +
                        ((mLastName != null && mLastName.length() > 1) ?
                                mLastName.substring(0, 1) + "." :
                                "");
    }

    public int getHeight() {
        return mHeight;
    }

    public String getHeightWithUnit() {
        // Prints whole centimetres with Locale.US so the digits stay ASCII; 180 gives "180 cm".
        return String.format(Locale.US, "%d cm", mHeight);
    }

    public int getHomeCenter() {
        return mHomeCenter;
    }

    public int getId() {
        return mId;
    }

    public String getLastName() {
        return mLastName;
    }

    public Membership getMembership() {
        return mMembership;
    }

    public CurrentServices getTorreRexServices() {
        return mTorreRexServices;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getPictureUrl() {
        return mPictureUrl;
    }

    public int getTotalCalories() {
        return mTotalCalories;
    }

    public int getTotalTeams() {
        return mTotalTeams;
    }

    public int getTotalWorkouts() {
        return mTotalWorkouts;
    }

    public Date getUpdatedAt() {
        return mUpdatedAt;
    }

    public UserFlags getUserFlags() {
        return mUserFlags;
    }

    public String getUsername() {
        // The username is the exerp id, not the email.
        return getExerpId();
    }

    public boolean hasBodyTrackerAccess() {
        return mHasBodyTrackerAccess;
    }

    public boolean hasGdprInformation() {
        // GDPR information counts as present whenever the gdpr_status object was set, whatever its
        // contents.
        return getAllGdpr() != null;
    }

    public boolean hasWorkoutProgramAccess() {
        return mHasWorkoutProgramAccess;
    }

    /**
     * Unboxes mFirstLoad; a null value, which the parcel round trip can leave, reads as false.
     */
    public boolean isFirstLoad() {
        return mFirstLoad != null && mFirstLoad;
    }

    public boolean isMale() {
        return mIsMale;
    }

    public boolean isPlusSubscription() {
        return mPlusSubscription;
    }

    public boolean isPtBookingActive() {
        return mIsPtBookingActive;
    }


    public void setUserFlags(UserFlags userFlags) {
        mUserFlags = userFlags;
    }

    public boolean shouldShowUserAge() {
        return mShowUserAge;
    }

    public boolean shouldShowUserPicture() {
        return mShowUserPicture;
    }

    @Override
    public String toString() {
        // For example "User: Kim Lund (42 / X1)"; a null exerp id prints as null.
        return String.format(Locale.US, "User: %s (%d / %s)", getFullName(), getId(), getExerpId());
    }


    /**
     * User$Communication$$Parcelable writes and reads these preferences field by field, so a new
     * field needs matching steps there.
     */
    public static final class Communication {
        @SerializedName("wishToReceiveEmailNewsLetters")
        public boolean mIsSubscribedToNewsletters;

        @SerializedName("wishToReceiveThirdPartyOffers")
        public boolean mIsSubscribedToServiceMails;

        /**
         * Bound from the personId key into a DefaultCenter, which getDefaultCenterId reads for
         * every market except the one it compares.
         */
        @SerializedName("personId")
        public DefaultCenter mDefaultCenter;


        public Communication() {
        }

        public DefaultCenter getDefaultCenter() {
            return mDefaultCenter;
        }

        public boolean isSubscribedToNewsletters() {
            return mIsSubscribedToNewsletters;
        }

        public boolean isSubscribedToServiceMails() {
            return mIsSubscribedToServiceMails;
        }

        public void setSubscribedToNewsletters(boolean isSubscribed) {
            this.mIsSubscribedToNewsletters = isSubscribed;
        }
    }
}
