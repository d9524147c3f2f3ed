/*
 * An immutable category with an id, a title and a list of WorkoutProgramCategory entries. Gson
 * fills it from either "training_programs" or "workout_videos", and it moves between Android
 * components as a Parcelable. writeToParcel writes the id, the title, the list step and then each
 * entry; CREATOR reads them back in that order, so the two must change together. The constructor
 * rejects a null title or list.
 */
package com.nordaza.domain.api.model.workouts;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.booking.ParcelListHelper;
import com.nordaza.domain.api.model.booking.ParcelListWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrainingProgramCategory implements Parcelable {

    @com.google.gson.annotations.SerializedName("id")
    private final int id;

    @com.google.gson.annotations.SerializedName("title")
    private final String title;

    /**
     * Either JSON key fills this list when parsing; the primary name is the one used for output.
     */
    @com.google.gson.annotations.SerializedName(value = "training_programs", alternate = {"workout_videos"})
    private final List<WorkoutProgramCategory> trainingPrograms;

    public static final Creator<TrainingProgramCategory> CREATOR = new Creator<TrainingProgramCategory>() {

        @Override
        public TrainingProgramCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String title = parcel.readString();
            // This int must be the count that writeToParcel's list step writes before the entries.
            int length = parcel.readInt();
            ArrayList<WorkoutProgramCategory> trainingPrograms = new ArrayList<>(length);

            // The helper reads one entry into the list and returns the next index
            for (int i = 0; i != length; i = ParcelListHelper.addFromParcel(
                    WorkoutProgramCategory.CREATOR,
                    parcel,
                    trainingPrograms,
                    i,
                    1
            )) {
            }

            // A null title read from the parcel makes the constructor's check throw here.
            return new TrainingProgramCategory(id, title, trainingPrograms);
        }

        @Override
        public TrainingProgramCategory[] newArray(int size) {
            return new TrainingProgramCategory[size];
        }

    };

    public TrainingProgramCategory(int id, String title, List<WorkoutProgramCategory> trainingPrograms) {
        // These checks make a null title or list fail at construction instead of at a later use.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(trainingPrograms, "trainingPrograms");
        this.id = id;
        this.title = title;
        this.trainingPrograms = trainingPrograms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final List<WorkoutProgramCategory> getTrainingPrograms() {
        return trainingPrograms;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(id);
        out.writeString(title);
        Iterator iterator = ParcelListWriter.writeSizeAndIterate(trainingPrograms, out);

        while (iterator.hasNext()) {
            ((WorkoutProgramCategory) iterator.next()).writeToParcel(out, flags);
        }
    }
}
