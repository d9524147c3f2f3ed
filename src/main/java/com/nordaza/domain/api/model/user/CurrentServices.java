/*
 * Holds the services listed for a user, filled by Gson from JSON through the SerializedName keys,
 * with nested PremiumData and TorreRexService types and two enums. The parcel wrappers read and
 * write these public fields directly, without using the getters.
 */
package com.nordaza.domain.api.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CurrentServices {

    /**
     * JSON key "current_services"; Gson leaves the field null when the key is absent, until the
     * getter below replaces it.
     */
    @SerializedName("current_services")
    public List<TorreRexService> torreRexCurrentServices;

    public List<TorreRexService> getTorreRexCurrentServices() {
        // Lazily swaps null for an empty list and stores it, so callers can iterate without a null
        // check; after this call, a parcel write records a count of 0 instead of -1.
        if (torreRexCurrentServices == null) {
            torreRexCurrentServices = new ArrayList<>();
        }
        return torreRexCurrentServices;
    }

    public static class PremiumData {

        @SerializedName("date_when_next_session_can_be_booked")
        public Date dateWhenCanBeBooked;

        public Date getDateWhenCanBeBooked() {
            return dateWhenCanBeBooked;
        }
    }

    public static class TorreRexService {

        /**
         * Primitive counts default to 0 when the JSON omits them, so a real 0 cannot be told apart
         * from a missing value.
         */
        @SerializedName("total_sessions")
        public int totalSessions;

        @SerializedName("remaining_sessions")
        public int remainingSessions;

        @SerializedName("name")
        public String name;

        @SerializedName("premium_data")
        public PremiumData premiumData;

        @SerializedName("type")
        public Type type;

        @SerializedName("start_date")
        public Date startDate;

        @SerializedName("expiration_date")
        public Date expirationDate;

        /**
         * JSON key "exp_date_changed"; it stays false when the key is absent.
         */
        @SerializedName("exp_date_changed")
        public boolean expirationDateChanged;

        @SerializedName("status")
        public Status status;

        public Date getExpirationDate() {
            return expirationDate;
        }

        /**
         * Autoboxes the primitive field, so the result is never null.
         */
        public Boolean getExpirationDateChanged() {
            return expirationDateChanged;
        }

        public String getName() {
            return name;
        }

        public PremiumData getPremiumData() {
            return premiumData;
        }

        public int getRemainingSessions() {
            return remainingSessions;
        }

        public Date getStartDate() {
            return startDate;
        }

        public Status getStatus() {
            return status;
        }

        public int getTotalSessions() {
            return totalSessions;
        }

        public Type getType() {
            return type;
        }

        /**
         * Gson maps "pending_loan" to PENDING and "purchased" to PURCHASED; any other string
         * leaves status null.
         */
        public enum Status {
            @SerializedName("pending_loan")
            PENDING,
            @SerializedName("purchased")
            PURCHASED
        }

        /**
         * Gson maps "package" and "premium" here, while the parcel wrapper stores these values by
         * constant name instead.
         */
        public enum Type {
            @SerializedName("package")
            PACKAGE,
            @SerializedName("premium")
            PREMIUM
        }

    }

}
