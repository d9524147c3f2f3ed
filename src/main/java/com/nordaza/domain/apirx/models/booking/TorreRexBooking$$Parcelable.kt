/*
 * Converts a TorreRexBooking to an Android Parcel and back, reading and writing its fields by name
 * through Parceler's InjectionUtil. write puts the seven constructor values first, trainer through
 * guid, and then the backing fields of the derived properties. read takes them back in exactly
 * that order. It calls the constructor with the first seven, then overwrites the remaining fields
 * reflectively, so the rebuilt object holds the written values rather than recomputed ones. Within
 * one write or read call, an IdentityCollection maps each instance to an integer id, so an object
 * met a second time is stored only as its id.
 */
package com.nordaza.domain.apirx.models.booking

import android.os.Parcel
import android.os.Parcelable
import com.nordaza.domain.api.model.TimeSlot
import com.nordaza.domain.api.model.booking.PersonalTrainer
import com.nordaza.domain.api.model.center.Center
import com.nordaza.domain.api.model.torrerex.PTSession.AppointmentType
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Writes every backing field of a TorreRexBooking, derived ones included, by reflection,
 * and rebuilds the object with the same values.
 */
class `TorreRexBooking$$Parcelable`(
  private var torreRexBooking: TorreRexBooking?
) : Parcelable,
    ParcelWrapper<TorreRexBooking?> {



  /**
   * Holds the static CREATOR plus the write and read pair that writeToParcel and the CREATOR both
   * route through.
   */
  companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<`TorreRexBooking$$Parcelable`> =
          object : Parcelable.Creator<`TorreRexBooking$$Parcelable`> {
              // Starts a fresh IdentityCollection for each top-level parcel, so ids resolve only
              // against objects read from this same parcel.
              override fun createFromParcel(`in`: Parcel): `TorreRexBooking$$Parcelable` {
                  return `TorreRexBooking$$Parcelable`(
                      read(
                          `in`,
                          IdentityCollection()
                      )
                  )
              }

              // Returns an array of nulls of the requested size, as the Parcelable.Creator
              // contract expects.
              override fun newArray(size: Int): Array<`TorreRexBooking$$Parcelable`?> {
                  return arrayOfNulls(size)
              }
          }

      @JvmStatic
      fun write(/*nullable*/ input: TorreRexBooking?, dest: Parcel, flags: Int, context: IdentityCollection) {
          // A key other than -1 means this same instance was already written earlier in this call;
          // only its id is emitted, and read resolves that id back to the object it already built.
          val parcelId = context.getKey(input)
          if (parcelId != -1) {
              dest.writeInt(parcelId)
              return
          }

          //Reserve the parcelId for loop prevention.
          dest.writeInt(context.put(input))
          // Field order from here must match read exactly; any change on one side must be mirrored
          // on the other, or every later value is read into the wrong field.
          dest.writeParcelable(
              InjectionUtil.getField(Any::class.java, 
                  TorreRexBooking::class.java,
                  input,
                  "trainer"
              ) as Parcelable?, flags
          )

          // A null sessions list is written as the count -1; otherwise the count precedes the
          // elements, e.g. two slots write 2 followed by two parcelables.
          if (InjectionUtil.getField(Any::class.java, 
                  TorreRexBooking::class.java,
                  input,
                  "sessions"
              ) == null
          ) {
              dest.writeInt(-1)
          } else {
              dest.writeInt(
                  (InjectionUtil.getField(Any::class.java, 
                      TorreRexBooking::class.java,
                      input,
                      "sessions"
                  ) as List<*>).size
              )
              for (element in InjectionUtil.getField(Any::class.java, 
                  TorreRexBooking::class.java,
                  input,
                  "sessions"
              ) as List<TimeSlot>) {
                  dest.writeParcelable(element, flags)
              }
          }
          // The enum is stored by its name, or as null, and read rebuilds it with valueOf.
          dest.writeString(
              (InjectionUtil.getField(Any::class.java, 
                  TorreRexBooking::class.java,
                  input,
                  "appointmentType"
              ) as AppointmentType?)?.name
          )
          dest.writeParcelable(
              InjectionUtil.getField(Any::class.java, 
                  TorreRexBooking::class.java,
                  input,
                  "trainingCenter"
              ) as Parcelable?, flags
          )
          // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
          dest.writeInt(if (InjectionUtil.getField(Any::class.java, 
                  TorreRexBooking::class.java,
                  input,
                  "booked"
              ) as Boolean
          ) 1 else 0)
          dest.writeString(InjectionUtil.getField(Any::class.java, TorreRexBooking::class.java, input, "roomName") as String?)
          dest.writeString(InjectionUtil.getField(Any::class.java, TorreRexBooking::class.java, input, "guid") as String?)
          // From instructorName on, the values are derived fields the constructor would otherwise
          // compute. Writing them lets read restore them as they were, including isEvent, which
          // the constructor always starts at false.
          dest.writeString(
              InjectionUtil.getField(Any::class.java, 
                  TorreRexBooking::class.java,
                  input,
                  "instructorName"
              ) as String?
          )
          dest.writeParcelable(
              InjectionUtil.getField(Any::class.java, TorreRexBooking::class.java, input, "session") as Parcelable?,
              flags
          )
          dest.writeParcelable(
              InjectionUtil.getField(Any::class.java, TorreRexBooking::class.java, input, "center") as Parcelable?,
              flags
          )
          dest.writeString(
              InjectionUtil.getField(Any::class.java, TorreRexBooking::class.java, input, "description") as String?
          )
          dest.writeInt(
              if (InjectionUtil.getField(Any::class.java, 
                      TorreRexBooking::class.java,
                      input,
                      "isBooked"
                  ) as Boolean
              ) 1 else 0
          )
          // sessionId and id are non-null Ints, so no presence marker precedes them.
          dest.writeInt(InjectionUtil.getField(Any::class.java, TorreRexBooking::class.java, input, "sessionId") as Int)
          dest.writeString(
              InjectionUtil.getField(Any::class.java, 
                  TorreRexBooking::class.java,
                  input,
                  "title"
              ) as String?
          )
          dest.writeString(
              InjectionUtil.getField(Any::class.java, 
                  TorreRexBooking::class.java,
                  input,
                  "imageUrl"
              ) as String?
          )
          dest.writeString(InjectionUtil.getField(Any::class.java, TorreRexBooking::class.java, input, "name") as String?)
          dest.writeString(
              InjectionUtil.getField(Any::class.java, 
                  TorreRexBooking::class.java,
                  input,
                  "typeIdentifier"
              ) as String?
          )
          dest.writeInt(InjectionUtil.getField(Any::class.java, TorreRexBooking::class.java, input, "id") as Int)
          dest.writeInt(if (InjectionUtil.getField(Any::class.java, 
                  TorreRexBooking::class.java,
                  input,
                  "isPremium"
              ) as Boolean
          ) 1 else 0)
          dest.writeInt(if (InjectionUtil.getField(Any::class.java, 
                  TorreRexBooking::class.java,
                  input,
                  "isEvent"
              ) as Boolean
          ) 1 else 0)
      }

      @JvmStatic
      fun read(source: Parcel, context: IdentityCollection): TorreRexBooking? {
          // The first int is the id that write assigned. An id already in the context refers
          // either to a finished object or, if it is only reserved, to one still being built.
          val parcelId = source.readInt()
          if (context.containsKey(parcelId)) {
              if (context.isReserved(parcelId)) {
                  // A reserved id means the data refers back to an object whose constructor has
                  // not yet returned, so it cannot be resolved here.
                  throw ParcelerRuntimeException(
                      "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                              "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
              } else {
                  return context.get<Any>(parcelId) as TorreRexBooking
              }
          }
          // Reserves a fresh id, so any nested read that meets this object before it is built sees
          // that id as reserved.
          val id = context.reserve()
          // Nested parcelables are loaded with this class's class loader.
          val trainer: PersonalTrainer? = source.readParcelable(`TorreRexBooking$$Parcelable`::class.java.classLoader)
          val size = source.readInt()
          // A negative count restores a null list; otherwise exactly size slots are read, e.g. a
          // count of 0 gives an empty list.
          val sessions: MutableList<TimeSlot?>? = if ((size < 0)) null
          else ArrayList<TimeSlot?>(size).apply {
              repeat(size) {
                  add(source.readParcelable(`TorreRexBooking$$Parcelable`::class.java.classLoader))
              }
          }
          val appointmentTypeParcel = source.readString()
          val appointmentType: AppointmentType? = if (appointmentTypeParcel == null) null else AppointmentType.valueOf(appointmentTypeParcel)
          val trainingCenter: Center? = source.readParcelable(`TorreRexBooking$$Parcelable`::class.java.classLoader)
          val booked = source.readInt() == 1
          val roomName = source.readString()
          val guid = source.readString()
          // Passing booked explicitly skips the constructor's default booked rule, so the stored
          // flag is kept.
          val deserializedObject: TorreRexBooking = TorreRexBooking(
              trainer!!,
              sessions!! as List<TimeSlot>,
              appointmentType!!,
              trainingCenter,
              booked,
              roomName,
              guid
          )
          // Registers the new object under its reserved id, so later references to that id return
          // this instance.
          context.put(id, deserializedObject)
          // Overwrites the derived fields by reflection in write's order, replacing the values the
          // constructor computed from trainer and the first session.
          InjectionUtil.setField(
              TorreRexBooking::class.java,
              deserializedObject,
              "instructorName",
              source.readString()
          )
          InjectionUtil.setField(
              TorreRexBooking::class.java,
              deserializedObject,
              "session",
              source.readParcelable<TimeSlot>(`TorreRexBooking$$Parcelable`::class.java.classLoader)
          )
          InjectionUtil.setField(
              TorreRexBooking::class.java,
              deserializedObject,
              "center",
              source.readParcelable<Center>(`TorreRexBooking$$Parcelable`::class.java.classLoader)
          )
          InjectionUtil.setField(
              TorreRexBooking::class.java,
              deserializedObject,
              "description",
              source.readString()
          )
          InjectionUtil.setField(
              TorreRexBooking::class.java,
              deserializedObject,
              "isBooked",
              source.readInt() == 1
          )
          InjectionUtil.setField(
              TorreRexBooking::class.java,
              deserializedObject,
              "sessionId",
              source.readInt()
          )
          InjectionUtil.setField(TorreRexBooking::class.java, deserializedObject, "title", source.readString())
          InjectionUtil.setField(TorreRexBooking::class.java, deserializedObject, "imageUrl", source.readString())
          InjectionUtil.setField(TorreRexBooking::class.java, deserializedObject, "name", source.readString())
          InjectionUtil.setField(
              TorreRexBooking::class.java,
              deserializedObject,
              "typeIdentifier",
              source.readString()
          )
          InjectionUtil.setField(TorreRexBooking::class.java, deserializedObject, "id", source.readInt())
          InjectionUtil.setField(
              TorreRexBooking::class.java,
              deserializedObject,
              "isPremium",
              source.readInt() == 1
          )
          InjectionUtil.setField(TorreRexBooking::class.java, deserializedObject, "isEvent", source.readInt() == 1)
          // Also maps the id read from the parcel to the finished object before returning it.
          context.put(parcelId, deserializedObject)
          return deserializedObject
      }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Returns the wrapped booking, which may be null.
   */
  override fun getParcel(): TorreRexBooking? {
    return torreRexBooking
  }

  /**
   * Each call writes with its own fresh IdentityCollection, so identity sharing spans only this
   * one write.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    `TorreRexBooking$$Parcelable`.write(
      torreRexBooking,
      out,
      flags,
      IdentityCollection()
    )
  }
}
