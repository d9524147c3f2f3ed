/*
 * Model with a question id and a tag, mapped by Gson to the JSON keys QUESTIONID and TAG, and kept
 * non-null by its constructors and setters.
 */
package com.nordaza.domain.api.model.user;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnboardingQuestionResponse {

    @SerializedName(JSON_KEY_QUESTION_ID)
    private String questionId;

    @SerializedName(JSON_KEY_TAG)
    private String tag;

    private static final String JSON_KEY_QUESTION_ID = "QUESTIONID";

    private static final String JSON_KEY_TAG = "TAG";

    public OnboardingQuestionResponse() {
        // Mask 3 sets both bits, so both nulls become empty strings; the Parcel reader builds its
        // empty instance through this constructor before filling the fields.
        this(null, null, 3, null);
    }

    public OnboardingQuestionResponse(String questionId, String tag) {
        // Both checks throw on null before any assignment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionId, "questionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");

        this.questionId = questionId;
        this.tag = tag;
    }

    // Replaces the arguments flagged in the mask with empty strings.
    public OnboardingQuestionResponse(String questionId, String tag, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? "" : questionId, (defaults & 2) != 0 ? "" : tag);
    }

    public final String getQuestionId() {
        return questionId;
    }

    public final String getTag() {
        return tag;
    }

    public final void setQuestionId(String questionId) {
        // A null argument is rejected with an exception, so the field can never be cleared to null
        // through the setters.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionId, "<set-?>");
        this.questionId = questionId;
    }

    public final void setTag(String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }
}
