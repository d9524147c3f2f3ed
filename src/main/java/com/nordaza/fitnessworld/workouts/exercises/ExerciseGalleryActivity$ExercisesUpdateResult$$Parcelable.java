/*
 * Flattens an ExercisesUpdateResult into an Android Parcel and rebuilds it from one, so the result
 * can travel in an Intent as a Parcelable through Parceler's wrapper interface. write emits an
 * identity id first and then three maps in a fixed order: skippedExercises, exercises,
 * newExercises. read must consume them in exactly that order. Each map is written as a size, with
 * -1 for a null map, followed by a presence flag and value for every key and value. An
 * IdentityCollection shared across one write or one read lets an object seen before be referenced
 * by its id instead of being written again.
 */
package com.nordaza.fitnessworld.workouts.exercises;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.workouts.Exercise;

import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * Holds one ExercisesUpdateResult. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, so id sharing covers only a single top-level parcel operation.
 */
public class ExerciseGalleryActivity$ExercisesUpdateResult$$Parcelable implements Parcelable, ParcelWrapper<ExerciseGalleryActivity.ExercisesUpdateResult> {
    /**
     * When identityMap already has a key for object (id is not -1), only that id is written.
     * Otherwise a newly assigned id is written, followed by the full contents.
     */
    public static void write(final ExerciseGalleryActivity.ExercisesUpdateResult object, final android.os.Parcel parcel, final int flags, final org.parceler.IdentityCollection identityMap)  {
        int id = identityMap.getKey(object);
        if (id == -1) {
            parcel.writeInt(identityMap.put(object));
            if (object.skippedExercises == null) {
                // -1 marks a null map, and read turns any negative size back into null. This keeps
                // a null map distinct from an empty map, which is written as size 0 with no
                // entries.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(object.skippedExercises.size());
                for (Map.Entry<Integer, Boolean> entry : object.skippedExercises.entrySet()) {
                    // Each key is preceded by a flag: -1 for a null key, or 1 followed by the int
                    // value. An entry 7 -> true is written as 1, 7, 1, 1, and null -> null is
                    // written as -1, -1.
                    if (entry.getKey() == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(entry.getKey()); // Integer
                    }
                    if (entry.getValue() == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        // Booleans are stored as 1 or 0, and read treats only 1 as true.
                        parcel.writeInt(entry.getValue() ? 1 : 0); // Boolean
                    }
                }
            }
            if (object.exercises == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(object.exercises.size());
                for (Map.Entry<Integer, Exercise> entry : object.exercises.entrySet()) {
                    if (entry.getKey() == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(entry.getKey()); // Integer
                    }
                    // Exercise values carry no flag of their own; read restores them with
                    // readParcelable using this class's class loader.
                    parcel.writeParcelable(entry.getValue(), flags); // Exercise
                }
            }
            if (object.newExercises == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(object.newExercises.size());
                for (Map.Entry<Integer, Exercise> entry : object.newExercises.entrySet()) {
                    if (entry.getKey() == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(entry.getKey()); // Integer
                    }
                    parcel.writeParcelable(entry.getValue(), flags); // Exercise
                }
            }
        } else {
            // The object was already written earlier in this operation, so only its id is emitted,
            // and read resolves it from its own identity map.
            parcel.writeInt(id);
        }
    }

    public static final Parcelable.Creator<ExerciseGalleryActivity$ExercisesUpdateResult$$Parcelable> CREATOR = new Parcelable.Creator<ExerciseGalleryActivity$ExercisesUpdateResult$$Parcelable>()  {
        @Override
        public ExerciseGalleryActivity$ExercisesUpdateResult$$Parcelable createFromParcel(final Parcel source) {
            // Each unparcel starts with an empty identity map, so ids only have meaning within one
            // parcel.
            return new ExerciseGalleryActivity$ExercisesUpdateResult$$Parcelable(read(source, new org.parceler.IdentityCollection()));
        }

        @Override
        public ExerciseGalleryActivity$ExercisesUpdateResult$$Parcelable[] newArray(final int size) {
            return new ExerciseGalleryActivity$ExercisesUpdateResult$$Parcelable[size];
        }
    };

    private ExerciseGalleryActivity.ExercisesUpdateResult exercisesUpdateResult;

