/*
 * Generic envelope for API replies. Gson fills data, description and status from any of the listed
 * JSON names, and isSuccessful checks the status.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Class that represents data encapsulation from Api
 */
public class ApiResponse<T> {
  @SerializedName(value = "data", alternate = { "facebook_connection" }) public T mData;
  @SerializedName(alternate = { "message", "ApiExceptionMessage", "ApiErrorMessage" }, value = "description") public String mDescription;
  @SerializedName(value = "status", alternate = { "statusCode" }) public String mStatus;

  public boolean isSuccessful() {
    // Exact, case-sensitive match; a missing status becomes "" and so counts as failure.
    return getStatus().equals("success");
  }

  public String getStatus() {
    return mStatus == null ? "" : mStatus;
  }

  public T getData() {
    return mData;
  }

  public String getDescription() {
    return mDescription;
  }
}
