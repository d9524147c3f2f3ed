/*
 * Response envelope with no typed payload (Void) that adds a count; getCount returns null when the
 * JSON omits it.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

public class NotificationCountResponse extends ApiResponse<Void> {

    @SerializedName("count")
    public Integer mCount;

    public Integer getCount() {
        return mCount;
    }
}
