/*
 * Gives one class many callback roles, with the int kind set at construction selecting the branch
 * each interface method runs. The store function reads a single long from a cursor and returns
 * null when there are no rows. The JSON factory reads a file entry with a Base64 body. The event
 * acceptor invokes either a DRM listener or a held callback. fromBundle rebuilds clipping offsets,
 * ratings, track group entries or media item settings, and for three of the four rating types it
 * delegates to other dispatcher classes' creators. Instances have no mutable state besides kind.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import app.bundles.BundleDispatcher;
import app.encoding.Descriptor;
import app.json.JsonSupport;
import app.report.FileEntry;
import app.versions.Listener;

import binding.ExerciseSummary;
import binding.ItemBindingMap;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;

import common.Fallbacks;

import compat.IntConcat;
import compat.StringConcat;

import media.Bundleable;
import media.ClippingConfig;
import media.EmptyHolder;
import media.HeartRating;
import media.RatingData;
import media.StarRating;
import media.ThumbRating;
import media.TrackGroupArray;
import media.drm.DrmEventDispatcher;
import media.events.EventQueue;
import media.extractor.Extractor;
import media.extractor.ExtractorsFactory;
import media.extractor.ExtractorsProvider;
import media.extractor.fragment.FragmentExtractor;
import media.extractor.stream.StreamExtractor;
import media.selection.MediaItemSettings;
import media.source.Format;
import media.source.ListenerHolder;
import media.util.BundleUtil;
import media.util.MediaMarker;

import transport.Encoding;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class SwitchDispatcher implements SqliteStore.Function, Bundleable.Creator, MediaMarker, ExtractorsFactory, EventQueue.Acceptor, Listener.Callback, JsonSupport.JsonFactory, ItemBindingMap {
    /**
     * Shared instances, one per kind value; a caller selects behaviour by choosing the constant.
     */
    public static final SwitchDispatcher KIND_0 = new SwitchDispatcher(0);
    public static final SwitchDispatcher KIND_1 = new SwitchDispatcher(1);
    public static final SwitchDispatcher KIND_2 = new SwitchDispatcher(2);
    public static final SwitchDispatcher KIND_3 = new SwitchDispatcher(3);
    public static final SwitchDispatcher KIND_7 = new SwitchDispatcher(7);
    public static final SwitchDispatcher KIND_8 = new SwitchDispatcher(8);
    public static final SwitchDispatcher KIND_9 = new SwitchDispatcher(9);
    public static final SwitchDispatcher KIND_11 = new SwitchDispatcher(11);
    public static final SwitchDispatcher KIND_12 = new SwitchDispatcher(12);
    public static final SwitchDispatcher KIND_13 = new SwitchDispatcher(13);

    // Selects which of the shared implementations this instance provides.
    public final int kind;

    /**
     * Used only by kind 5 in createExtractors; returns ExtractorsProvider's default extractor set.
     */
    private final Extractor[] providedExtractors() {
        return ExtractorsProvider.defaults();
    }

    /**
     * Reads column 0 of the next row as a Long. An empty cursor gives null here, whereas
     * ValueDispatcher's store function returns 0 for the same case.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = SqliteStore.ENCODING;
        if (!cursor.moveToNext()) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0));
    }

    /**
     * Reads one JSON object, keeping only the "filename" and "contents" members and skipping every
     * other name. endObject must come after the loop so that the reader is left past the closing
     * brace.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        Descriptor descriptor = JsonSupport.descriptor;
        jsonReader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            if (nextName.equals("filename")) {
                filename = jsonReader.nextString();
                Objects.requireNonNull(filename, "Null filename");
            } else if (!nextName.equals("contents")) {
                jsonReader.skipValue();
            } else {
                // The contents are Base64-decoded as soon as they are read, so FileEntry receives
                // raw bytes.
                contents = Base64.decode(jsonReader.nextString(), 2);
                Objects.requireNonNull(contents, "Null contents");
            }
        }
        jsonReader.endObject();
        String missing = "";
        // The names of missing fields are collected before failing, so one message reports all of
        // them. If both are absent, the message is "Missing required properties: filename
        // contents".
        if (filename == null) {
            missing = " filename";
        }
        if (contents == null) {
            missing = StringConcat.concat(missing, " contents");
        }
        if (missing.isEmpty()) {
            return new FileEntry(filename, contents, null);
        }
        throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
    }

    /**
     * Kind 4 notifies a DrmEventDispatcher listener. Every other kind treats the argument as a
     * ListenerHolder entry and invokes its callback, so passing the wrong type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 4:
                ((DrmEventDispatcher.Listener) obj).notifyEvent();
                return;
            default:
                ((ListenerHolder.Entry) obj).callback.invoke();
                return;
        }
    }

    /**
     * Kind 5 returns the provider's defaults, kind 6 a single FragmentExtractor, and any other
     * kind a single StreamExtractor.
     */
    @Override
    public final Extractor[] createExtractors() {
        Extractor[] extractors;
        switch (kind) {
            case 5:
                extractors = providedExtractors();
                break;
            case 6:
                extractors = new Extractor[]{new FragmentExtractor(0, null, null, Collections.emptyList())};
                break;
            default:
                extractors = new Extractor[]{new StreamExtractor()};
                break;
        }
        return extractors;
    }

    /**
     * Returns the app's targetSdkVersion as a decimal string, or an empty string when the context
     * has no ApplicationInfo.
     */
    @Override
    public final String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * Kind 1 rebuilds clipping offsets, kind 2 a rating, and kind 3 a track group entry. Any other
     * kind builds MediaItemSettings from the bundle.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                // Absent keys default to -9223372036854775807 for the three longs and
                // -3.4028235E38 for the two floats.
                return new ClippingConfig.Offsets(bundle.getLong(ClippingConfig.Offsets.keyForField(0), -9223372036854775807L),
                        bundle.getLong(ClippingConfig.Offsets.keyForField(1), -9223372036854775807L),
                        bundle.getLong(ClippingConfig.Offsets.keyForField(2), -9223372036854775807L),
                        bundle.getFloat(ClippingConfig.Offsets.keyForField(3), -3.4028235E38F),
                        bundle.getFloat(ClippingConfig.Offsets.keyForField(4), -3.4028235E38F));
            case 2: {
                Bundleable.Creator<RatingData> creator = RatingData.CREATOR;
                // The rating type is read from key "0" (0 in base 36) and routed to the matching
                // creator. Type 0 goes through ValueDispatcher's kind-1 branch, which checks its
                // own type field again. A missing key gives -1, which like any other unlisted
                // value throws, for example "Encountered unknown rating type: 5".
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                Bundleable rating;
                if (ratingType == 0) {
                    rating = ((ValueDispatcher) EmptyHolder.CREATOR).fromBundle(bundle);
                } else if (ratingType == 1) {
                    Bundleable.Creator ratingCreator = HeartRating.CREATOR;
                    rating = ((BundleDispatcher) ratingCreator).fromBundle(bundle);
                } else if (ratingType == 2) {
                    rating = ((CreatorDispatcher) ThumbRating.CREATOR).fromBundle(bundle);
                } else if (ratingType == 3) {
                    Bundleable.Creator ratingCreator = StarRating.CREATOR;
                    rating = ((BundleDispatcher) ratingCreator).fromBundle(bundle);
                } else {
                    throw new IllegalArgumentException(IntConcat.concat(44, "Encountered unknown rating type: ", ratingType));
                }
                return (RatingData) rating;
            }
            case 3: {
                Bundleable.Creator<TrackGroupArray.Entry> creator2 = TrackGroupArray.Entry.CREATOR;
                // The nested format is required and a missing one throws a NullPointerException.
                // Each array is paired with a zero-filled default of format.length entries, so a
                // length of 2 pairs with {0, 0} and {false, false}, and the group value defaults
                // to -1.
                Format format = BundleUtil.readNullable(Format.CREATOR, bundle.getBundle(TrackGroupArray.Entry.keyForField(0)));
                Objects.requireNonNull(format);
                int[] trackValues = Fallbacks.orDefault(bundle.getIntArray(TrackGroupArray.Entry.keyForField(1)), new int[format.length]);
                int groupValue = bundle.getInt(TrackGroupArray.Entry.keyForField(2), -1);
                boolean[] trackFlags = Fallbacks.orDefault(bundle.getBooleanArray(TrackGroupArray.Entry.keyForField(3)), new boolean[format.length]);
                return new TrackGroupArray.Entry(format, trackValues, groupValue, trackFlags);
            }
            default: {
                MediaItemSettings settings = MediaItemSettings.DEFAULT;
                return new MediaItemSettings(new MediaItemSettings.Builder(bundle));
            }
        }
    }

    /**
     * Only IMAGE and MORE buddies get a layout and variable 17. For any other type the method
     * returns early and leaves vieThing untouched.
     */
    @Override
    public final void onItemBind(ExerciseSummary vieThing, int position, Object item) {
        BuddyItem.Type type = ((BuddyItem) item).type;
        int layout;
        switch (type) {
            case IMAGE:
                layout = R.layout.item_buddy_small;
                break;
            case MORE:
                layout = R.layout.item_buddy_small_more;
                break;
            default:
                return;
        }
        vieThing.variableId = 17;
        vieThing.layoutRes = layout;
    }

    public SwitchDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Delegates to ExtractorsProvider.create, passing this factory together with the uri and map
     * unchanged.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsProvider.create(this, uri, map);
    }
}
