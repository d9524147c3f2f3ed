package com.nordaza.domain.api.model.user;

import hb.b_2;

import java.util.ArrayList;
import java.util.List;

public class Membership {

    /**
     * Parcels store these by name() and restore them with Enum.valueOf.
     */
    public enum MembershipStatus {

        @b_2("FROZEN")
        FROZEN,

        @b_2("ACTIVE")
        ACTIVE
    }

    @b_2("subscription")
    public Subscription mSubscription;

    @b_2("status")
    public MembershipStatus mMembershipStatus;

    @b_2("assigned_addons")
    public List<Addon> mActiveAddons;

    /**
     * Replaces a null list with a stored empty ArrayList. The field stays null until this runs,
     * and the parcel writer reads the field and writes -1 for null.
     */
    public List<Addon > getActiveAddons() {
        return mActiveAddons == null ? mActiveAddons = new ArrayList<>() : mActiveAddons;
    }

    public MembershipStatus getMembershipStatus() {
        return mMembershipStatus;
    }

    public Subscription getSubscription() {
        return mSubscription;
    }

    public static final class Subscription {

        @b_2("product")
        public Product mProduct;

        public Product getProduct() {
            return mProduct;
        }

        public static final class Product {

            @b_2("name")
            public String mProductName;

            @b_2("globalId")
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
