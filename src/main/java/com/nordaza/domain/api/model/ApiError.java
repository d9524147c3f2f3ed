/*
 * Represents the error form of an API response. It is built either from an error code and
 * description or from a caught Throwable. Its SerializedName fields also let Gson read error JSON
 * under any of the listed names.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * API Error
 */
public class ApiError extends ApiResponse<Void> {

  @SerializedName(value = "error_code", alternate = { "errorCode", "ApiErrorCode" })
  public String mErrorCode;
  @SerializedName("id") public String id;
  public Throwable mThrowable;
  @SerializedName("requestId") public String requestId;
  @SerializedName("exerp_error") public String mExerpError;

  public static final String ERROR_EXERP_MULTIPLE_EMAILS = "error_messages.login_error_multiple_emails";
  public static final String ERROR_NOT_ALLOWED_TO_BOOK_PT = "not_allowed_to_book_pt";

  public ApiError(String errorCode, String description) {
    mErrorCode = errorCode;
    mDescription = description;
  }

  public ApiError(Throwable e) {
    mThrowable = e;
    // e must be non-null, since getMessage is called on it; the description is null when the
    // Throwable has no message.
    mDescription = e.getMessage();
  }

  public Throwable getThrowable() {
    return mThrowable;
  }

  @Override
  public String getDescription() {
    return mDescription;
  }

  public String getErrorCode() {
    // Never returns null, so the result can be compared with the constants above without a null
    // check.
    return mErrorCode == null ? "" : mErrorCode;
  }

  public String getRequestId() {
    return requestId;
  }

  public String getId() {
    return id;
  }

  public String getExerpError() {
    return mExerpError;
  }
}
