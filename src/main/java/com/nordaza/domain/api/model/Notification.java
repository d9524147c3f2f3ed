/*
 * Gson model of one notification with ids, texts, icon, type, creation and update dates, new and
 * pushed flags, an optional rating prompt and an action. The action is stored as the
 * NotificationBaseItemAction base type. getAction narrows it to ItemAction where possible, while
 * getBaseItemAction returns it as stored. setAction is the only method that changes the object
 * after parsing.
 */
package com.nordaza.domain.api.model;

import com.nordaza.domain.apirx.models.NotificationBaseItemAction;
import com.nordaza.domain.apirx.models.rating.Rating;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Notification {

    /**
     * The type value "advertise"; compare it with getType().
     */
    public static final String TYPE_ADVERTISEMENT = "advertise";

    @SerializedName("buddy_id")
    private int mBuddyId;
    @SerializedName("created_at")
    private Date mCreatedAt;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("id")
    private int mId;
    @SerializedName("new")
    private boolean mNew;
    @SerializedName("pushed")
    private boolean mPushed;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("type")
    private String mType;
    @SerializedName("updated_at")
    private Date mUpdatedAt;
    @SerializedName("user_id")
    private int mUserId;
    @SerializedName("action")
    private NotificationBaseItemAction mAction;
    /**
     * Public, unlike the other fields, and null when the JSON has no rating_prompt.
     */
    @SerializedName("rating_prompt")
    public Rating mRating = null;
    @SerializedName("notifications_identifier")
    private String mNotificationsIdentifier;

    /**
     * Returns null both when there is no action and when the action is some other
     * NotificationBaseItemAction subtype, so callers must check for null.
     */
    public ItemAction getAction() {
        return mAction instanceof ItemAction ? (ItemAction) mAction : null;
    }

    public NotificationBaseItemAction getBaseItemAction() {
        return mAction;
    }

    public int getBuddyId() {
        return mBuddyId;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    /**
     * Reads the same mCreatedAt field as getCreatedAt.
     */
    public Date getDateOfCreation() {
        return mCreatedAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getIcon() {
        return mIcon;
    }

    public int getId() {
        return mId;
    }

    public boolean getNew() {
        return mNew;
    }

    public String getNotificationsIdentifier() {
        return mNotificationsIdentifier;
    }

    public boolean getPushed() {
        return mPushed;
    }

    public Rating getRating() {
        return mRating;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    public Date getUpdatedAt() {
        return mUpdatedAt;
    }

    public int getUserId() {
        return mUserId;
    }

    /**
     * Takes only an ItemAction, so a value set here is always returned again by getAction.
     */
    public void setAction(ItemAction action) {
        this.mAction = action;
    }
}
