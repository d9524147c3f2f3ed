/*
 * Gson model of a consent answer, in which any one of four keys fills the accepted flag.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

public class GdprResponse {
    @SerializedName(value = "gdpr_accept", alternate = {"pt_gdpr_accept","ssn_gdpr_accept","bca_gdpr_accept"})
    public boolean mIsAccepted;

    @SerializedName("prompt_user")
    public boolean mPromptUser;

    public boolean isAccepted() {
        return mIsAccepted;
    }

    public boolean isDeclined() {
        // Simply the negation of isAccepted, so a response with no accept key counts as declined.
        return !isAccepted();
    }

    public boolean shouldPromptUser() {
        return mPromptUser;
    }
}
