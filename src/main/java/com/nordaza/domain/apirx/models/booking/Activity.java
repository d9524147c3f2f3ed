/*
 * Holds one bookable activity as decoded from JSON by Gson, with nested detail sections, and lets
 * it travel between Android components as a Parcelable. The field annotations map several JSON key
 * spellings onto each field. writeToParcel and CREATOR use a flat format in which nullable objects
 * and lists are preceded by a 0 or 1 presence flag, and lists by their size. Each nested section
 * repeats that pattern with its own writeToParcel and CREATOR, and DetailModules can contain
 * further Activity objects, so writing recurses through them. Equality and hashing use the
 * activity id alone, and the plain-text description is decoded from HTML on first request and
 * cached.
 */
package com.nordaza.domain.apirx.models.booking;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.google.gson.annotations.SerializedName;
import com.nordaza.domain.api.model.booking.IntegerParcelWriter;
import com.nordaza.domain.api.model.booking.ParcelListHelper;

import app.util2.NamedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two instances are equal exactly when their activityId values are equal, whatever their other
 * fields hold, so sets and maps treat them as the same activity.
 */
public final class Activity implements SparseSearchOption, ActivitiesListItem, NamedItem, Cloneable,
        Parcelable {

    public static final Parcelable.Creator<Activity> CREATOR = new Parcelable.Creator<Activity>() {
        @Override
        public Activity createFromParcel(android.os.Parcel parcel) {
            // The constructor arguments are evaluated left to right, so the reads happen in the
            // order writeToParcel wrote them. A presence flag of 0 yields null for the level and
            // for the detail modules.
            return new Activity(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : IntensityLevel.valueOf(parcel.readString()),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? DetailModules.CREATOR.createFromParcel(parcel) : null,
                    parcel.readString()
            );
        }

        @Override
        public Activity[] newArray(int size) {
            return new Activity[size];
        }
    };

    /**
     * Gson fills this field from any of the listed JSON names. When writing JSON it uses the first
     * name.
     */
    @SerializedName(value = "name", alternate = "activity_name")
    private String name;
    @SerializedName(value = "image_url", alternate = {"image_fullpath", "image_small"})
    private String imageUrl;
    @SerializedName(value = "activity_description", alternate = "description")
    private String activityDescriptionHtml;
    /**
     * Stored as text even though getId parses it as an int.
     */
    @SerializedName(value = "activityId", alternate = {"activity_id", "id"})
    private String activityId;
    @SerializedName("gif_url")
    private String gifUrl;
    @SerializedName("externalId")
    private String paymentIdentifier;
    /**
     * Gson maps the JSON values "low", "moderate" and "intensive" onto the enum through the
     * annotations on its constants.
     */
    @SerializedName("level")
    private IntensityLevel intensityLevel;
    @SerializedName("is_promoted")
    private boolean isPromoted;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("signature_class")
    private boolean isSignature;
    @SerializedName("group_primary_color")
    private String primaryColor;
    @SerializedName("detail_modules")
    private DetailModules detailModules;

    /**
     * Cache for the plain-text form of activityDescriptionHtml. Being transient, Gson skips it by
     * default, and writeToParcel never writes it, so an unparceled copy decodes again on first
     * use.
     */
    private transient String decodedActivityDescription;

    /**
     * The id "0" keeps getId returning 0 for a default instance, and the name starts as an empty
     * string. Every other reference starts null and both flags false.
     */
    public Activity() {
        this("0",
                "",
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                null);
    }

    public Activity(String activityId,
                    String name,
                    String imageUrl,
                    String videoUrl,
                    String activityDescriptionHtml,
                    IntensityLevel intensityLevel,
                    boolean isPromoted,
                    boolean isSignature,
                    String primaryColor,
                    String gifUrl,
                    DetailModules detailModules,
                    String paymentIdentifier) {
        this.activityId = activityId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.activityDescriptionHtml = activityDescriptionHtml;
        this.intensityLevel = intensityLevel;
        this.isPromoted = isPromoted;
        this.isSignature = isSignature;
        this.primaryColor = primaryColor;
        this.gifUrl = gifUrl;
        this.detailModules = detailModules;
        this.paymentIdentifier = paymentIdentifier;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, not just assignability. Intrinsics.areEqual treats two null
        // ids as equal.
        if (o == null || !Intrinsics.areEqual(Activity.class, o.getClass())) return false;
        Activity activity = (Activity) o;
        return Intrinsics.areEqual(activityId, activity.activityId);
    }

    /**
     * Decodes the HTML only while the cache is empty and the HTML is non-null, so later calls
     * return the stored string. Calling setActivityDescriptionHtml does not clear the cache; a
     * previously decoded text keeps being returned until setDecodedActivityDescription(null) is
     * called.
     */
    public final String getActivityDescription() {
        if (this.activityDescriptionHtml != null && this.decodedActivityDescription == null) {
            String html = this.activityDescriptionHtml;
            // From API level N the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used; older
            // levels only have the one-argument form. The Spanned result is flattened with
            // toString, dropping its styling.
            this.decodedActivityDescription = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                    : Html.fromHtml(html)).toString();
        }
        return this.decodedActivityDescription;
    }

    public final String getActivityDescriptionHtml() {
        return this.activityDescriptionHtml;
    }

    public final String getActivityId() {
        return this.activityId;
    }

    /**
     * Returns the cache as it stands: null until getActivityDescription has decoded the HTML or a
     * value has been set.
     */
    public final String getDecodedActivityDescription() {
        return this.decodedActivityDescription;
    }

    public final DetailModules getDetailModules() {
        return this.detailModules;
    }

    public final String getGifUrl() {
        return this.gifUrl;
    }

    @Override
    public int getId() {
        // Integer.parseInt turns "42" into 42 and the default "0" into 0. A null or non-numeric
        // id, such as "abc", throws NumberFormatException.
        return Integer.parseInt(this.activityId);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final IntensityLevel getIntensityLevel() {
        return this.intensityLevel;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public final String getPaymentIdentifier() {
        return this.paymentIdentifier;
    }

    public final String getPrimaryColor() {
        return this.primaryColor;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public int hashCode() {
        // Hashes only activityId, which keeps it consistent with equals.
        return Objects.hash(this.activityId);
    }

    public final boolean isPromoted() {
        return this.isPromoted;
    }

    public final boolean isSignature() {
        return this.isSignature;
    }

    public final void setActivityDescriptionHtml(String activityDescriptionHtml) {
        this.activityDescriptionHtml = activityDescriptionHtml;
    }

    public final void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Overrides the cached text, and getActivityDescription returns it without decoding. Setting
     * null makes the next getActivityDescription decode the HTML again.
     */
    public final void setDecodedActivityDescription(String decodedActivityDescription) {
        this.decodedActivityDescription = decodedActivityDescription;
    }

    public final void setDetailModules(DetailModules detailModules) {
        this.detailModules = detailModules;
    }

    public final void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setIntensityLevel(IntensityLevel intensityLevel) {
        this.intensityLevel = intensityLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public final void setPaymentIdentifier(String paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public final void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public final void setPromoted(boolean isPromoted) {
        this.isPromoted = isPromoted;
    }

    public final void setSignature(boolean isSignature) {
        this.isSignature = isSignature;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(this.activityId);
        out.writeString(this.name);
        out.writeString(this.imageUrl);
        out.writeString(this.videoUrl);
        out.writeString(this.activityDescriptionHtml);
        IntensityLevel intensityLevel = this.intensityLevel;
        // A 0 marker stands for a missing level; otherwise a 1 is followed by the constant name,
        // so CREATOR knows whether a string follows.
        if (intensityLevel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(intensityLevel.name());
        }
        out.writeInt(this.isPromoted ? 1 : 0);
        out.writeInt(this.isSignature ? 1 : 0);
        out.writeString(this.primaryColor);
        out.writeString(this.gifUrl);
        DetailModules detailModules = this.detailModules;
        // The detail modules are written inline through their own writeToParcel, without a class
        // name, so CREATOR must call DetailModules.CREATOR directly after seeing the 1 marker.
        if (detailModules == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            detailModules.writeToParcel(out, flags);
        }
        // Written last, so it is read as the final constructor argument.
        out.writeString(this.paymentIdentifier);
    }

    /**
     * Groups the optional sections shown for an activity. Each object section may be null. The two
     * list sections are written with a presence flag and a size so that a null list and an empty
     * list stay distinct in the parcel.
     */
    public static final class DetailModules implements Parcelable {
        public static final android.os.Parcelable.Creator<DetailModules> CREATOR =
                new Parcelable.Creator<DetailModules>() {
                    @Override
                    public DetailModules createFromParcel(android.os.Parcel parcel) {
                        ArrayList<PercentageBars> percentageBars;
                        // A 0 flag means the list was null when written; otherwise the next int is
                        // the element count.
                        if (parcel.readInt() == 0) {
                            percentageBars = null;
                        } else {
                            int count = parcel.readInt();
                            percentageBars = new ArrayList<>(count);
                            // The loop ends only when the index returned by
                            // ParcelListHelper.addFromParcel equals count exactly, so it must
                            // return the next index. A count of 0 skips the loop and gives an
                            // empty list.
                            for (int i = 0; i != count; ) {
                                i = ParcelListHelper.addFromParcel(PercentageBars.CREATOR, parcel, percentageBars, i, 1);
                            }
                        }
                        // The sections are read in the same order writeToParcel writes them, each
                        // behind its own 0 or 1 flag.
                        HeadlineWithDescription headlineWithDescription = parcel.readInt() == 0 ? null
                                : HeadlineWithDescription.CREATOR.createFromParcel(parcel);
                        BulletPoints bulletPoints = parcel.readInt() == 0 ? null
                                : BulletPoints.CREATOR.createFromParcel(parcel);
                        Image image = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
                        ListWithIcons listWithIcons = parcel.readInt() == 0 ? null
                                : ListWithIcons.CREATOR.createFromParcel(parcel);
                        Rating rating = parcel.readInt() == 0 ? null : Rating.CREATOR.createFromParcel(parcel);
                        ImageAndText imageAndText = parcel.readInt() == 0 ? null
                                : ImageAndText.CREATOR.createFromParcel(parcel);
                        // Recommended classes are full Activity objects read through
                        // Activity.CREATOR, so each may carry its own detail modules in turn.
                        ArrayList<Activity> recommendedClasses = null;
                        if (parcel.readInt() != 0) {
                            int count = parcel.readInt();
                            recommendedClasses = new ArrayList<>(count);
                            for (int i = 0; i != count; ) {
                                i = ParcelListHelper.addFromParcel(Activity.CREATOR, parcel, recommendedClasses, i, 1);
                            }
                        }
                        return new DetailModules(percentageBars, headlineWithDescription, bulletPoints, image,
                                listWithIcons, rating, imageAndText, recommendedClasses);
                    }

                    @Override
                    public DetailModules[] newArray(int size) {
                        return new DetailModules[size];
                    }
                };

        /**
         * Gson fills each section from its snake_case JSON key; a section absent from the JSON
         * keeps the value set by the no-argument constructor.
         */
        @SerializedName("percentage_bars")
        private List<PercentageBars> percentageBars;
        @SerializedName("headline_with_description")
        private HeadlineWithDescription headlineWithDescription;
        @SerializedName("bullet_points")
        private BulletPoints bulletPoints;
        @SerializedName("image")
        private Image image;
        @SerializedName("list_with_icons")
        private ListWithIcons listWithIcons;
        @SerializedName("rating")
        private Rating rating;
        @SerializedName("image_and_text")
        private ImageAndText imageAndText;
        /**
         * Activities nested inside an activity; parceling them recurses through
         * Activity.writeToParcel and Activity.CREATOR.
         */
        @SerializedName("recommended_classes")
        private List<Activity> recommendedClasses;

        /**
         * Starts with an empty percentage bar list and every other section null.
         */
        public DetailModules() {
            this(new ArrayList<>(), null, null, null, null, null, null, null);
        }

        public DetailModules(List<PercentageBars> percentageBars,
                             HeadlineWithDescription headlineWithDescription,
                             BulletPoints bulletPoints,
                             Image image,
                             ListWithIcons listWithIcons,
                             Rating rating,
                             ImageAndText imageAndText,
                             List<Activity> recommendedClasses) {
            this.percentageBars = percentageBars;
            this.headlineWithDescription = headlineWithDescription;
            this.bulletPoints = bulletPoints;
            this.image = image;
            this.listWithIcons = listWithIcons;
            this.rating = rating;
            this.imageAndText = imageAndText;
            this.recommendedClasses = recommendedClasses;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final BulletPoints getBulletPoints() {
            return this.bulletPoints;
        }

        public final HeadlineWithDescription getHeadlineWithDescription() {
            return this.headlineWithDescription;
        }

        public final Image getImage() {
            return this.image;
        }

        public final ImageAndText getImageAndText() {
            return this.imageAndText;
        }

        public final ListWithIcons getListWithIcons() {
            return this.listWithIcons;
        }

        public final List<PercentageBars> getPercentageBars() {
            return this.percentageBars;
        }

        public final Rating getRating() {
            return this.rating;
        }

        public final List<Activity> getRecommendedClasses() {
            return this.recommendedClasses;
        }

        public final void setBulletPoints(BulletPoints bulletPoints) {
            this.bulletPoints = bulletPoints;
        }

        public final void setHeadlineWithDescription(HeadlineWithDescription headlineWithDescription) {
            this.headlineWithDescription = headlineWithDescription;
        }

        public final void setImage(Image image) {
            this.image = image;
        }

        public final void setImageAndText(ImageAndText imageAndText) {
            this.imageAndText = imageAndText;
        }

        public final void setListWithIcons(ListWithIcons listWithIcons) {
            this.listWithIcons = listWithIcons;
        }

        public final void setPercentageBars(List<PercentageBars> percentageBars) {
            this.percentageBars = percentageBars;
        }

        public final void setRating(Rating rating) {
            this.rating = rating;
        }

        public final void setRecommendedClasses(List<Activity> recommendedClasses) {
            this.recommendedClasses = recommendedClasses;
        }

        @Override
        public void writeToParcel(android.os.Parcel out, int flags) {
            List<PercentageBars> percentageBars = this.percentageBars;
            if (percentageBars == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // The count written here is the number of elements CREATOR's loop reads back, so
                // the elements must be written inline with no separators.
                out.writeInt(percentageBars.size());
                for (PercentageBars bar : percentageBars) {
                    bar.writeToParcel(out, flags);
                }
            }
            HeadlineWithDescription headlineWithDescription = this.headlineWithDescription;
            if (headlineWithDescription == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                headlineWithDescription.writeToParcel(out, flags);
            }
            BulletPoints bulletPoints = this.bulletPoints;
            if (bulletPoints == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                bulletPoints.writeToParcel(out, flags);
            }
            Image image = this.image;
            if (image == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                image.writeToParcel(out, flags);
            }
            ListWithIcons listWithIcons = this.listWithIcons;
            if (listWithIcons == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                listWithIcons.writeToParcel(out, flags);
            }
            Rating rating = this.rating;
            if (rating == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                rating.writeToParcel(out, flags);
            }
            ImageAndText imageAndText = this.imageAndText;
            if (imageAndText == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                imageAndText.writeToParcel(out, flags);
            }
            List<Activity> recommendedClasses = this.recommendedClasses;
            if (recommendedClasses == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(recommendedClasses.size());
                for (Activity activity : recommendedClasses) {
                    // Each recommended activity writes its own full record, including its own
                    // detail modules, so the depth of the written data follows the depth of the
                    // nesting.
                    activity.writeToParcel(out, flags);
                }
            }
        }

        /**
         * A titled section with a description and a list of short text points.
         */
        public static final class BulletPoints implements Parcelable {
            public static final android.os.Parcelable.Creator<BulletPoints> CREATOR =
                    new Parcelable.Creator<BulletPoints>() {
                        @Override
                        public BulletPoints createFromParcel(android.os.Parcel parcel) {
                            // createStringArrayList reads back the list written by
                            // writeStringList, returning null when a null list was written.
                            return new BulletPoints(
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.createStringArrayList());
                        }

                        @Override
                        public BulletPoints[] newArray(int size) {
                            return new BulletPoints[size];
                        }
                    };

            @SerializedName("title")
            private String title;
            @SerializedName("description")
            private String description;
            @SerializedName("focus_points")
            private List<String> focusPoints;

            public BulletPoints() {
                // Defaults to an empty list of points rather than null.
                this(null, null, new ArrayList<>());
            }

            public BulletPoints(String title, String description, List<String> focusPoints) {
                this.title = title;
                this.description = description;
                this.focusPoints = focusPoints;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public final String getDescription() {
                return this.description;
            }

            public final List<String> getFocusPoints() {
                return this.focusPoints;
            }

            public final String getTitle() {
                return this.title;
            }

            public final void setDescription(String description) {
                this.description = description;
            }

            public final void setFocusPoints(List<String> focusPoints) {
                this.focusPoints = focusPoints;
            }

            public final void setTitle(String title) {
                this.title = title;
            }

            @Override
            public void writeToParcel(android.os.Parcel out, int flags) {
                out.writeString(this.title);
                out.writeString(this.description);
                // writeStringList records the size, or -1 for a null list, followed by each
                // string.
                out.writeStringList(this.focusPoints);
            }
        }

        /**
         * A single titled bar. The percentage is kept as the JSON string and is not parsed here.
         */
        public static final class PercentageBars implements Parcelable {
            public static final android.os.Parcelable.Creator<PercentageBars> CREATOR =
                    new Parcelable.Creator<PercentageBars>() {
                        @Override
                        public PercentageBars createFromParcel(android.os.Parcel parcel) {
                            // Title is read before percentage, matching the write order.
                            return new PercentageBars(parcel.readString(), parcel.readString());
                        }

                        @Override
                        public PercentageBars[] newArray(int size) {
                            return new PercentageBars[size];
                        }
                    };

            @SerializedName("title")
            private String title;
            @SerializedName("percentage")
            private String percentage;

            public PercentageBars() {
                this(null, null);
            }

            public PercentageBars(String title, String percentage) {
                this.title = title;
                this.percentage = percentage;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public final String getPercentage() {
                return this.percentage;
            }

            public final String getTitle() {
                return this.title;
            }

            public final void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public final void setTitle(String title) {
                this.title = title;
            }

            @Override
            public void writeToParcel(android.os.Parcel out, int flags) {
                out.writeString(this.title);
                out.writeString(this.percentage);
            }
        }

        public static final class ListWithIcons implements Parcelable {
            public static final android.os.Parcelable.Creator<ListWithIcons> CREATOR =
                    new Parcelable.Creator<ListWithIcons>() {
                        @Override
                        public ListWithIcons createFromParcel(android.os.Parcel parcel) {
                            // The title comes first, then the flagged list of items, mirroring
                            // writeToParcel.
                            String title = parcel.readString();
                            ArrayList<ListItem> listItems;
                            if (parcel.readInt() == 0) {
                                listItems = null;
                            } else {
                                int count = parcel.readInt();
                                listItems = new ArrayList<>(count);
                                // Same loop shape as in DetailModules: it stops only when the
                                // helper's returned index equals the count read from the parcel.
                                for (int i = 0; i != count; ) {
                                    i = ParcelListHelper.addFromParcel(ListItem.CREATOR, parcel, listItems, i, 1);
                                }
                            }
                            return new ListWithIcons(title, listItems);
                        }

                        @Override
                        public ListWithIcons[] newArray(int size) {
                            return new ListWithIcons[size];
                        }
                    };

            @SerializedName("title")
            private String title;
            @SerializedName("list_items")
            private List<ListItem> listItems;

            public ListWithIcons() {
                // Defaults to an empty item list.
                this(null, new ArrayList<>());
            }

            public ListWithIcons(String title, List<ListItem> listItems) {
                this.title = title;
                this.listItems = listItems;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public final List<ListItem> getListItems() {
                return this.listItems;
            }

            public final String getTitle() {
                return this.title;
            }

            public final void setListItems(List<ListItem> listItems) {
                this.listItems = listItems;
            }

            public final void setTitle(String title) {
                this.title = title;
            }

            @Override
            public void writeToParcel(android.os.Parcel out, int flags) {
                out.writeString(this.title);
                List<ListItem> listItems = this.listItems;
                // A null list is written as a single 0; otherwise a 1, the size and each item
                // inline, which the creator's flag check and loop expect.
                if (listItems == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    out.writeInt(listItems.size());
                    for (ListItem item : listItems) {
                        item.writeToParcel(out, flags);
                    }
                }
            }

            /**
             * One row of an icon list. The image is held as a plain string taken from the "image"
             * JSON key.
             */
            public static final class ListItem implements Parcelable {
                public static final android.os.Parcelable.Creator<ListItem> CREATOR =
                        new Parcelable.Creator<ListItem>() {
                            @Override
                            public ListItem createFromParcel(android.os.Parcel parcel) {
                                // The fields are read into locals first, making the title,
                                // description, image order visible; it must match writeToParcel.
                                String title = parcel.readString();
                                String description = parcel.readString();
                                return new ListItem(
                                        title,
                                        description,
                                        parcel.readString()
                                );
                            }

                            @Override
                            public ListItem[] newArray(int size) {
                                return new ListItem[size];
                            }
                        };

                @SerializedName("title")
                private String title;
                @SerializedName("description")
                private String description;
                @SerializedName("image")
                private String image;

                public ListItem() {
                    this(null, null, null);
                }

                public ListItem(String title, String description, String image) {
                    this.title = title;
                    this.description = description;
                    this.image = image;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public final String getDescription() {
                    return this.description;
                }

                public final String getImage() {
                    return this.image;
                }

                public final String getTitle() {
                    return this.title;
                }

                public final void setDescription(String description) {
                    this.description = description;
                }

                public final void setImage(String image) {
                    this.image = image;
                }

                public final void setTitle(String title) {
                    this.title = title;
                }

                @Override
                public void writeToParcel(android.os.Parcel out, int flags) {
                    out.writeString(this.title);
                    out.writeString(this.description);
                    out.writeString(this.image);
                }
            }
        }

        public static final class ImageAndText implements Parcelable {
            public static final android.os.Parcelable.Creator<ImageAndText> CREATOR =
                    new Parcelable.Creator<ImageAndText>() {
                        @Override
                        public ImageAndText createFromParcel(android.os.Parcel parcel) {
                            // Reads headline, description and image URL in the order writeToParcel
                            // writes them.
                            String headline = parcel.readString();
                            String description = parcel.readString();
                            return new ImageAndText(
                                    headline,
                                    description,
                                    parcel.readString()
                            );
                        }

                        @Override
                        public ImageAndText[] newArray(int size) {
                            return new ImageAndText[size];
                        }
                    };

            @SerializedName("headline")
            private String headline;
            @SerializedName("description")
            private String description;
            @SerializedName("image_url")
            private String imageUrl;

            public ImageAndText() {
                this(null, null, null);
            }

            public ImageAndText(String headline, String description, String imageUrl) {
                this.headline = headline;
                this.description = description;
                this.imageUrl = imageUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getHeadline() {
                return this.headline;
            }

            public final String getImageUrl() {
                return this.imageUrl;
            }

            public final void setDescription(String description) {
                this.description = description;
            }

            public final void setHeadline(String headline) {
                this.headline = headline;
            }

            public final void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            @Override
            public void writeToParcel(android.os.Parcel out, int flags) {
                out.writeString(this.headline);
                out.writeString(this.description);
                out.writeString(this.imageUrl);
            }
        }

        /**
         * Rating summary. Both values are boxed so each can be absent, and each is parcelled
         * behind its own presence flag.
         */
        public static final class Rating implements Parcelable {
            public static final android.os.Parcelable.Creator<Rating> CREATOR =
                    new Parcelable.Creator<Rating>() {
                        @Override
                        public Rating createFromParcel(android.os.Parcel parcel) {
                            // Each value is preceded by a flag int: 0 gives null, and anything
                            // else is followed by the value itself, read with readInt for the
                            // count and readDouble for the average.
                            return new Rating(
                                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble())
                            );
                        }

                        @Override
                        public Rating[] newArray(int size) {
                            return new Rating[size];
                        }
                    };

            @SerializedName("ratings_count")
            private Integer ratingsCount;
            @SerializedName("average_rating")
            private Double averageRating;

            public Rating() {
                // A default rating has a count of 0 and no average.
                this(0, null);
            }

            public Rating(Integer ratingsCount, Double averageRating) {
                this.ratingsCount = ratingsCount;
                this.averageRating = averageRating;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public final Double getAverageRating() {
                return this.averageRating;
            }

            public final Integer getRatingsCount() {
                return this.ratingsCount;
            }

            public final void setAverageRating(Double averageRating) {
                this.averageRating = averageRating;
            }

            public final void setRatingsCount(Integer ratingsCount) {
                this.ratingsCount = ratingsCount;
            }

            @Override
            public void writeToParcel(android.os.Parcel out, int flags) {
                Integer ratingsCount = this.ratingsCount;
                // A null count is written as a single 0, matching the creator's flag check.
                if (ratingsCount == null) {
                    out.writeInt(0);
                } else {
                    // The creator reads a flag int and then the count as an int, so
                    // writeTaggedInteger must emit exactly that pair, with 1 as the flag.
                    IntegerParcelWriter.writeTaggedInteger(out, 1, ratingsCount);
                }
                Double averageRating = this.averageRating;
                if (averageRating == null) {
                    out.writeInt(0);
                } else {
                    // The 1 flag precedes the double so the creator knows to read it; a null
                    // average writes only the 0.
                    out.writeInt(1);
                    out.writeDouble(averageRating);
                }
            }
        }

        /**
         * A section holding a single image URL, written and read as one string.
         */
        public static final class Image implements Parcelable {
            public static final android.os.Parcelable.Creator<Image> CREATOR =
                    new Parcelable.Creator<Image>() {
                        @Override
                        public Image createFromParcel(android.os.Parcel parcel) {
                            return new Image(parcel.readString());
                        }

                        @Override
                        public Image[] newArray(int size) {
                            return new Image[size];
                        }
                    };

            @SerializedName("image_url")
            private String imageUrl;

            public Image() {
                this(null);
            }

            public Image(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public final String getImageUrl() {
                return this.imageUrl;
            }

            public final void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            @Override
            public void writeToParcel(android.os.Parcel out, int flags) {
                out.writeString(this.imageUrl);
            }
        }

        /**
         * A section with a headline and a description, written and read in that order.
         */
        public static final class HeadlineWithDescription implements Parcelable {
            public static final android.os.Parcelable.Creator<HeadlineWithDescription> CREATOR =
                    new Parcelable.Creator<HeadlineWithDescription>() {
                        @Override
                        public HeadlineWithDescription createFromParcel(android.os.Parcel parcel) {
                            return new HeadlineWithDescription(
                                    parcel.readString(),
                                    parcel.readString());
                        }

                        @Override
                        public HeadlineWithDescription[] newArray(int size) {
                            return new HeadlineWithDescription[size];
                        }
                    };

            @SerializedName("headline")
            private String headline;
            @SerializedName("description")
            private String description;

            public HeadlineWithDescription() {
                this(null, null);
            }

            public HeadlineWithDescription(String headline, String description) {
                this.headline = headline;
                this.description = description;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getHeadline() {
                return this.headline;
            }

            public final void setDescription(String description) {
                this.description = description;
            }

            public final void setHeadline(String headline) {
                this.headline = headline;
            }

            @Override
            public void writeToParcel(android.os.Parcel out, int flags) {
                out.writeString(this.headline);
                out.writeString(this.description);
            }
        }
    }

    /**
     * Parceling stores these constants by name(), so renaming a constant makes valueOf fail on
     * data written with the old name. Gson matches the lowercase JSON values set by the
     * annotations.
     */
    public enum IntensityLevel {
        /**
         * Gson uses the annotation value, not the constant name, when reading or writing this
         * constant as JSON.
         */
        @SerializedName("low")
        LOW,
        @SerializedName("moderate")
        MODERATE,
        @SerializedName("intensive")
        INTENSIVE;
    }
}
