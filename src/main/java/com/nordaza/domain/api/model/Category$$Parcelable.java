/*
 * Writes a Category into an Android Parcel and rebuilds it, tracking instances in an
 * IdentityCollection so that a repeated instance becomes a key reference. Each of the two nullable
 * Double bounds is written as a marker int, followed by the value when one is present. The read
 * side must consume values in exactly the order write produces them: color, end value, start
 * value, description, classification, label color.
 */
package com.nordaza.domain.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<Category>
{

    private Category category;
    public static final android.os.Parcelable.Creator<Category$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Category$$Parcelable>() {


        public Category$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Category$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Category$$Parcelable[] newArray(int i)
        {
            return new Category$$Parcelable[i];
        }

    }
;


    public Category$$Parcelable(Category category)
    {
        this.category = category;
    }

    public int describeContents()
    {
        return 0;
    }

    public Category getParcel()
    {
        return category;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(category, parcel, i, new IdentityCollection());
    }

    public static void write(Category category, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // -1 means this category has not been seen; a known instance is written as its key only.
        int identity = identityMap.getKey(category);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            identityMap.put(category);
            parcel.writeInt(identityMap.getKey(category));
            parcel.writeString(category.mColor);
            // Null is written as the marker -1 with no double after it, and a value as 1 followed
            // by the double, so 4.5 becomes 1 then 4.5.
            if(category.mEndValue == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeDouble(category.mEndValue.doubleValue());
            }
            if(category.mStartValue == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeDouble(category.mStartValue.doubleValue());
            }
            parcel.writeString(category.mDescription);
            parcel.writeString(category.mClassification);
            parcel.writeString(category.mLabelColor);
        }
    }

    public static Category read(Parcel parcel, IdentityCollection identityMap)
    {
        // This is always the identity key that write emitted first.
        int identity = parcel.readInt();
        Category category;
        if(identityMap.containsKey(identity))
        {
            // A reserved key means this category is still being filled further up the stack, a
            // cycle that cannot be resolved, so reading stops.
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            category = (Category)identityMap.get(identity);
        } else
        {
            // The empty category is registered under a reserved slot before its fields are read.
            int reservation = identityMap.reserve();
            category = new Category();
            identityMap.put(reservation, category);
            category.mColor = parcel.readString();
            Double endValue;
            Double startValue;
            // Any negative marker means null, and then no double follows; otherwise the next
            // double is the value.
            if(parcel.readInt() < 0)
                endValue = null;
            else
                endValue = Double.valueOf(parcel.readDouble());
            category.mEndValue = endValue;
            if(parcel.readInt() < 0)
                startValue = null;
            else
                startValue = Double.valueOf(parcel.readDouble());
            category.mStartValue = startValue;
            category.mDescription = parcel.readString();
            category.mClassification = parcel.readString();
            category.mLabelColor = parcel.readString();
            // Stores the finished category under the key read from the parcel.
            identityMap.put(identity, category);
        }
        return category;
    }
}
