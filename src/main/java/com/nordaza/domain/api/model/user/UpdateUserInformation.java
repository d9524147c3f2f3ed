/*
 * Builds the body of a user update, with every value nested under the JSON key user for Gson. The
 * static factory copies a User's name, contact details, address, id and two subscription flags
 * into it. The constructors create their nested objects up front, so the factory can call
 * getUserInformation and getSubscription without null checks, as long as the setters have not
 * replaced those objects with null.
 */
package com.nordaza.domain.api.model.user;

import com.google.gson.annotations.SerializedName;

public class UpdateUserInformation {

    @SerializedName("user")
    private UserInformation mUserInformation;

    public UpdateUserInformation() {
        mUserInformation = new UserInformation();
    }

    /**
     * The user and the object returned by its getCommunication must both be non-null, since both
     * are dereferenced; the string values are copied as they are, so a null name or phone stays
     * null in the body.
     */
    public static UpdateUserInformation from(User user) {
        UpdateUserInformation userInformation = new UpdateUserInformation();
        // Replaces the empty Address that UserInformation created with whatever Address the user
        // returns.
        userInformation.getUserInformation().setAddress(user.getAddress());
        userInformation.getUserInformation().setFirstname(user.getFirstName());
        userInformation.getUserInformation().setLastname(user.getLastName());
        userInformation.getUserInformation().setPhone(user.getPhoneNumber());
        userInformation.getUserInformation().setEmail(user.getEmail());
        // The JSON id field takes the value of getExerpId.
        userInformation.getUserInformation().setId(user.getExerpId());
        userInformation.getUserInformation().getSubscription().setNewsletterSubscribed(user.getCommunication().isSubscribedToNewsletters());
        userInformation.getUserInformation().getSubscription().setServiceMailsSubscribed(user.getCommunication().isSubscribedToServiceMails());
        return userInformation;
    }

    public UserInformation getUserInformation() {
        return mUserInformation;
    }

    public void setUserInformation(UserInformation userInformation) {
        mUserInformation = userInformation;
    }

    public static final class UserInformation {

        @SerializedName("address")
        private Address mAddress;

        @SerializedName("email")
        private String mEmail;

        @SerializedName("firstname")
        private String mFirstname;

        @SerializedName("lastname")
        private String mLastname;

        @SerializedName("phone")
        private String mPhone;

        @SerializedName("id")
        private String mId;

        @SerializedName("subscription")
        private Subscription mSubscription;

        /**
         * Address and Subscription start as empty objects, so getAddress and getSubscription
         * return non-null until a setter replaces them.
         */
        public UserInformation() {
            mAddress = new Address();
            mSubscription = new Subscription();
        }

        public Address getAddress() {
            return mAddress;
        }

        public Subscription getSubscription() {
            return mSubscription;
        }

        public void setAddress(Address address) {
            mAddress = address;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public void setFirstname(String firstname) {
            mFirstname = firstname;
        }

        public void setId(String exerpId) {
            mId = exerpId;
        }

        public void setLastname(String lastname) {
            mLastname = lastname;
        }

        public void setPhone(String phone) {
            mPhone = phone;
        }

        public void setSubscription(Subscription subscription) {
            mSubscription = subscription;
        }

        /**
         * Serialized as the subscription object with the boolean keys newsletter and servicemails;
         * both stay false until set.
         */
        public static final class Subscription {

            @SerializedName("newsletter")
            private boolean mIsNewsletterSubscribed;

            @SerializedName("servicemails")
            private boolean mIsServiceMailsSubscribed;

            public void setNewsletterSubscribed(boolean newsletterSubscribed) {
                mIsNewsletterSubscribed = newsletterSubscribed;
            }

            public void setServiceMailsSubscribed(boolean serviceMailsSubscribed) {
                mIsServiceMailsSubscribed = serviceMailsSubscribed;
            }
        }
    }
}
