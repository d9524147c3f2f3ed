/*
 * Gives one class several callback roles, with the int kind chosen at construction deciding each
 * method's branch. The store function reads a single long and returns 0 when there are no rows.
 * fromBundle rebuilds empty holders, playback speeds, timeline periods, ad groups and selection
 * overrides, and relies on ModelDispatcher's creator to rebuild a period's ad state. combine
 * merges three API responses into one TrainingData. Instances carry no state beyond kind.
 */
package app.dispatch;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import app.api.callback.ApiCallback;
import booking.centerpicker.CenterItemViewModel;
import booking.centerpicker.DiffCallback;
import app.booking.picker.HeaderItemViewModel;
import app.booking.picker.SectionItem;
import app.collections.EmptyLists;
import app.json.JsonSupport;
import app.list.ListItem;

import binding.ExerciseSummary;
import binding.ItemBindingMap;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.user.CurrentServices;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.rating.Rating;
import com.nordaza.fitnessworld.NotificationsActivity;
import com.nordaza.fitnessworld.R;

import kotlin.jvm.internal.Intrinsics;

import media.Bundleable;
import media.EmptyHolder;
import media.PlaybackSpeed;
import media.PlaybackTimeline;
import media.ads.AdState;
import media.extractor.Extractor;
import media.extractor.ExtractorsFactory;
import media.extractor.ExtractorsProvider;
import media.extractor.frame.FrameExtractor;
import media.extractor.stream.SyncStreamExtractor;
import media.selection.TrackSelector;
import media.util.Assertions;

import torrerex.TrainingData;

import reactive.Combiner;

