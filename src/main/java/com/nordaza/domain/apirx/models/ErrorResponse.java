/*
 * Error form of the response envelope, whose payload type is Unit. It adds the code strings read
 * from the JSON keys "error" and "exerp_error", plus the Throwable behind the failure. The
 * companion's fromApiError builds an instance from an ApiError by copying its description, error
 * code, exerp error and status, and it ties the instance to the given throwable.
 */
package com.nordaza.domain.apirx.models;

import com.nordaza.domain.api.model.ApiError;

import com.google.gson.annotations.SerializedName;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorResponse extends ApiResponse<Unit> {
    public static final ErrorResponse.Companion Companion = new ErrorResponse.Companion(null);
    @SerializedName("error")
    private String error;
    @SerializedName("exerp_error")
    private String exerpError;
    private Throwable throwable;

    public ErrorResponse(Throwable t) {
        // Mask 7 leaves status, description and data null, so only the throwable is set here.
        super(null, null, null, 7, null);
        throwable = t;
    }

    public ErrorResponse(Throwable t, String description) {
        super(null, null, null, 7, null);
        throwable = t;
        // The base description field is private and this constructor passes it no value, so it is
        // set afterwards through the setter.
        setDescription(description);
    }

    public final String getError() {
        return error;
    }

    public final String getExerpError() {
        return exerpError;
    }

    public final Throwable getThrowable() {
        return throwable;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final void setExerpError(String exerpError) {
        this.exerpError = exerpError;
    }

    public final void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null unless both the throwable and the ApiError are non-null. A null description
         * becomes an empty string rather than staying null.
         */
        public final ErrorResponse fromApiError(Throwable throwable, ApiError apiError) {
            ErrorResponse response;
            if (throwable != null && apiError != null) {
                String description = apiError.getDescription();
                response = new ErrorResponse(throwable, description == null ? "" : description);
                response.setError(apiError.getErrorCode());
                response.setExerpError(apiError.getExerpError());
                // Replaces the null status left by the constructor with the ApiError's status.
                response.setStatus(apiError.getStatus());
            } else {
                response = null;
            }
            return response;
        }
    }
}
