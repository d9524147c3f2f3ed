/*
 * Describes a purchasable add-on and the user's subscription to it, parsed by Gson and passed
 * between components as a Parcelable. Every field may be null except id, which defaults to 0, and
 * the no-argument constructor leaves all of them at those defaults. getSubscriptionState works out
 * the subscription from which of startDate and endDate are present. writeToParcel writes the
 * twelve fields in constructor order, which lets the CREATOR pass its reads straight into the
 * constructor.
 */
package com.nordaza.domain.api.model.user;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.text.StringsKt;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Addon implements Parcelable {
    public static final String EXERP_NAME_ALL_IN = "ALL IN";
    public static final String EXERP_NAME_BODYTRACKER_PLUS = "Bodytracker+";
    public static final Parcelable.Creator<Addon> CREATOR;
    @com.google.gson.annotations.SerializedName("description_app")
    private final String description;
    @com.google.gson.annotations.SerializedName("endDate")
    private final Date endDate;
    @com.google.gson.annotations.SerializedName("exerp_name")
    private final String exerpName;
    @com.google.gson.annotations.SerializedName("icon_description")
    private final String iconDescription;
    @com.google.gson.annotations.SerializedName("icon")
    private final String iconUrl;
    @com.google.gson.annotations.SerializedName("id")
    private final int id;
    @com.google.gson.annotations.SerializedName("image_app")
    private final String imageUrl;
    @com.google.gson.annotations.SerializedName("name")
    private final String name;
    @com.google.gson.annotations.SerializedName("price")
    private final String price;
    @com.google.gson.annotations.SerializedName("price_period_unit")
    private final String pricePeriodUnit;
    /**
     * Gson accepts either productKey or key as the JSON name for this field.
     */
    @com.google.gson.annotations.SerializedName(
            alternate = {"key"},
            value = "productKey"
    )
    private final String productKey;
    @com.google.gson.annotations.SerializedName("startDate")
    private final Date startDate;
    public static final Addon.Companion Companion = new Addon.Companion(null);

    public final SubscriptionState getSubscriptionState() {
        // A missing start date means UNSUBSCRIBED, even when an end date is present. A start date
        // with no end date means SUBSCRIBED. Both dates set gives SUBSCRIPTION_ENDING_LOCKED.
        return this.startDate == null ? SubscriptionState.UNSUBSCRIBED : (this.endDate == null ? SubscriptionState.SUBSCRIBED : SubscriptionState.SUBSCRIPTION_ENDING_LOCKED);
    }

    public final String getDescription() {
        return this.description;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final String getExerpName() {
        return this.exerpName;
    }

    public final String getIconDescription() {
        return this.iconDescription;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getPriceWithCurrency() {
        // Appends the fixed suffix to the raw price string, so a price of 199 becomes "199 kr.".
        return Intrinsics.stringPlus(this.price, " kr.");
    }

    public final String getPricePeriodUnit() {
        return this.pricePeriodUnit;
    }

    public final boolean isPricePeriodUnitMonth() {
        // Throws when pricePeriodUnit is null. Otherwise it compares ignoring case, so Month and
        // MONTH both count.
        Intrinsics.checkNotNull(this.pricePeriodUnit);
        return StringsKt.equals("month", this.pricePeriodUnit, true);
    }

    public final String getProductKey() {
        return this.productKey;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final String getTrackingName() {
        String exerpName = this.exerpName;
        // Falls back to the literal unknown when exerpName is absent, so the tracking name is
        // never null.
        return exerpName == null ? "unknown" : exerpName;
    }

    public Addon() {
        // 4095 is twelve set bits, one per parameter, so every argument is replaced by its
        // default: null for the objects and 0 for id.
        this(null, null, 0, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public Addon(Date endDate, Date startDate, int id, String exerpName, String name, String iconUrl, String iconDescription, String description, String imageUrl, String price, String productKey, String pricePeriodUnit) {
        super();
        this.endDate = endDate;
        this.startDate = startDate;
        this.id = id;
        this.exerpName = exerpName;
        this.name = name;
        this.iconUrl = iconUrl;
        this.iconDescription = iconDescription;
        this.description = description;
        this.imageUrl = imageUrl;
        this.price = price;
        this.productKey = productKey;
        this.pricePeriodUnit = pricePeriodUnit;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Addon(Date endDate, Date startDate, int id, String exerpName, String name, String iconUrl, String iconDescription, String description, String imageUrl, String price, String productKey, String pricePeriodUnit, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets the bits worth 1 and 4, so endDate becomes null and id becomes
        // 0 while the other ten arguments pass through unchanged.
        this((mask & 1) != 0 ? null : endDate, (mask & 2) != 0 ? null : startDate, (mask & 4) != 0 ? 0 : id,
                (mask & 8) != 0 ? null : exerpName, (mask & 16) != 0 ? null : name,
                (mask & 32) != 0 ? null : iconUrl, (mask & 64) != 0 ? null : iconDescription,
                (mask & 128) != 0 ? null : description, (mask & 256) != 0 ? null : imageUrl,
                (mask & 512) != 0 ? null : price, (mask & 1024) != 0 ? null : productKey,
                (mask & 2048) != 0 ? null : pricePeriodUnit);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order must match the argument order in the CREATOR: the two dates first, then id,
        // then the nine strings.
        out.writeSerializable(this.endDate);
        out.writeSerializable(this.startDate);
        out.writeInt(this.id);
        out.writeString(this.exerpName);
        out.writeString(this.name);
        out.writeString(this.iconUrl);
        out.writeString(this.iconDescription);
        out.writeString(this.description);
        out.writeString(this.imageUrl);
        out.writeString(this.price);
        out.writeString(this.productKey);
        out.writeString(this.pricePeriodUnit);
    }

    static {
        Creator creator = (Creator)(new Creator() {
            public Addon createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Left-to-right argument evaluation makes the first readSerializable fill endDate
                // and the second fill startDate, matching writeToParcel.
                return new Addon((Date)parcel.readSerializable(), (Date)parcel.readSerializable(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            public Addon[] newArray(int size) {
                return new Addon[size];
            }
        });
        CREATOR = creator;
    }

    public static enum SubscriptionState {
        SUBSCRIBED,
        UNSUBSCRIBED,
        SUBSCRIPTION_ENDING_LOCKED;
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
