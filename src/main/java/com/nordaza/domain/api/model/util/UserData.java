/*
 * Gson holder for the JSON "user" object; getUser returns null when that key is missing.
 */
package com.nordaza.domain.api.model.util;

import com.nordaza.domain.api.model.user.User;

import com.google.gson.annotations.SerializedName;

public class UserData {

    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }

}
