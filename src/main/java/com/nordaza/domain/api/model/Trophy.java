/*
 * Models a trophy parsed from JSON by Gson, with its levels and the user's progress toward them.
 * The last-active date arrives as a string and is parsed lazily into mLastActiveDate, which is
 * transient and so excluded from serialization. getLevelReached counts the levels whose goal the
 * progress meets. getLevels turns a null list into an empty one so callers can iterate without a
 * null check.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.serialization.DateTypeAdapter;

public class Trophy {
   @SerializedName("active")
   public boolean mActive;
   @SerializedName("icon")
   public String mIconUrl;
   public transient Date mLastActiveDate;
   @SerializedName("badge_last_active")
   public String mLastActiveDateString;
   @SerializedName("levels")
   public List<TrophyLevel> mLevels = new ArrayList<>();
   @SerializedName("progress")
   public int mProgress;
   @SerializedName("subtitle")
   public String mSubtitle;
   @SerializedName("title")
   public String mTitle;

   /**
    * Parses once and caches the result. A null or "false" string, or one no format accepts, leaves
    * the cache null, and the parse is retried on the next call.
    */
   public Date getLastActiveDate() {
      if(this.mLastActiveDate == null) {
         String dateString = this.mLastActiveDateString;
         // The backend sends "false" when there is no date
         if(dateString != null && !dateString.equalsIgnoreCase("false")) {
            dateString = this.mLastActiveDateString;
            DateFormat defaultFormat = DateTypeAdapter.defaultFormat;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateString, "dateString");
            // Formats are tried in DateTypeAdapter's order and the first that parses wins. If all
            // fail, date ends up null.
            Iterator<DateFormat> iterator = DateTypeAdapter.formats.iterator();

            Date date;
            while(true) {
               if(!iterator.hasNext()) {
                  date = null;
                  break;
               }

               DateFormat format = iterator.next();

               try {
                  // DateFormat instances are not thread-safe and these are shared, so each parse
                  // locks its format.
                  synchronized(format) {
                     date = format.parse(dateString);
                  }
                  break;
               } catch (ParseException e) {
                  // try the next format
               }
            }

            this.mLastActiveDate = date;
         }
      }

      return this.mLastActiveDate;
   }

   public String getIcon() {
      return this.mIconUrl;
   }

   /**
    * Counts levels without assuming any order: goals 5, 10 and 20 with progress 12 give 2.
    */
   public int getLevelReached() {
      int reached = 0;

      for(TrophyLevel level : this.getLevels()) {
         if(this.mProgress >= level.getGoal()) {
            ++reached;
         }
      }

      return reached;
   }

   /**
    * Never returns null. A null list, as from JSON null or a parcel count of -1, is replaced with
    * a stored empty list.
    */
   public List<TrophyLevel> getLevels() {
      List<TrophyLevel> levels = this.mLevels;
      if(levels == null) {
         this.mLevels = new ArrayList<>();
         levels = this.mLevels;
      }

      return levels;
   }

   public int getProgress() {
      return this.mProgress;
   }

   public String getSubtitle() {
      return this.mSubtitle;
   }

   public String getTitle() {
      return this.mTitle;
   }

   public boolean isActive() {
      return this.mActive;
   }
}
