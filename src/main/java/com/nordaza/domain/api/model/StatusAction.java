/*
 * Buddy relationship status; Gson maps the JSON strings "0" to "4" onto these constants in the
 * order they are declared.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

public enum StatusAction {
    @SerializedName("0")
    PENDING,
    @SerializedName("1")
    ACCEPTED,
    @SerializedName("2")
    DENIED,
    @SerializedName("3")
    BLOCKED,
    @SerializedName("4")
    REQUEST_READY,
}
