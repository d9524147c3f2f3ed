/*
 * Gson wrapper for a list of notifications and the number of new ones. Both getters return null
 * when the JSON omits list or count_new, since no default is set.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationList {

    @SerializedName("list")
    private List<Notification> mNotificationList = null;
    @SerializedName("count_new")
    private Integer mCountNew;

    public Integer getCountNew() {
        return mCountNew;
    }

    public List<Notification> getNotificationList() {
        return mNotificationList;
    }
}