import transport.Encoding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ValueDispatcher implements SqliteStore.Function, Bundleable.Creator, ExtractorsFactory, JsonSupport.JsonFactory, ApiCallback, ItemBindingMap, Combiner {
    /**
     * Shared instances, one per kind value; a caller selects behaviour by choosing the constant.
     */
    public static final ValueDispatcher KIND_1 = new ValueDispatcher(1);
    public static final ValueDispatcher KIND_3 = new ValueDispatcher(3);
    public static final ValueDispatcher KIND_5 = new ValueDispatcher(5);
    public static final ValueDispatcher KIND_6 = new ValueDispatcher(6);
    public static final ValueDispatcher KIND_7 = new ValueDispatcher(7);
    public static final ValueDispatcher KIND_9 = new ValueDispatcher(9);
    public static final ValueDispatcher KIND_10 = new ValueDispatcher(10);
    public static final ValueDispatcher KIND_11 = new ValueDispatcher(11);
    public static final ValueDispatcher KIND_12 = new ValueDispatcher(12);

    // Selects which of the shared implementations this instance provides.
    public final int kind;

    /**
     * Returns column 0 of the next row. An empty cursor yields 0L rather than null, unlike
     * SwitchDispatcher's store function.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = SqliteStore.ENCODING;
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return 0L;
    }

    /**
     * Kind 4 gets a FrameExtractor and every other kind a SyncStreamExtractor, both created fresh
     * on each call.
     */
    @Override
    public final Extractor[] createExtractors() {
        Extractor[] extractors;
        if (this.kind == 4) {
            extractors = new Extractor[]{new FrameExtractor(0)};
        } else {
            extractors = new Extractor[]{new SyncStreamExtractor()};
        }
        return extractors;
    }

    /**
     * Kind 1 rebuilds an EmptyHolder, kind 2 a PlaybackSpeed, kind 3 a timeline period and kind 6
     * an ad group. Any other kind falls through to a selection override.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int kind = this.kind;
        if (kind == 1) {
            // The type field must equal 0, and a missing field reads as -1 and fails the check.
            // The field-1 flag decides which constructor runs, and field 2 is read only when that
            // flag is set.
            Assertions.checkArgument(bundle.getInt(EmptyHolder.keyForField(0), -1) == 0);
            if (bundle.getBoolean(EmptyHolder.keyForField(1), false)) {
                return new EmptyHolder(bundle.getBoolean(EmptyHolder.keyForField(2), false));
            }
            return new EmptyHolder();
        } else if (kind == 2) {
            PlaybackSpeed defaultSpeed = PlaybackSpeed.DEFAULT;
            // Both speeds are stored under keys "0" and "1" and default to 1.0 when absent.
            float first = bundle.getFloat(Integer.toString(0, 36), 1.0F);
            float second = bundle.getFloat(Integer.toString(1, 36), 1.0F);
            return new PlaybackSpeed(first, second);
        } else {
            if (kind == 3) {
                // A missing ad bundle gives AdState.NONE. Otherwise the ad state is rebuilt
                // through AdState.CREATOR cast to ModelDispatcher, whose kind-9 branch does the
                // work. The period is then filled through set, with its first two arguments null.
                int index = bundle.getInt(PlaybackTimeline.Period.keyForField(0), 0);
                long firstLong = bundle.getLong(PlaybackTimeline.Period.keyForField(1), -9223372036854775807L);
                long secondLong = bundle.getLong(PlaybackTimeline.Period.keyForField(2), 0L);
                boolean flag = bundle.getBoolean(PlaybackTimeline.Period.keyForField(3));
                Bundle adBundle = bundle.getBundle(PlaybackTimeline.Period.keyForField(4));
                AdState adState = adBundle != null ? (AdState) ((ModelDispatcher) AdState.CREATOR).fromBundle(adBundle) : AdState.NONE;
                PlaybackTimeline.Period period = new PlaybackTimeline.Period();
                period.set(null, null, index, firstLong, secondLong, adState, flag);
                return period;
            } else if (kind != 6) {
                int first = bundle.getInt(TrackSelector.SelectionOverride.keyForField(0), -1);
                int[] intArray = bundle.getIntArray(TrackSelector.SelectionOverride.keyForField(1));
                int second = bundle.getInt(TrackSelector.SelectionOverride.keyForField(2), -1);
                Assertions.checkArgument(first >= 0 && second >= 0);
                Objects.requireNonNull(intArray);
                return new TrackSelector.SelectionOverride(first, intArray, second);
            } else {
                // Missing arrays become empty arrays, so the group never holds null. When a URI
                // list is present it is copied into a Uri array.
                Uri[] uris = null;
                long firstLong = bundle.getLong(AdState.Group.keyForField(0), 0);
                int count = bundle.getInt(AdState.Group.keyForField(1), -1);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdState.Group.keyForField(2));
                int[] intArray = bundle.getIntArray(AdState.Group.keyForField(3));
                long[] longArray = bundle.getLongArray(AdState.Group.keyForField(4));
                long secondLong = bundle.getLong(AdState.Group.keyForField(5), 0);
                boolean flag = bundle.getBoolean(AdState.Group.keyForField(6));
                int[] ints = intArray == null ? new int[0] : intArray;
                if (parcelableArrayList != null) {
                    uris = (Uri[]) parcelableArrayList.toArray(new Uri[0]);
                }
                return new AdState.Group(firstLong, count, ints, uris == null ? new Uri[0] : uris, longArray == null ? new long[0] : longArray, secondLong, flag);
            }
        }
    }

    /**
     * All three responses must be non-null. A null list in the first response becomes
     * EmptyLists.EMPTY. The data of the second and third responses is passed through as-is, so it
     * may be null.
     */
    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        ApiResponse apiResponse = (ApiResponse) obj;
        ApiResponse apiResponse2 = (ApiResponse) obj2;
        ApiResponse apiResponse3 = (ApiResponse) obj3;
        Intrinsics.checkNotNullParameter(apiResponse, "t1");
        Intrinsics.checkNotNullParameter(apiResponse2, "t2");
        Intrinsics.checkNotNullParameter(apiResponse3, "t3");
        List items;
        List list = (List) apiResponse.getData();
        if (list != null) {
            items = list;
        } else {
            items = EmptyLists.EMPTY;
        }
        return new TrainingData(items, (CurrentServices) apiResponse2.getData(), (Rating) apiResponse3.getData(), null, 8);
    }

    /**
     * Header, section and center items bind variable 17 with their layout. The
     * DiffCallback.INSTANCE marker binds variable 0 with the no-results layout. Any other item
     * returns early and leaves vieThing untouched.
     */
    @Override
    public final void onItemBind(ExerciseSummary vieThing, int position, Object item) {
        ListItem listItem = (ListItem) item;
        int layout;
        if (listItem instanceof HeaderItemViewModel) {
            layout = R.layout.item_selector_header;
        } else if (listItem instanceof SectionItem) {
            layout = R.layout.item_selector_section;
        } else if (listItem instanceof CenterItemViewModel) {
            layout = R.layout.item_center_picker_center;
        } else {
            if (Intrinsics.areEqual(listItem, DiffCallback.INSTANCE)) {
                vieThing.variableId = 0;
                vieThing.layoutRes = R.layout.item_selector_no_results;
            }
            return;
        }
        vieThing.variableId = 17;
        vieThing.layoutRes = layout;
    }

    public ValueDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj, ApiError apiError) {
        com.nordaza.domain.api.model.ApiResponse apiResponse = (com.nordaza.domain.api.model.ApiResponse) obj;
        int defaultValue = NotificationsActivity.DEFAULT_VALUE;
    }

    /**
     * Kind 8 reads through JsonSupport.readVariant, and every other kind through JsonSupport.read.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 8:
                return JsonSupport.readVariant(jsonReader);
            default:
                return JsonSupport.read(jsonReader);
        }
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
