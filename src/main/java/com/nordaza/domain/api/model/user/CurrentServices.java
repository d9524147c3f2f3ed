package com.nordaza.domain.api.model.user;

import hb.b_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CurrentServices {

    @b_2("current_services")
    public List<TorreRexService> torreRexCurrentServices;

    /**
     * Replaces a null list with an empty ArrayList and keeps it, so callers can iterate and add
     * without a null check. The field itself stays null until this runs. The parcel writer reads
     * the field directly and writes -1 for null.
     */
    public List<TorreRexService> getTorreRexCurrentServices() {
        if (torreRexCurrentServices == null) {
            torreRexCurrentServices = new ArrayList<>();
        }
        return torreRexCurrentServices;
    }

    public static class PremiumData {

        @b_2("date_when_next_session_can_be_booked")
        public Date dateWhenCanBeBooked;

        public Date getDateWhenCanBeBooked() {
            return dateWhenCanBeBooked;
        }
    }

    public static class TorreRexService {

        @b_2("total_sessions")
        public int totalSessions;

        @b_2("remaining_sessions")
        public int remainingSessions;

        @b_2("name")
        public String name;

        @b_2("premium_data")
        public PremiumData premiumData;

        @b_2("type")
        public Type type;

        @b_2("start_date")
        public Date startDate;

        @b_2("expiration_date")
        public Date expirationDate;

        @b_2("exp_date_changed")
        public boolean expirationDateChanged;

        @b_2("status")
        public Status status;

        public Date getExpirationDate() {
            return expirationDate;
        }

        /**
         * Boxes the primitive field, so this never returns null. An unset value reads as false.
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
         * Parcels store these constants by name() and restore them with Enum.valueOf, not by the
         * annotated strings.
         */
        public enum Status {
            @b_2("pending_loan")
            PENDING,
            @b_2("purchased")
            PURCHASED
        }

        public enum Type {
            @b_2("package")
            PACKAGE,
            @b_2("premium")
            PREMIUM
        }

    }

}
