package com.nordaza.domain.apirx.models.challenges;

import serialization.JsonKey;

public final class ChallengeData {

    /**
     * The JSON field is named "list" but holds a single Challenge.
     */
    @JsonKey("list")
    private Challenge challenge;

    public final Challenge getChallenge() {
        return challenge;
    }
}
