package com.nordaza.domain.api.model;

import hb.b_2;

public class UserFacebookInfo {
   @b_2("facebook_connection")
   private Boolean isLinkedWithFacebook;

   public Boolean isLinkedWithFacebook() {
      return this.isLinkedWithFacebook;
   }
}
