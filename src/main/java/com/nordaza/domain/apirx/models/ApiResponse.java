/*
 * Generic response envelope that Gson fills from JSON. It carries a status string, a description
 * and a typed data payload. Status and description can be changed after construction; data is
 * final and is only set by a constructor. The three constants hold the status words "error",
 * "failed" and "success".
 */
package com.nordaza.domain.apirx.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ApiResponse<BODY_TYPE> {
    public static final String ERROR = "error";
    public static final String FAILED = "failed";
    public static final String SUCCESS = "success";
    /**
     * Holds no state and only gives the class a static companion instance.
     */
    public static final Companion Companion = new Companion(null);
    @SerializedName("status")
    private String status;
    /**
     * Gson reads this field from "description" and also accepts "error_description" for it.
     */
    @SerializedName(alternate = "error_description", value = "description")
    private String description;
    /**
     * The payload can arrive under "data" or under "personal_trainer_services".
     */
    @SerializedName(alternate = "personal_trainer_services", value = "data")
    private final BODY_TYPE data;

    public ApiResponse() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields start null.
        this(null, null, null, 7, null);
    }

    public ApiResponse(String status, String description, BODY_TYPE data) {
        this.status = status;
        this.description = description;
        this.data = data;
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public ApiResponse(String status, String description, Object data, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 nulls status and data but keeps the given description.
        this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : description, (BODY_TYPE) ((mask & 4) != 0 ? null : data));
    }

    public final BODY_TYPE getData() {
        return data;
    }

    public final String getDescription() {
        return description;
    }

    public final String getStatus() {
        return status;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
