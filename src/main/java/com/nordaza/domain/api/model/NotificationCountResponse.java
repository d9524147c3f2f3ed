package com.nordaza.domain.api.model;

import hb.b_2;

public class NotificationCountResponse extends ApiResponse<Void> {

    /**
     * Integer, so getCount returns null when no count is set.
     */
    @b_2("count")
    public Integer mCount;

    public Integer getCount() {
        return mCount;
    }
}
