/*
 * Models a push message whose content lives in a string map keyed by the PAYLOAD_ constants.
 * Getters read that map on demand. Type, category and main menu item are parsed from their raw
 * strings with the shared sGson and cached in the m-fields, while news item and rating are parsed
 * from embedded JSON on every call. Tag and id are filled lazily on first request when unset, so
 * repeated calls return the same values. RemoteNotification$$Parcelable copies the public fields
 * when the object is passed between components.
 */
package com.nordaza.fitnessworld.fcm;

import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.domain.apirx.models.rating.Rating;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import json.JsonMappers;

import menu.MenuItem;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class RemoteNotification {

    public static final String PAYLOAD_KEY_TITLE = "title";
    public static final String PAYLOAD_KEY_BODY = "body";

    public static final String PAYLOAD_KEY_CHALLENGE_ID = "challenge_id";
    public static final String PAYLOAD_KEY_CHALLENGE_TYPE = "challenge_type";
    public static final String PAYLOAD_KEY_CATEGORY = "category";
    public static final String PAYLOAD_KEY_TYPE = "type";
    public static final String PAYLOAD_KEY_NEWS_ITEM = "news_item";
    public static final String PAYLOAD_KEY_RATING = "class_rating_prompt";
    public static final String PAYLOAD_MAIN_MENU_ITEM = "main_menu_item_id";
    public static final String PAYLOAD_WORKOUT_PROGRAM_ID = "workout_program_id";
    public static final String PAYLOAD_ACTIVITY_ID = "activity_id";
    public static final String PAYLOAD_KEY_BUDDY_ID = "buddy_id";

    public static final Gson sGson = JsonMappers.getJsonMapper();

    public enum NotificationType {
        @SerializedName("event_start_reminder") EVENT_START_REMINDER,
        @SerializedName("buddy_booked_event") BUDDY_BOOKED_EVENT,


        @SerializedName("body_analysis_completed") BODY_ANALYSIS_COMPLETED,

        @SerializedName("user_buddy_request") USER_BUDDY_REQUEST,
        @SerializedName("user_accepted_buddy_request") USER_ACCEPTED_BUDDY_REQUEST,
        @SerializedName("buddy_signed_up") BUDDY_SIGNED_UP,
        @SerializedName("buddy_competed") BUDDY_COMPETED,
        @SerializedName("challenge_over") CHALLENGE_OVER,
        @SerializedName("trophy_received") TROPHY_RECEIVED,

        @SerializedName("news_item") NEWS_ITEM,
        @SerializedName("list_of_class_categories") CLASSES_LIST,
        @SerializedName("main_menu_item") MAIN_MENU_ITEM,

        @SerializedName("activity") ACTIVITY_TO_OPEN,
        @SerializedName("workout_program") WORKOUT_PROGRAM

    }

    public enum Category2 {
        @SerializedName("category_booking") BOOKING,
        @SerializedName("category_body_analysis") BODY_ANALYSIS,
        @SerializedName("category_challenge") CHALLENGE,
        @SerializedName("category_buddy_request") BUDDY_REQUEST,
        @SerializedName("category_trophy") TROPHY,
        @SerializedName("category_class_rating_prompt") RATING,
        @SerializedName("news_item") NEWS_ITEM,
        @SerializedName("list_of_class_categories") CLASSES_LIST,
        @SerializedName("workout_program") WORKOUT_PROGRAM
    }

    /**
     * Each entry pairs a payload value with the app menu entry it opens, exposed as menuOption.
     */
    public enum MainMenuItem {
        @SerializedName("class_booking") CLASS_BOOKING(MenuItem.BOOKING),
        @SerializedName("pt_booking") PERSONAL_TRAINING(MenuItem.PERSONAL_TRAINING),
        @SerializedName("workout_programs") WORKOUT_PROGRAMS(MenuItem.WORKOUTS),
        @SerializedName("challenges") CHALLENGES(MenuItem.CHALLENGES),
        @SerializedName("my_development") MY_DEVELOPMENT(MenuItem.MY_DEVELOPMENT),
        @SerializedName("statistics") STATISTICS(MenuItem.STATISTICS),
        @SerializedName("buddies") BUDDIES(MenuItem.BUDDIES),
        @SerializedName("centers") CENTERS(MenuItem.CENTERS),
        @SerializedName("trophies") TROPHIES(MenuItem.TROPHIES);

        public final MenuItem menuOption;
        MainMenuItem(MenuItem menuOption) {
            this.menuOption = menuOption;
        }
    }

    public Map<String, String> mData;
    public MainMenuItem mMainMenuItem;
    public Integer mNotificationId;
    public String mNotificationTag;
    public Category2 mCategory;
    public NotificationType mType;

    public String getNotificationTag() {
        // A random UUID gives each notification its own tag, and storing it makes later calls
        // return the same tag.
        if (mNotificationTag == null) {
            mNotificationTag = UUID.randomUUID().toString();
        }
        return mNotificationTag;
    }

    public String getTitle() {
        return getData().get(PAYLOAD_KEY_TITLE);
    }

    public String getBody() {
        return getData().get(PAYLOAD_KEY_BODY);
    }

    /**
     * Both the title and body keys must be present; an empty string still counts as present.
     */
    public boolean isValidForDisplay() {
        return getTitle() != null && getBody() != null;
    }

    public void setNotificationId(int mNotificationId) {
        this.mNotificationId = mNotificationId;
    }

    public void setNotificationTag(String mNotificationTag) {
        this.mNotificationTag = mNotificationTag;
    }

    public RemoteNotification(){}

    public RemoteNotification(Map<String, String> data) {
        mData = data;
    }

    public String getRawType() {
        return getData().get(PAYLOAD_KEY_TYPE);
    }

    public String getRawCategory() {
        return getData().get(PAYLOAD_KEY_CATEGORY);
    }

    public String getRawMainMenuItem() {
        return getData().get(PAYLOAD_MAIN_MENU_ITEM);
    }

    /**
     * Never returns null: a missing map is replaced by an empty one, which lets every payload
     * getter call get() without a null check.
     */
    public Map<String, String> getData() {
        if (mData == null){
            mData = new HashMap<>();
        }
        return mData;
    }

    public NotificationType getType() {
        // A null parse result leaves mType null, so the next call parses the raw value again.
        if (mType == null) {
            String typeString = getRawType();
            mType = sGson.fromJson(typeString, NotificationType.class);
        }
        return mType;
    }

    public Category2 getCategory() {
        if (mCategory == null) {
            String categoryString = getRawCategory();
            mCategory = sGson.fromJson(categoryString, Category2.class);
        }
        return mCategory;
    }

    /**
     * Falls back to CloudMessagingService.currentTimeSeconds() once and keeps that value, so the
     * id stays the same across calls.
     */
    public int getNotificationId() {
        if (mNotificationId == null) {
            mNotificationId = CloudMessagingService.currentTimeSeconds();
        }
        return mNotificationId;
    }

    /**
     * @return the workout program id, or null when it is missing or not a number
     */
    public Integer getWorkoutProgramId(){
        // Integer.parseInt throws NumberFormatException for a missing key (null) or for text like
        // "12a"; the catch turns both into null.
        try {
            return Integer.parseInt(getData().get(PAYLOAD_WORKOUT_PROGRAM_ID));
        }catch(Exception ignored){
        }
        return null;
    }

    /**
     * Unlike the enum getters, this parses the JSON again on each call and caches nothing.
     */
    public NewsItem getNewsItem() {
        String object = getData().get(PAYLOAD_KEY_NEWS_ITEM);
        if(object == null){
            return null;
        }
        return sGson.fromJson(object, NewsItem.class);
    }

    public Rating getRatingData() {
        String object = getData().get(PAYLOAD_KEY_RATING);
        if(object == null){
            return null;
        }
        return sGson.fromJson(object, Rating.class);
    }

    public MainMenuItem getMainMenuItem() {
        if (mMainMenuItem == null) {
            String text = getRawMainMenuItem();
            mMainMenuItem = sGson.fromJson(text, MainMenuItem.class);
        }

        return mMainMenuItem;
    }

    /**
     * There is no fallback here: a missing or non-numeric activity_id makes Integer.parseInt throw
     * NumberFormatException.
     */
    public Integer getActivityId(){
        return Integer.parseInt(getData().get(PAYLOAD_ACTIVITY_ID));
    }

    @Override
    public String toString() {
        // Category and type are printed from the fields, so they show null unless set by
        // unparceling or by an earlier getCategory or getType call.
        return "RemoteNotification: [" + mCategory + "/" + mType + "] text: " + getTitle();
    }
}
