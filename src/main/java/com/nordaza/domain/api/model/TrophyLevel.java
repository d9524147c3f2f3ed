package com.nordaza.domain.api.model;

import hb.b_2;

public class TrophyLevel {
   @b_2("description")
   public String mDescription;
   /**
    * Compared with Trophy.mProgress: a level counts as reached once progress is at least this
    * goal.
    */
   @b_2("goal")
   public int mGoal;
   @b_2("icon")
   public String mIconUrl;
   @b_2("subtitle")
   public String mSubtitle;
   @b_2("title")
   public String mTitle;

   public String getDescription() {
      return this.mDescription;
   }

   public int getGoal() {
      return this.mGoal;
   }

   public String getIcon() {
      return this.mIconUrl;
   }

   public String getSubtitle() {
      return this.mSubtitle;
   }

   public String getTitle() {
      return this.mTitle;
   }
}
