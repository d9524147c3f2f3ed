/*
 * Lets a SearchOptions travel through an Android Parcel, using Parceler's IdentityCollection so an
 * object met twice is written once and then referred to by key. write emits an identity int and
 * then instructor, end time, weekday ids, id, title, activity ids, start time and center ids, and
 * read consumes that same order, so the two methods must change together. All three id lists share
 * one layout: a count, or -1 for null, then one entry per element.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class SearchOptions$$Parcelable implements Parcelable, ParcelWrapper<SearchOptions> {

	/**
	 * Each top-level parcel gets its own IdentityCollection, so deduplication never spans separate
	 * parcels.
	 */
	public static final Parcelable.Creator<SearchOptions$$Parcelable> CREATOR = new Creator<SearchOptions$$Parcelable>() {
		@Override
		public SearchOptions$$Parcelable createFromParcel(Parcel in) {
			return new SearchOptions$$Parcelable(read(in, new org.parceler.IdentityCollection()));
		}

		@Override
		public SearchOptions$$Parcelable[] newArray(int size) {
			return new SearchOptions$$Parcelable[size];
		}
	};
	private SearchOptions searchOptions$$0;

	public SearchOptions$$Parcelable(SearchOptions searchOptions$$0) {
		this.searchOptions$$0 = searchOptions$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public SearchOptions getParcel() {
		return searchOptions$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(searchOptions$$0, parcel, flags, new org.parceler.IdentityCollection());
	}

	public static void write(SearchOptions subject, Parcel out, int flags, org.parceler.IdentityCollection parcelContext) {
		int identity = parcelContext.getKey(subject);
		// A SearchOptions already seen in this context costs only its key, and read returns the
		// earlier instance for it.
		if (identity != -1) {
			out.writeInt(identity);
		} else {
			// Registering before writing fields means any nested reference to this object is
			// written as its key instead of being written again.
			parcelContext.put(subject);
			out.writeInt(parcelContext.getKey(subject));
			out.writeString(subject.mInstructor);
			out.writeString(subject.mEndTime);
			if (subject.mWeekdayIds == null) {
				out.writeInt(-1);
			} else {
				out.writeInt(subject.mWeekdayIds.size());

				for (Integer integer : subject.mWeekdayIds) {
					if (integer == null) {
						out.writeInt(-1);
					} else {
						// Present ids are written as the pair 1, id; a null id is the lone int -1.
						IntegerParcelWriter.writeTaggedInteger(out, 1, integer);
					}
				}
			}

			// mId is a primitive int, so it needs no null marker.
			out.writeInt(subject.mId);
			out.writeString(subject.mTitle);
			if (subject.mActivityIds == null) {
				out.writeInt(-1);
			} else {
				out.writeInt(subject.mActivityIds.size());

				for (Integer integer : subject.mActivityIds) {
					if (integer == null) {
						out.writeInt(-1);
					} else {
						IntegerParcelWriter.writeTaggedInteger(out, 1, integer);
					}
				}
			}

			out.writeString(subject.mStartTime);
			if (subject.mCenterIds == null) {
				out.writeInt(-1);
			} else {
				out.writeInt(subject.mCenterIds.size());

				for (Integer integer : subject.mCenterIds) {
					if (integer == null) {
						out.writeInt(-1);
					} else {
						IntegerParcelWriter.writeTaggedInteger(out, 1, integer);
					}
				}
			}
		}
	}

	public static SearchOptions read(Parcel in, org.parceler.IdentityCollection parcelContext) {
		int identity = in.readInt();
		if (parcelContext.containsKey(identity)) {
			// A reserved key points to an object whose read has not finished, so reaching it again
			// means an unresolvable cycle.
			if (parcelContext.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			return (SearchOptions) parcelContext.get(identity);
		} else {
			int objectIdentity = parcelContext.reserve();
			SearchOptions searchOptions = new SearchOptions();
			// The empty object is stored under its reserved key before any field is read, so
			// references to it during the read resolve.
			parcelContext.put(objectIdentity, searchOptions);
			searchOptions.mInstructor = in.readString();
			searchOptions.mEndTime = in.readString();

			// A count of -1 restores a null list, while 0 gives an empty list.
			int count = in.readInt();
			List<Integer> weekdayIds;
			if (count < 0) {
				weekdayIds = null;
			} else {
				weekdayIds = new ArrayList(count);

				for (int i = 0; i < count; ++i) {
					int value = in.readInt();
					// The tag is read first and a value follows only for a non-negative tag, so
					// ints 3, 1, 4, -1, 1, 2 give [4, null, 2].
					weekdayIds.add(value < 0 ? null : in.readInt());
				}
			}

			searchOptions.mWeekdayIds = weekdayIds;
			searchOptions.mId = in.readInt();
			searchOptions.mTitle = in.readString();

			List<Integer> activityIds;
			count = in.readInt();
			if (count < 0) {
				activityIds = null;
			} else {
				activityIds = new ArrayList(count);

				for (int i = 0; i < count; ++i) {
					int value = in.readInt();
					activityIds.add(value < 0 ? null : in.readInt());
				}
			}

			searchOptions.mActivityIds = activityIds;
			searchOptions.mStartTime = in.readString();

			List<Integer> centerIds;
			count = in.readInt();
			if (count < 0) {
				centerIds = null;
			} else {
				centerIds = new ArrayList(count);
				for(int i = 0; i < count; ++i) {
					int value = in.readInt();
					centerIds.add(value < 0 ? null : in.readInt());
				}
			}

			searchOptions.mCenterIds = centerIds;
			// Also stores the result under the key read from the parcel, so later key-only entries
			// in this parcel return it.
			parcelContext.put(identity, searchOptions);
			return searchOptions;
		}
	}
}
