/*
 * Lets a Search travel through an Android Parcel, using Parceler's IdentityCollection so each
 * object is written once and later referred to by key. write emits an identity int, then the
 * fields in a fixed order, and read consumes them in exactly that order, so the two must change
 * together. Each list is written as a count, or -1 for null, followed by its elements.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.Activity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Search$$Parcelable implements Parcelable, ParcelWrapper<Search> {

	/**
	 * Each top-level parcel gets a fresh IdentityCollection, so shared references are collapsed
	 * only within one write or one read.
	 */
	public static final Parcelable.Creator<Search$$Parcelable> CREATOR = new Creator<Search$$Parcelable>() {
		@Override
		public Search$$Parcelable createFromParcel(Parcel in) {
			return new Search$$Parcelable(read(in, new org.parceler.IdentityCollection()));
		}

		@Override
		public Search$$Parcelable[] newArray(int size) {
			return new Search$$Parcelable[size];
		}
	};
	private Search search$$0;

	public Search$$Parcelable(Search search$$0) {
		this.search$$0 = search$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Search getParcel() {
		return search$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(search$$0, parcel, flags, new org.parceler.IdentityCollection());
	}

	public static void write(Search subject, Parcel out, int flags, org.parceler.IdentityCollection parcelContext) {
		int identity = parcelContext.getKey(subject);
		// An object already written in this context is written as its key alone, so read hands
		// back the same instance instead of a copy.
		if (identity != -1) {
			out.writeInt(identity);
		} else {
			// Registering the object before its fields lets a nested reference back to it be
			// written as a key rather than recurse.
			parcelContext.put(subject);
			out.writeInt(parcelContext.getKey(subject));
			out.writeString(subject.mInstructor);
			out.writeString(subject.mUserId);
			out.writeString(subject.mEndTime);
			if (subject.mWeekdayIds == null) {
				out.writeInt(-1);
			} else {
				out.writeInt(subject.mWeekdayIds.size());
				for (Integer integer : subject.mWeekdayIds) {
					if (integer == null) {
						out.writeInt(-1);
					} else {
						// A present element is written as tag 1 then the value, so 5 becomes 1, 5;
						// a null element is the single int -1.
						IntegerParcelWriter.writeTaggedInteger(out, 1, integer);
					}
				}
			}
			if (subject.mActivities == null) {
				out.writeInt(-1);
			} else {
				out.writeInt(subject.mActivities.size());
				for (Activity activity : subject.mActivities) {
					out.writeParcelable(activity, flags);
				}
			}
			out.writeInt(subject.mId);
			out.writeString(subject.mTitle);
			out.writeString(subject.mStartTime);
			if (subject.mCenters == null) {
				out.writeInt(-1);
			} else {
				out.writeInt(subject.mCenters.size());
				for (Center center : subject.mCenters) {
					out.writeParcelable(center, flags);
				}
			}
		}
	}

	public static Search read(Parcel in, org.parceler.IdentityCollection parcelContext) {
		int identity = in.readInt();
		// A known key is either a finished object to share or a reserved slot still being built,
		// and the latter means a cycle that cannot be resolved here.
		if (parcelContext.containsKey(identity)) {
			if (parcelContext.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			return (Search) parcelContext.get(identity);
		} else {
			int objectIdentity = parcelContext.reserve();
			Search search = new Search();
			// The empty Search is stored before its fields are read, so back-references met while
			// reading resolve to this instance.
			parcelContext.put(objectIdentity, search);
			search.mInstructor = in.readString();
			search.mUserId = in.readString();
			search.mEndTime = in.readString();
			int count = in.readInt();
			List<Integer> weekdayIds;
			if (count < 0) {
				weekdayIds = null;
			} else {
				weekdayIds = new ArrayList(count);

				for (int i = 0; i < count; ++i) {
					int value = in.readInt();
					// A negative tag means null with no value following; otherwise the next int is
					// the value, so the ints 2, 1, 3, -1 give [3, null].
					weekdayIds.add(value < 0 ? null : in.readInt());
				}
			}

			search.mWeekdayIds = weekdayIds;

			List<Activity> activities;
			count = in.readInt();
			if (count < 0) {
				activities = null;
			} else {
				activities = new ArrayList<>(count);

				for(int i = 0; i < count; ++i) {
					activities.add((Activity) in.readParcelable(Search$$Parcelable.class.getClassLoader()));
				}
			}

			search.mActivities = activities;
			search.mId = in.readInt();
			search.mTitle = in.readString();
			search.mStartTime = in.readString();

			List<Center> centers;
			count = in.readInt();
			if (count < 0) {
				centers = null;
			} else {
				centers = new ArrayList<>(count);

				for (int i = 0; i < count; ++i) {
					centers.add((Center) in.readParcelable(Search$$Parcelable.class.getClassLoader()));
				}
			}

			search.mCenters = centers;
			// The object is also stored under the key read from the parcel, so later key-only
			// entries in this parcel return it.
			parcelContext.put(identity, search);
			return search;
		}
	}
}
