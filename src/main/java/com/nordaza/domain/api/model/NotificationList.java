package com.nordaza.domain.api.model;

import hb.b_2;

import java.util.List;

public class NotificationList {

    /**
     * Starts null; getNotificationList never replaces it with an empty list.
     */
    @b_2("list")
    private List<Notification> mNotificationList = null;
    @b_2("count_new")
    private Integer mCountNew;

    public Integer getCountNew() {
        return mCountNew;
    }

    public List<Notification> getNotificationList() {
        return mNotificationList;
    }
}
