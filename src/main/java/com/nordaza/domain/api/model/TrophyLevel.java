/*
 * Plain Gson model for one trophy level, whose public fields its Parcel wrapper reads directly.
 * Trophy.getLevelReached counts the level as reached once the trophy's progress is at least mGoal.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

public class TrophyLevel {
   @SerializedName("description")
   public String mDescription;
   @SerializedName("goal")
   public int mGoal;
   @SerializedName("icon")
   public String mIconUrl;
   @SerializedName("subtitle")
   public String mSubtitle;
   @SerializedName("title")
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
