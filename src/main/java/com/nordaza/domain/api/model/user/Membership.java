/*
 * Gson-mapped membership made of a subscription holding a product, a status enum and a list of
 * addons, exposed through public fields that the parcel wrappers read and write directly.
 */
package com.nordaza.domain.api.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Membership {

    public enum MembershipStatus {

        /**
         * The JSON values "FROZEN" and "ACTIVE" equal the constant names, so the Gson form and the
         * parcel form are the same strings.
         */
        @SerializedName("FROZEN")
        FROZEN,

        @SerializedName("ACTIVE")
        ACTIVE
    }

    @SerializedName("subscription")
    public Subscription mSubscription;

    @SerializedName("status")
    public MembershipStatus mMembershipStatus;

    @SerializedName("assigned_addons")
    public List<Addon> mActiveAddons;

    public List<Addon > getActiveAddons() {
        // Replaces a null list with a new empty one and stores it, so callers can iterate or add
        // to the result; after this call, a parcel write records a count of 0 instead of -1.
        return mActiveAddons == null ? mActiveAddons = new ArrayList<>() : mActiveAddons;
    }

    public MembershipStatus getMembershipStatus() {
        return mMembershipStatus;
    }

    public Subscription getSubscription() {
        return mSubscription;
    }

    public static final class Subscription {

        @SerializedName("product")
        public Product mProduct;

        public Product getProduct() {
            return mProduct;
        }

        public static final class Product {

            @SerializedName("name")
            public String mProductName;

            /**
             * The JSON key "globalId" is in camel case, unlike the snake-case keys used elsewhere
             * in these models.
             */
            @SerializedName("globalId")
            public String mGlobalId;

            public String getGlobalId() {
                return mGlobalId;
            }

            public String getProductName() {
                return mProductName;
            }
        }

    }
}
