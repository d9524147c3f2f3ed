/*
 * Turns a ClassFeedbackData into an Android Parcel and rebuilds it from one, with Parceler's
 * IdentityCollection tracking each instance. An instance already written to the same parcel is
 * stored only as its integer key. writeToParcel and CREATOR each start a fresh collection. The
 * static write and read take the collection from their caller, so FeedbackBubbles can share one
 * collection across nested objects. The five star lists go out in the fixed order three, one, two,
 * four, five stars, and read must take them back in exactly that order or strings land in the
 * wrong list.
 */
package com.nordaza.domain.apirx.models.rating

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.ArrayList

/**
 * Wraps a possibly null ClassFeedbackData so it can travel as a Parcelable; getParcel hands back
 * the same reference that was given to the constructor.
 */
class `ClassFeedbackData$$Parcelable`(
    private val classFeedbackData: ClassFeedbackData?
) : Parcelable, ParcelWrapper<ClassFeedbackData> {

    override fun getParcel(): ClassFeedbackData? {
        return classFeedbackData
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each top-level write starts its own identity collection, so the keys in every parcel start
     * fresh.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(classFeedbackData, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ClassFeedbackData$$Parcelable`> = object : Parcelable.Creator<`ClassFeedbackData$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `ClassFeedbackData$$Parcelable` {
                // A new IdentityCollection here mirrors the one writeToParcel starts, so the keys
                // read back line up with the keys written.
                return `ClassFeedbackData$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ClassFeedbackData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Writes the identity key first, then the five lists, but the lists go out only the first
         * time this instance is seen; a getKey result of -1 marks an unseen instance. The lists
         * are fetched by property name, so renaming a property in ClassFeedbackData without
         * changing these strings breaks both write and read at runtime.
         */
        @JvmStatic
        fun write(value: ClassFeedbackData?, dest: Parcel, flags: Int, identities: IdentityCollection) {
            val id = identities.getKey(value)
            if (id != -1) {
                // Already written: only its identity goes into the parcel
                dest.writeInt(id)
            } else {

                // Registering the instance before its lists are written assigns the key, and that
                // key is looked up from the collection rather than computed here.
                identities.put(value)
                val id1 = identities.getKey(value)
                dest.writeInt(id1)

                // Each list is written as its size followed by its items; -1 stands for null
                if (InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "threeStars") == null) {
                    dest.writeInt(-1)
                } else {
                    // For threeStars = ["a", "b"] this writes 2, then "a" and "b"; an empty list
                    // writes only 0, which read turns back into an empty list rather than null.
                    dest.writeInt(((InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "threeStars")) as List<String>).size)

                    for (item in (InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "threeStars") as List<String>)) {
                        dest.writeString(item)
                    }

                }
                // oneStar comes after threeStars in the parcel even though it is declared first;
                // read follows this order, not the declaration order.
                if (InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "oneStar") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(((InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "oneStar"))
                        as List<String>).size)

                    for (item in (InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "oneStar")
                        as List<String>)) {
                        dest.writeString(item)
                    }

                }
                if (InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "twoStars")
                    == null
                ) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(((InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "twoStars"))
                        as List<String>).size)

                    for (item in (InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "twoStars")
                        as List<String>)) {
                        dest.writeString(item)
                    }

                }
                if (InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "fourStars")
                    == null
                ) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(((InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "fourStars"))
                        as List<String>).size)

                    for (item in
                    (InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "fourStars") as List<String>)) {
                        dest.writeString(item)
                    }

                }
                if (InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "fiveStars")
                    == null
                ) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(((InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "fiveStars"))
                        as List<String>).size)

                    for (item in
                    (InjectionUtil.getField(Any::class.java,  ClassFeedbackData::class.java, value, "fiveStars") as List<String>)) {
                        dest.writeString(item)
                    }

                }
            }
        }

        /**
         * Reads a key first. A key already in the collection returns the earlier instance, but if
         * that key is only reserved, the instance is still being built and the method throws. Any
         * other key leads to building a new instance.
         */
        @JvmStatic
        fun read(source: Parcel, identities: IdentityCollection): ClassFeedbackData {
            val id = source.readInt()
            if (identities.containsKey(id)) {
                if (identities.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identities.get(id) as ClassFeedbackData
            }
            val id1 = identities.reserve()
            // The no-argument call works only because every constructor parameter has a default;
            // those default empty lists are then overwritten by whatever the parcel holds, null
            // included.
            val result = ClassFeedbackData()
            // The empty instance is stored under the reserved key before its lists are read, and
            // setField fills its properties in afterwards.
            identities.put(id1, result)
            val _threeStars_list_size = source.readInt()
            // Any negative size, which here is the -1 that write uses for a null list, gives null;
            // a size of 0 gives an empty list.
            val _threeStars_list: ArrayList<String?>? = if (_threeStars_list_size < 0){
                null
            } else {
                val _threeStars_list_tmp = ArrayList<String?>( _threeStars_list_size)

                for (_threeStars_list_i in 0 until _threeStars_list_size){
                    // Parcel.readString can return null, which is why the elements are typed
                    // String?.
                    _threeStars_list_tmp.add(source.readString())
                }

                _threeStars_list_tmp
            }
            InjectionUtil.setField( ClassFeedbackData::class.java, result, "threeStars", _threeStars_list)
            // This read must follow the threeStars read to match the order that write used.
            val _oneStar_list_size = source.readInt()
            val _oneStar_list: ArrayList<String?>? = if (_oneStar_list_size < 0){
                null
            } else {
                val _oneStar_list_tmp = ArrayList<String?>( _oneStar_list_size)

                for (_oneStar_list_i in 0 until _oneStar_list_size){
                    _oneStar_list_tmp.add(source.readString())
                }

                _oneStar_list_tmp
            }
            InjectionUtil.setField( ClassFeedbackData::class.java, result, "oneStar", _oneStar_list)
            val _twoStars_list_size = source.readInt()
            val _twoStars_list: ArrayList<String?>? = if (_twoStars_list_size < 0){
                null
            } else {
                val _twoStars_list_tmp = ArrayList<String?>( _twoStars_list_size)

                for (_twoStars_list_i in 0 until _twoStars_list_size){
                    _twoStars_list_tmp.add(source.readString())
                }

                _twoStars_list_tmp
            }
            InjectionUtil.setField( ClassFeedbackData::class.java, result, "twoStars", _twoStars_list)
            val _fourStars_list_size = source.readInt()
            val _fourStars_list: ArrayList<String?>? = if (_fourStars_list_size < 0){
                null
            } else {
                val _fourStars_list_tmp = ArrayList<String?>( _fourStars_list_size)

                for (_fourStars_list_i in 0 until _fourStars_list_size){
                    _fourStars_list_tmp.add(source.readString())
                }

                _fourStars_list_tmp
            }
            InjectionUtil.setField( ClassFeedbackData::class.java, result, "fourStars", _fourStars_list)
            val _fiveStars_list_size = source.readInt()
            val _fiveStars_list: ArrayList<String?>? = if (_fiveStars_list_size < 0){

                null
            } else {
                val _fiveStars_list_tmp = ArrayList<String?>( _fiveStars_list_size)

                for (_fiveStars_list_i in 0 until _fiveStars_list_size){
                    _fiveStars_list_tmp.add(source.readString())
                }

                _fiveStars_list_tmp
            }
            InjectionUtil.setField( ClassFeedbackData::class.java, result, "fiveStars", _fiveStars_list)
            // Storing the instance under the key read from the parcel as well makes any later use
            // of that key in the same parcel resolve to this object.
            identities.put(id, result)
            return result

        }
    }
}
