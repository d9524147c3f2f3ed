/*
 * Holds the incoming (list) and outgoing (list_outgoing) buddy requests parsed by Gson. Each
 * getter replaces a null list with an empty one in place and returns the stored list itself, so
 * callers who edit it change this object.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PendingRequests {

    @SerializedName("list")
    private List<BuddyRequest> mIncomingRequests = null;
    @SerializedName("list_outgoing")
    private List<BuddyRequest> mOutgoingRequests = null;

    /**
     * @return Incoming requests followed by outgoing requests
     */
    public List<BuddyRequest> getAllRequests() {
        List<BuddyRequest> allRequests = new ArrayList<>();
        // Incoming requests come first, and fetching them through getIncomingRequests also marks
        // each of them incoming.
        allRequests.addAll(getIncomingRequests());
        allRequests.addAll(getOutgoingRequests());
        return allRequests;
    }

    /**
     * @return Requests from buddies to you
     */
    public List<BuddyRequest> getIncomingRequests() {
        if (mIncomingRequests == null) {
            mIncomingRequests = new ArrayList<>();
        }

        // The flag is set again on every call rather than at parse time. Outgoing entries are
        // never touched here, so their flag keeps whatever value it had.
        for (BuddyRequest request : mIncomingRequests) {
            request.setIncoming(true);
        }

        return mIncomingRequests;
    }

    /**
     * @return Requests from you to buddies
     */
    public List<BuddyRequest> getOutgoingRequests() {
        if (mOutgoingRequests == null) {
            mOutgoingRequests = new ArrayList<>();
        }

        return mOutgoingRequests;
    }
}
