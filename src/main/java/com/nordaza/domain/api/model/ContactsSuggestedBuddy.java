/*
 * Gson model that splits a contact lookup result into three lists, under the keys
 * fwUsersNeverLoggedIn, fwUsersUsingApp and notFwMembers. Each list getter creates and keeps an
 * empty list when its key was absent, so callers never receive null. The nested classes carry a
 * phone string, and users already on the app also carry a friend id and a status.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContactsSuggestedBuddy {
	@SerializedName("fwUsersNeverLoggedIn")
	private List<Object> mFwUsersNeverLoggedIn;

	@SerializedName("fwUsersUsingApp")
	private List<FwUsersUsingApp> mFwUsersUsingApp;

	@SerializedName("notFwMembers")
	private List<NotFwMember> mNotFwMembers;

	/**
	 * The elements are untyped Object, so Gson fills this list with its generic maps or
	 * primitives.
	 */
	public List<Object> getFwUsersNeverLoggedIn() {
		if (mFwUsersNeverLoggedIn == null) {
			mFwUsersNeverLoggedIn = new ArrayList<>();
		}

		return mFwUsersNeverLoggedIn;
	}

	public List<FwUsersUsingApp> getFwUsersUsingApp() {
		if (mFwUsersUsingApp == null) {
			mFwUsersUsingApp = new ArrayList<>();
		}

		return mFwUsersUsingApp;
	}

	public List<NotFwMember> getNotFwMembers() {
		if (mNotFwMembers == null) mNotFwMembers = new ArrayList<>();
		return mNotFwMembers;
	}

	public static class NotFwMember {
		@SerializedName("phone")
		public String mPhone;

		public String getPhone() {
			return mPhone;
		}
	}

	public static class FwUsersUsingApp {
		/**
		 * Also used as the status key in the annotation below.
		 */
		public static final String FRIEND_STATUS = "status";

		@SerializedName("phone")
		public String mPhone;

		@SerializedName("friend_id")
		public int mFriendId;

		@SerializedName(FRIEND_STATUS)
		private StatusAction mStatus;

		public int getFriendId() {
			return mFriendId;
		}

		public String getPhone() {
			return mPhone;
		}

		public StatusAction getStatus() {
			return mStatus;
		}
	}
}