    public ExerciseGalleryActivity$ExercisesUpdateResult$$Parcelable(final ExerciseGalleryActivity.ExercisesUpdateResult object)  {
        this.exercisesUpdateResult = object;
    }

    @Override
    public int describeContents()  {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags)  {
        write(this.exercisesUpdateResult, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Mirrors write field by field. Reading in any other order would misalign every int that
     * follows.
     */
    public static ExerciseGalleryActivity.ExercisesUpdateResult read(final Parcel parcel, final org.parceler.IdentityCollection identityMap)  {
        final int id = parcel.readInt();

        final ExerciseGalleryActivity.ExercisesUpdateResult object;
        // An id already in the map is a back-reference, so the stored instance is returned without
        // reading anything more.
        if (identityMap.containsKey(id)) {
            // A reserved id belongs to an object whose construction has not yet finished.
            // Resolving to it is reported as an instance loop rather than handing back a
            // half-built object.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ExerciseGalleryActivity.ExercisesUpdateResult)identityMap.get(id);
        }
        // The new instance is registered under a reserved slot before its maps are read.
        final int reservedId = identityMap.reserve();
        object = new ExerciseGalleryActivity.ExercisesUpdateResult();
        identityMap.put(reservedId, object);

        final int skippedExercisesSize = parcel.readInt();
        if (skippedExercisesSize < 0) {
            object.skippedExercises = null;
        } else {
            // Parceler's MapsUtil derives the initial capacity from the stored count, so the map
            // does not need to grow while it is filled.
            object.skippedExercises = new HashMap<>(org.parceler.MapsUtil.initialHashMapCapacity(skippedExercisesSize));
            for (int skippedExercisesIndex = 0; skippedExercisesIndex < skippedExercisesSize; skippedExercisesIndex++) {
                Integer skippedExercisesKey;
                // The presence flag is read first, and only a non-negative flag is followed by an
                // actual key int.
                if (parcel.readInt() < 0) {
                    skippedExercisesKey = null;
                } else {
                    skippedExercisesKey = parcel.readInt(); // Integer
                }
                Boolean skippedExercisesValue;
                if (parcel.readInt() < 0) {
                    skippedExercisesValue = null;
                } else {
                    skippedExercisesValue = parcel.readInt() == 1; // Boolean
                }
                object.skippedExercises.put(skippedExercisesKey, skippedExercisesValue);
            }
        }
        final int exercisesSize = parcel.readInt();
        if (exercisesSize < 0) {
            object.exercises = null;
        } else {
            object.exercises = new HashMap<>(org.parceler.MapsUtil.initialHashMapCapacity(exercisesSize));
            for (int exercisesIndex = 0; exercisesIndex < exercisesSize; exercisesIndex++) {
                Integer exercisesKey;
                if (parcel.readInt() < 0) {
                    exercisesKey = null;
                } else {
                    exercisesKey = parcel.readInt(); // Integer
                }
                Exercise exercisesValue;
                exercisesValue = parcel.readParcelable(ExerciseGalleryActivity$ExercisesUpdateResult$$Parcelable.class.getClassLoader()); // Exercise
                object.exercises.put(exercisesKey, exercisesValue);
            }
        }
        final int newExercisesSize = parcel.readInt();
        if (newExercisesSize < 0) {
            object.newExercises = null;
        } else {
            object.newExercises = new HashMap<>(org.parceler.MapsUtil.initialHashMapCapacity(newExercisesSize));
            for (int newExercisesIndex = 0; newExercisesIndex < newExercisesSize; newExercisesIndex++) {
                Integer newExercisesKey;
                if (parcel.readInt() < 0) {
                    newExercisesKey = null;
                } else {
                    newExercisesKey = parcel.readInt(); // Integer
                }
                Exercise newExercisesValue;
                newExercisesValue = parcel.readParcelable(ExerciseGalleryActivity$ExercisesUpdateResult$$Parcelable.class.getClassLoader()); // Exercise
                object.newExercises.put(newExercisesKey, newExercisesValue);
            }
        }
        // Also registers the object under the id read from the parcel, so later back-references
        // that use that id resolve to this instance.
        identityMap.put(id, object);
        return object;
    }

    @Override
    public ExerciseGalleryActivity.ExercisesUpdateResult getParcel()  {
        return this.exercisesUpdateResult;
    }
}
