package com.nordaza.domain.api.model.util;

import com.nordaza.domain.api.model.user.User;

import hb.b_2;

public class UserData {

    @b_2("user")
    private User user;

    /**
     * Returns the field as is; null when nothing was set.
     */
    public User getUser() {
        return user;
    }

}
