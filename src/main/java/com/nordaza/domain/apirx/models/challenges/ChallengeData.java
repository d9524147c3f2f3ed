/*
 * Gson-mapped wrapper that reads one challenge from the JSON key "list" and exposes it read-only.
 */
package com.nordaza.domain.apirx.models.challenges;

import com.google.gson.annotations.SerializedName;

public final class ChallengeData {

    @SerializedName("list")
    private Challenge challenge;

    public final Challenge getChallenge() {
        return challenge;
    }
}
