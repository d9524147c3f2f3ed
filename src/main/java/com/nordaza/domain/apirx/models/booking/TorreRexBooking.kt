/*
 * Represents a booking built from a PersonalTrainer, a list of TimeSlot values and an
 * AppointmentType. At construction it derives most TorreRex properties from the trainer and from
 * the first slot, falling back to defaults when there is none. Its own Parcelable support writes
 * only the constructor values, and on read the constructor recomputes everything else.
 */
package com.nordaza.domain.apirx.models.booking

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.nordaza.domain.api.model.TimeSlot
import com.nordaza.domain.api.model.booking.PersonalTrainer
import com.nordaza.domain.api.model.center.Center
import com.nordaza.domain.api.model.torrerex.PTSession.AppointmentType
import java.util.Date

/**
 * When the caller omits booked, its default comes from appointmentType and sessions; for any other
 * type with an empty sessions list it is false.
 */
class TorreRexBooking @JvmOverloads constructor(
  var trainer: PersonalTrainer,
  val sessions: List<TimeSlot>,
  val appointmentType: AppointmentType,
  var trainingCenter: Center? = null,
  var booked: Boolean = if (appointmentType == AppointmentType.TorreRexBooking) {
    /**
     * Appointments of type TorreRexBooking always count as booked.
     */
    true
  } else {
    // One booked slot makes the whole booking booked.
    sessions.any { it.isBooked }
  },
  override val roomName: String? = null,
  override val guid: String? = null
) : TorreRex, Parcelable {

  override var isEvent: Boolean = false
    private set
  // Most properties below are computed once, from this first slot or from trainer. Reassigning
  // trainer or trainingCenter later does not update them, though personalTrainer always follows
  // trainer.
  val session: TimeSlot? = sessions.firstOrNull()

  // With no sessions, id and sessionId are 0, isPremium is false, typeIdentifier is null and
  // center falls back to trainingCenter.
  override val id: Int = session?.id ?: 0
  override val title: String? = trainer.name
  override var center: Center? = session?.center ?: trainingCenter
  override val isBooked: Boolean = booked
  override val imageUrl: String? = trainer.profilePicture
  override val instructorName: String = trainer.name
  override val description: String = trainer.description ?: ""
  override val name: String = trainer.name
  override val typeIdentifier: String? = session?.typeIdentifier
  override val isPremium: Boolean = session?.isPremium ?: false
  override val sessionId: Int = session?.sessionId ?: 0
  // With no session, these getters return a new Date holding the current time on each access.
  override val endDate: Date get() = session?.endDate ?: Date()
  override val startDate: Date get() = session?.startDate ?: Date()
  override val personalTrainer: PersonalTrainer get() = trainer
  override val timeSlots: List<TimeSlot> get() = sessions

  // Two bookings are equal when they have the same runtime class, guid, first session and id.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false
    other as TorreRexBooking
    if (guid != other.guid) return false
    if (session != other.session) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    // Hashes the same three values that equals compares; e.g. a null guid, no session and id 5
    // give 31 * (0 * 31 + 0) + 5 = 5.
    return 31 * ((guid?.hashCode() ?: 0) * 31 + (session?.hashCode() ?: 0)) + id
  }

  override fun describeContents(): Int {
    return 0
  }

  // Writes only constructor arguments. CREATOR reads them in this order and the constructor
  // recomputes the rest, so isEvent comes back false.
  override fun writeToParcel(out: Parcel, flags: Int) {
    trainer.writeToParcel(out, flags)
    out.writeInt(sessions.size)
    for (slot in sessions) {
      slot.writeToParcel(out, flags)
    }
    out.writeString(appointmentType.name)
    val trainingCenter = this.trainingCenter
    // A 0/1 flag precedes trainingCenter because it may be null.
    if (trainingCenter == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      trainingCenter.writeToParcel(out, flags)
    }
    out.writeInt(if (booked) 1 else 0)
    out.writeString(roomName)
    out.writeString(guid)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<TorreRexBooking> =
      object : Parcelable.Creator<TorreRexBooking> {

        // Reads values in writeToParcel's order; trainer and slots carry no null marker, matching
        // how they were written.
        override fun createFromParcel(parcel: Parcel): TorreRexBooking {
          return TorreRexBooking(
            trainer = PersonalTrainer.CREATOR.createFromParcel(parcel),
            sessions = parcel.readInt().let { size ->
              ArrayList<TimeSlot>(size).apply {
                repeat(size) {
                  add(TimeSlot.CREATOR.createFromParcel(parcel))
                }
              }
            },
            appointmentType = parcel.readString()!!.let { AppointmentType.valueOf(it) },
            trainingCenter = if (parcel.readInt() == 0) null else parcelableCreator<Center>().createFromParcel(parcel),
            booked = parcel.readInt() != 0,
            roomName = parcel.readString(),
            guid = parcel.readString()
          )
        }

        override fun newArray(size: Int): Array<TorreRexBooking?> {
          return arrayOfNulls(size)
        }
      }
  }
}
