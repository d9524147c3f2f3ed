package com.nordaza.domain.api.model;

import com.nordaza.domain.apirx.models.NotificationBaseItemAction;
import com.nordaza.domain.apirx.models.rating.Rating;

import hb.b_2;

import java.util.Date;

public class Notification {

    /**
     * A candidate value for the "type" field; nothing in this class checks it.
     */
    public static final String TYPE_ADVERTISEMENT = "advertise";

    @b_2("buddy_id")
    private int mBuddyId;
    @b_2("created_at")
    private Date mCreatedAt;
    @b_2("description")
    private String mDescription;
    @b_2("icon")
    private String mIcon;
    @b_2("id")
    private int mId;
    @b_2("new")
    private boolean mNew;
    @b_2("pushed")
    private boolean mPushed;
    @b_2("title")
    private String mTitle;
    @b_2("type")
    private String mType;
    @b_2("updated_at")
    private Date mUpdatedAt;
    @b_2("user_id")
    private int mUserId;
    @b_2("action")
    private NotificationBaseItemAction mAction;
    /**
     * Starts null; getRating returns null when no prompt is set.
     */
    @b_2("rating_prompt")
    public Rating mRating = null;
    @b_2("notifications_identifier")
    private String mNotificationsIdentifier;

    /**
     * Returns null both when no action is set and when the action is another
     * NotificationBaseItemAction subtype. getBaseItemAction gives the raw value.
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
     * Reads the same field as getCreatedAt.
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
     * Accepts only ItemAction, so getAction returns the value just set.
     */
    public void setAction(ItemAction action) {
        this.mAction = action;
    }
}
