/*
 * Writes StatisticsDisplaySettingsActivity.DisplaySettings to a Parcel and reads it back through
 * the Parceler runtime. Each object is written as an identity key, followed by its five fields as
 * ints, but only the first time that object appears. read must consume the values in exactly the
 * order write produces them. The IdentityCollection makes a repeated reference write only its key
 * and read back as the same instance.
 */
package com.nordaza.fitnessworld.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class StatisticsDisplaySettingsActivity$DisplaySettings$$Parcelable implements Parcelable, ParcelWrapper<StatisticsDisplaySettingsActivity.DisplaySettings> {
    private StatisticsDisplaySettingsActivity.DisplaySettings displaySettings$$0;
    /**
     * Every unparcel starts with a fresh identity collection, matching the fresh one created in
     * writeToParcel.
     */
    public static final Parcelable.Creator<StatisticsDisplaySettingsActivity$DisplaySettings$$Parcelable> CREATOR = new Parcelable.Creator<StatisticsDisplaySettingsActivity$DisplaySettings$$Parcelable>() {
        @Override
        public StatisticsDisplaySettingsActivity$DisplaySettings$$Parcelable createFromParcel(Parcel parcel) {
            return new StatisticsDisplaySettingsActivity$DisplaySettings$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StatisticsDisplaySettingsActivity$DisplaySettings$$Parcelable[] newArray(int size) {
            return new StatisticsDisplaySettingsActivity$DisplaySettings$$Parcelable[size];
        }
    };

    public StatisticsDisplaySettingsActivity$DisplaySettings$$Parcelable(StatisticsDisplaySettingsActivity.DisplaySettings displaySettings$$2) {
        displaySettings$$0 = displaySettings$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(displaySettings$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(StatisticsDisplaySettingsActivity.DisplaySettings displaySettings$$1, Parcel parcel, int flags, IdentityCollection identityCollection$$0) {
        // -1 means the object has not been written yet in this pass.
        int identity = identityCollection$$0.getKey(displaySettings$$1);

        if (identity != -1) {
                parcel.writeInt(identity);
        } else {
            // put registers the object and returns its new key, which goes ahead of the fields.
            // The field order is intervalType, compare as 1 or 0, comparisonMode, dataType, then
            // displayMode.
            parcel.writeInt(identityCollection$$0.put(displaySettings$$1));
            parcel.writeInt(displaySettings$$1.intervalType);
            parcel.writeInt(displaySettings$$1.compare ? 1 : 0);
            parcel.writeInt(displaySettings$$1.comparisonMode);
            parcel.writeInt(displaySettings$$1.dataType);
            parcel.writeInt(displaySettings$$1.displayMode);
        }
    }

    public static StatisticsDisplaySettingsActivity.DisplaySettings read(Parcel parcel, IdentityCollection identityCollection$$0) {
        int identity = parcel.readInt();
        // A known key means the object was already read in this pass, so the stored instance is
        // returned and no fields are read.
        if (identityCollection$$0.containsKey(identity)) {
            // A reserved key belongs to an object that is still being built, so reaching it again
            // would form a loop.
            if (identityCollection$$0.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StatisticsDisplaySettingsActivity.DisplaySettings) identityCollection$$0.get(identity);
        }
        // A slot is reserved and filled before the fields are read, so a nested reference met
        // during construction can be detected.
        int identity1 = identityCollection$$0.reserve();

        StatisticsDisplaySettingsActivity.DisplaySettings displaySettings$$4 = new StatisticsDisplaySettingsActivity.DisplaySettings();
        identityCollection$$0.put(identity1, displaySettings$$4);
        displaySettings$$4.intervalType = parcel.readInt();
        // Any value other than 1 reads back as false.
        displaySettings$$4.compare = parcel.readInt() == 1;
        displaySettings$$4.comparisonMode = parcel.readInt();
        displaySettings$$4.dataType = parcel.readInt();
        displaySettings$$4.displayMode = parcel.readInt();
        // The object is also stored under the key read from the parcel, so later references to
        // that key resolve to this instance.
        identityCollection$$0.put(identity, displaySettings$$4);
        return displaySettings$$4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public StatisticsDisplaySettingsActivity.DisplaySettings getParcel() {
        return displaySettings$$0;
    }
}
