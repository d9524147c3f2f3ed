/*
 * Holds the JSON facebook_connection flag as a boxed Boolean, which stays null when the key is
 * absent.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

public class UserFacebookInfo {
   @SerializedName("facebook_connection")
   private Boolean isLinkedWithFacebook;

   public Boolean isLinkedWithFacebook() {
      return this.isLinkedWithFacebook;
   }
}
