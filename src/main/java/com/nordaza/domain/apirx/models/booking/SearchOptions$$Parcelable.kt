package com.nordaza.domain.apirx.models.booking

import android.os.Parcel
import android.os.Parcelable
import com.nordaza.domain.api.model.booking.IntegerParcelWriter
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `SearchOptions$$Parcelable`(private val searchOptions: SearchOptions) : Parcelable, ParcelWrapper<SearchOptions> {
  override fun getParcel(): SearchOptions {
    return searchOptions
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    write(searchOptions, parcel, flags, IdentityCollection())
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`SearchOptions$$Parcelable`> = object : Parcelable.Creator<`SearchOptions$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel): `SearchOptions$$Parcelable` {
        // Each top-level read starts with a fresh handle map, matching the fresh map that
        // writeToParcel passes to write.
        return `SearchOptions$$Parcelable`(read(parcel, IdentityCollection()))
      }

      override fun newArray(size: Int): Array<`SearchOptions$$Parcelable`?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Write the content of your object into the parcel
     *
     * @param instance The instance that needs to be deconstructed
     * @param dest The parcel in which the data must be stored
     * @param flags Additional flags about how the object should be written
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun write(instance: SearchOptions, dest: Parcel, flags: Int, parcelMap: IdentityCollection) {

      /*
       * This block is used to support duplicate object references and circular object graphs.
       *
       * On write, we first check to see if the object was previously written to the parcel. If so, we only write an
       * integer handle value.
       *
       * If the object was not previously written, we assign it a handle, and write the object contents fully.
       */
      val previouslyWritten = parcelMap.getKey(instance)
      // A repeat of an object already in this parcel is written as its handle only; the reader
      // resolves it from its map instead of reading fields.
      if (previouslyWritten != -1) {
        dest.writeInt(previouslyWritten)
        return
      }

      /*
       * Object was not previously written to the parcel. Add it to the parcelMap so future duplicate or
       * circular references can be restored properly.
       */
      parcelMap.put(instance)
      // The handle is the object's index in the map, so the first object written gets 0.
      dest.writeInt(parcelMap.getKey(instance))

      /*
       * Write out all properties of the instance.
       */
      val centerIds = InjectionUtil.getField(Any::class.java, SearchOptions::class.java, instance, "centerIds") as List<Int?>?
      if (centerIds == null) {
        // Size -1 marks a null list; an empty list writes 0 and reads back empty.
        dest.writeInt(-1)
      } else {
        dest.writeInt(centerIds.size)
        for (item in centerIds) {
          if (item == null) {
            dest.writeInt(-1)
          } else {
            // For each non-null element the reader expects a non-negative marker int followed by
            // the value. A null element is a single -1.
            IntegerParcelWriter.writeTaggedInteger(dest, 1, item)
          }
        }
      }

      dest.writeString(InjectionUtil.getField(Any::class.java, SearchOptions::class.java, instance, "instructor") as String?)
      val weekdayIds = InjectionUtil.getField(Any::class.java, SearchOptions::class.java, instance, "weekdayIds") as List<Int?>?
      if (weekdayIds == null) {
        dest.writeInt(-1)
      } else {
        dest.writeInt(weekdayIds.size)
        for (item in weekdayIds) {
          if (item == null) {
            dest.writeInt(-1)
          } else {
            IntegerParcelWriter.writeTaggedInteger(dest, 1, item)
          }
        }
      }

      dest.writeString(InjectionUtil.getField(Any::class.java, SearchOptions::class.java, instance, "startTime") as String?)
      val activityIds = InjectionUtil.getField(Any::class.java, SearchOptions::class.java, instance, "activityIds") as List<Int?>?
      if (activityIds == null) {
        dest.writeInt(-1)
      } else {
        dest.writeInt(activityIds.size)
        for (item in activityIds) {
          if (item == null) {
            dest.writeInt(-1)
          } else {
            IntegerParcelWriter.writeTaggedInteger(dest, 1, item)
          }
        }
      }

      dest.writeInt(InjectionUtil.getField(Any::class.java, SearchOptions::class.java, instance, "id") as Int)
      dest.writeString(InjectionUtil.getField(Any::class.java, SearchOptions::class.java, instance, "endTime") as String?)
      dest.writeString(InjectionUtil.getField(Any::class.java, SearchOptions::class.java, instance, "title") as String?)
    }

    /**
     * Read the content into an instance from the parcel
     *
     * @param source The parcel from which the content should be read
     *
     * @return an instance built from the parcel
     */
    @JvmStatic
    fun read(source: Parcel, parcelMap: IdentityCollection): SearchOptions {

      /*
       * This block is used to restore previously written object references that are represented in the parcel as
       * integer handles.
       *
       * If the read object has previously been built, we immediately return the associated instance. Otherwise, we
       * create a new instance using the zero-argument constructor.
       *
       * After instantiating the object, we need to immediately stuff it into the parcelMap with the handle before it
       * gets it's props populated.
       */
      val garbage: Int = source.readInt()
      // A handle already in the map means the object was written earlier, and its fields do not
      // appear in the stream again.
      if (parcelMap.containsKey(garbage)) {
        if (parcelMap.isReserved(garbage)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return parcelMap.get(garbage) as SearchOptions
      }
      val reservation: Int = parcelMap.reserve()
      val instance = SearchOptions()
      // Registering the empty instance before its fields are read lets nested references to this
      // handle resolve to the same object.
      parcelMap.put(reservation, instance)

      /*
       * Read the values from the parcel back into the properties that were originally written.
       */
      val centerIdsSize = source.readInt()
      InjectionUtil.setField(
        SearchOptions::class.java,
        instance,
        "centerIds",
        if (centerIdsSize < 0) null else {
          val collection = ArrayList<Int?>(centerIdsSize)
          for (i in 0 until centerIdsSize) {
            // The condition's readInt consumes the marker. A second readInt, evaluated only for a
            // non-negative marker, consumes the value.
            collection += if (source.readInt() < 0) null else source.readInt()
          }
          collection
        }
      )
      InjectionUtil.setField(SearchOptions::class.java, instance, "instructor", source.readString())
      val weekdayIdsSize = source.readInt()
      InjectionUtil.setField(
        SearchOptions::class.java,
        instance,
        "weekdayIds",
        if (weekdayIdsSize < 0) null else {
          val collection = ArrayList<Int?>(weekdayIdsSize)
          for (i in 0 until weekdayIdsSize) {
            collection += if (source.readInt() < 0) null else source.readInt()
          }
          collection
        }
      )
      InjectionUtil.setField(SearchOptions::class.java, instance, "startTime", source.readString())
      val activityIdsSize = source.readInt()
      InjectionUtil.setField(
        SearchOptions::class.java,
        instance,
        "activityIds",
        if (activityIdsSize < 0) null else {
          val collection = ArrayList<Int?>(activityIdsSize)
          for (i in 0 until activityIdsSize) {
            collection += if (source.readInt() < 0) null else source.readInt()
          }
          collection
        }
      )
      InjectionUtil.setField(SearchOptions::class.java, instance, "id", source.readInt())
      InjectionUtil.setField(SearchOptions::class.java, instance, "endTime", source.readString())
      InjectionUtil.setField(SearchOptions::class.java, instance, "title", source.readString())
      // Once populated, the instance is stored under the handle read from the stream.
      parcelMap.put(garbage, instance)
      return instance
    }
  }
}
