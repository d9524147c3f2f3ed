/*
 * Gson model of an action attached to a feed item or notification, implementing
 * NotificationBaseItemAction. A nested Category enum maps wire strings such as "category_booking"
 * to constants. Inside this class the name Category refers to that enum and hides the Category
 * model class in the same package.
 */
package com.nordaza.domain.api.model;

import com.nordaza.domain.apirx.models.NotificationBaseItemAction;

import com.google.gson.annotations.SerializedName;

public class ItemAction implements NotificationBaseItemAction {
	public enum Category {
		/**
		 * A string that matches none of these names deserializes to null rather than failing.
		 */
		@SerializedName("category_buddy_request") BUDDY_REQUEST,
		@SerializedName("category_challenge") CHALLENGE,
		@SerializedName("category_booking") BOOKING,
		@SerializedName("add_on") ADD_ON,
		@SerializedName("news_push") NEWS_ITEM
	}

	/**
	 * A compile-time constant, so it can serve as an annotation value below.
	 */
	public static final String CATEGORY_KEY = "category";

	@SerializedName("add_on_exerp_name")
	public String mAddonExerpName;

	@SerializedName("buddy_id")
	public int mBuddyId;

	public Category getCategory() {
		return mCategory;
	}

	// Hande both category and action_type
	@SerializedName(value = CATEGORY_KEY, alternate = { "action_type" })
	public Category mCategory;

	@SerializedName("challenge_id")
	public int mChallengeId;

	@SerializedName("challenge_type")
	public String mChallengeType;

	@SerializedName("type")
	public String mType;

	@SerializedName("user_id")
	public int mUserId;

	public String getAddonExerpName() {
		return mAddonExerpName;
	}

	public int getBuddyId() {
		return mBuddyId;
	}

	public int getChallengeId() {
		return mChallengeId;
	}

	public String getChallengeType() {
		return mChallengeType;
	}

	public String getType() {
		return mType;
	}

	public int getUserId() {
		return mUserId;
	}

	public ItemAction() {

	}
}
