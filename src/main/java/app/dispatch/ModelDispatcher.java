/*
 * Adapts one class to many callback interfaces (store functions, bundle creators, extractor
 * factories, JSON factories, API callbacks and list binding), with the int kind fixed at
 * construction picking the branch each method runs. Store callbacks either rethrow an open
 * failure, join blob rows into one byte array, or encode a report as UTF-8 bytes. fromBundle
 * rebuilds media formats, stored state, timeline snapshots, ad state or selector parameters from
 * bundle keys, falling back to defaults for absent keys. Ad state is built with help from
 * ValueDispatcher, which rebuilds each group. Instances hold no mutable state beyond kind, so the
 * shared constants can be reused from any caller.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import app.api.callback.ApiCallback;
import app.booking.picker.ActivityGroupItem;
import app.booking.picker.ActivityItem;
import app.booking.picker.EmptyListItem;
import app.booking.picker.HeaderItemViewModel;
import app.booking.picker.SectionItem;
import app.json.JsonSupport;
import app.list.ListItem;
import app.report.BookingListAdapter;
import app.serial.ReportEncoding;
import login.SessionManager;
import app.store.StoreOpenException;
import app.versions.Listener;

import binding.ExerciseSummary;
import binding.ItemBindingMap;

import com.google.common.collect.f0_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.bca.BCAFlowActivity;

import compat.BundleAccess;
import compat.Capacity;

import kotlin.jvm.internal.Intrinsics;

import media.Bundleable;
import media.MediaFormat;
import media.PlaybackTimeline;
import media.StoredState;
import media.ads.AdState;
import media.drm.DrmData;
import media.drm.DrmDefaults;
import media.drm.DrmManager;
import media.extractor.Extractor;
import media.extractor.ExtractorsFactory;
import media.extractor.ExtractorsProvider;
import media.extractor.chunk.ChunkExtractor;
import media.extractor.container.ContainerExtractor;
import media.extractor.packet.PacketExtractor;
import media.metadata.MetadataList;
import media.selection.TrackSelector;
import media.util.BundleUtil;
import media.util.Platform;
import media.video.VideoColor;

import transport.Encoding;
import transport.Transformer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

public final class ModelDispatcher implements SqliteStore.Function, Bundleable.Creator, DrmManager.Reference, ExtractorsFactory, Listener.Callback, JsonSupport.JsonFactory, Transformer, ApiCallback, ItemBindingMap {
    /**
     * Shared instances, one per kind value; because every method switches on kind, a caller picks
     * behaviour by picking the constant, and the public constructor can still create kinds not
     * listed here, such as 4, which fromBundle handles.
     */
    public static final ModelDispatcher KIND_0 = new ModelDispatcher(0);
    public static final ModelDispatcher KIND_1 = new ModelDispatcher(1);
    public static final ModelDispatcher KIND_2 = new ModelDispatcher(2);
    public static final ModelDispatcher KIND_3 = new ModelDispatcher(3);
    public static final ModelDispatcher KIND_5 = new ModelDispatcher(5);
    public static final ModelDispatcher KIND_6 = new ModelDispatcher(6);
    public static final ModelDispatcher KIND_7 = new ModelDispatcher(7);
    public static final ModelDispatcher KIND_8 = new ModelDispatcher(8);
    public static final ModelDispatcher KIND_9 = new ModelDispatcher(9);
    public static final ModelDispatcher KIND_11 = new ModelDispatcher(11);
    public static final ModelDispatcher KIND_13 = new ModelDispatcher(13);
    public static final ModelDispatcher KIND_14 = new ModelDispatcher(14);
    public static final ModelDispatcher KIND_15 = new ModelDispatcher(15);

    // Selects which of the shared implementations this instance provides.
    public final int kind;

    /**
     * Store callback. Kind 0 takes the argument as the cause of a failed open and never returns.
     * Kind 1 reads rows from a cursor. Any other kind treats the argument as a report to
     * serialize.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable cause = (Throwable) obj;
                Encoding encoding = SqliteStore.ENCODING;
                // The original Throwable is kept as the cause, so the underlying timeout detail
                // survives inside the StoreOpenException.
                throw new StoreOpenException("Timed out while trying to open db.", cause);
            }
            case 1: {
                Cursor cursor = (Cursor) obj;
                Encoding encoding = SqliteStore.ENCODING;
                // Works in two passes: it first gathers each row's column-0 blob and sums their
                // lengths, so the result can be allocated once at the exact size. For example,
                // rows of 3 and 5 bytes give an 8-byte array with the second chunk starting at
                // offset 3. A cursor with no remaining rows yields a zero-length array.
                ArrayList<byte[]> chunks = new ArrayList<>();
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int i = 0; i < chunks.size(); i++) {
                    byte[] chunk = chunks.get(i);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            default: {
                BookingListAdapter report = (BookingListAdapter) obj;
                // Encodes the report to a string with ReportEncoding.ENCODER, then fixes the byte
                // form to UTF-8 so it does not depend on the platform default charset.
                return ReportEncoding.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    /**
     * Every kind parses the same way, by delegating to JsonSupport.read.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return JsonSupport.read(jsonReader);
    }

    /**
     * Only a successful call, where apiError is null, has an effect: it passes null to the session
     * manager's addCallback. An error result leaves everything unchanged.
     */
    @Override
    public final void onResult(Object obj, ApiError apiError) {
        ApiResponse apiResponse = (ApiResponse) obj;
        int resultCanceled = BCAFlowActivity.RESULT_CANCELED;
        if (apiError == null) {
            SessionManager.instance.addCallback(null);
        }
    }

    /**
     * Kind 6 gives a container extractor, kind 7 a packet extractor, and every other kind a chunk
     * extractor. Each call builds new instances, so callers never share extractor state.
     */
    @Override
    public final Extractor[] createExtractors() {
        int kind = this.kind;
        if (kind == 6) {
            return new Extractor[]{new ContainerExtractor()};
        } else if (kind == 7) {
            return new Extractor[]{new PacketExtractor()};
        } else {
            return new Extractor[]{new ChunkExtractor()};
        }
    }

    /**
     * Returns an empty string when the package manager reports no installer for this app's
     * package. Otherwise it returns the value derived from the installer name.
     */
    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    /**
     * Kind 2 rebuilds a MediaFormat, kind 3 a StoredState, kind 4 a timeline snapshot and kind 9
     * an AdState. Any other kind builds TrackSelector parameters from the bundle.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int kind = this.kind;
        if (kind == 2) {
            MediaFormat format = MediaFormat.DEFAULT;
            MediaFormat.Builder builder = new MediaFormat.Builder();
            // The bundle's class loader is set to the one that loaded BundleUtil before any
            // getParcelable call, so the parcelable metadata and DRM data below can be
            // instantiated.
            if (bundle != null) {
                ClassLoader classLoader = BundleUtil.class.getClassLoader();
                int sdkInt = Platform.SDK_INT;
                bundle.setClassLoader(classLoader);
            }
            String string = bundle.getString(MediaFormat.keyForField(0));
            MediaFormat defaults = MediaFormat.DEFAULT;
            // Each field falls back to the matching value of MediaFormat.DEFAULT when its key is
            // absent: string and object fields through defaultIfNull, primitive fields through the
            // bundle getters' default argument.
            builder.id = MediaFormat.defaultIfNull(string, defaults.id);
            builder.label = MediaFormat.defaultIfNull(bundle.getString(MediaFormat.keyForField(1)), defaults.label);
            builder.language = MediaFormat.defaultIfNull(bundle.getString(MediaFormat.keyForField(2)), defaults.language);
            builder.selectionFlags = bundle.getInt(MediaFormat.keyForField(3), defaults.selectionFlags);
            builder.roleFlags = bundle.getInt(MediaFormat.keyForField(4), defaults.roleFlags);
            builder.averageBitrate = bundle.getInt(MediaFormat.keyForField(5), defaults.averageBitrate);
            builder.peakBitrate = bundle.getInt(MediaFormat.keyForField(6), defaults.peakBitrate);
            builder.codecs = MediaFormat.defaultIfNull(bundle.getString(MediaFormat.keyForField(7)), defaults.codecs);
            builder.metadata = MediaFormat.defaultIfNull((MetadataList) bundle.getParcelable(MediaFormat.keyForField(8)), defaults.metadata);
            builder.containerMimeType = MediaFormat.defaultIfNull(bundle.getString(MediaFormat.keyForField(9)), defaults.containerMimeType);
            builder.sampleMimeType = MediaFormat.defaultIfNull(bundle.getString(MediaFormat.keyForField(10)), defaults.sampleMimeType);
            builder.maxInputSize = bundle.getInt(MediaFormat.keyForField(11), defaults.maxInputSize);
            ArrayList arrayList = new ArrayList<>();
            int index = 0;
            // Entries are stored under "<key>_<index in base 36>" until the first missing one.
            while (true) {
                String prefix = MediaFormat.keyForField(12);
                // The index is written in base 36, so entry 10 is stored under suffix "a" and
                // entry 36 under "10". If entries exist at _0, _1 and _2 but not at _3, the loop
                // stops with three arrays, and anything stored after a gap is never read.
                String suffix = Integer.toString(index, 36);
                int capacity = Capacity.lengthPlus(suffix, Capacity.lengthPlus(prefix, 1));
                byte[] byteArray = bundle.getByteArray(new StringBuilder(capacity).append(prefix).append("_")
                        .append(suffix).toString());
                if (byteArray == null) {
                    break;
                }
                arrayList.add(byteArray);
                index++;
            }
            builder.initializationData = arrayList;
            // The DRM data and the projection bytes below have no default, so they stay null when
            // their keys are absent.
            builder.drmInitData = (DrmData) bundle.getParcelable(MediaFormat.keyForField(13));
            builder.subsampleOffsetUs = bundle.getLong(MediaFormat.keyForField(14), defaults.subsampleOffsetUs);
            builder.width = bundle.getInt(MediaFormat.keyForField(15), defaults.width);
            builder.height = bundle.getInt(MediaFormat.keyForField(16), defaults.height);
            builder.frameRate = bundle.getFloat(MediaFormat.keyForField(17), defaults.frameRate);
            builder.rotationDegrees = bundle.getInt(MediaFormat.keyForField(18), defaults.rotationDegrees);
            builder.pixelWidthHeightRatio = bundle.getFloat(MediaFormat.keyForField(19), defaults.pixelWidthHeightRatio);
            builder.projectionData = bundle.getByteArray(MediaFormat.keyForField(20));
            builder.stereoMode = bundle.getInt(MediaFormat.keyForField(21), defaults.stereoMode);
            builder.colorInfo = BundleUtil.readNullable(VideoColor.CREATOR, bundle.getBundle(MediaFormat.keyForField(22)));
            builder.channelCount = bundle.getInt(MediaFormat.keyForField(23), defaults.channelCount);
            builder.sampleRate = bundle.getInt(MediaFormat.keyForField(24), defaults.sampleRate);
            builder.pcmEncoding = bundle.getInt(MediaFormat.keyForField(25), defaults.pcmEncoding);
            builder.encoderDelay = bundle.getInt(MediaFormat.keyForField(26), defaults.encoderDelay);
            builder.encoderPadding = bundle.getInt(MediaFormat.keyForField(27), defaults.encoderPadding);
            builder.accessibilityChannel = bundle.getInt(MediaFormat.keyForField(28), defaults.accessibilityChannel);
            builder.cryptoType = bundle.getInt(MediaFormat.keyForField(29), defaults.cryptoType);
            return builder.build();
        } else if (kind == 3) {
            return new StoredState(bundle);
        } else {
            // Kind 4 rebuilds the window and period lists through their CREATORs, each from the
            // list stored under its own key.
            if (kind == 4) {
                com.google.common.collect.n_2 windows = PlaybackTimeline.readList(PlaybackTimeline.Window.CREATOR,
                        BundleAccess.read(bundle, PlaybackTimeline.keyForField(0)));
                com.google.common.collect.n_2 periods = PlaybackTimeline.readList(PlaybackTimeline.Period.CREATOR,
                        BundleAccess.read(bundle, PlaybackTimeline.keyForField(1)));
                int[] intArray = bundle.getIntArray(PlaybackTimeline.keyForField(2));
                // Without a stored int array, it builds the identity order 0..n-1, with n read
                // from the windows list. For example, n = 3 gives {0, 1, 2}.
                if (intArray == null) {
                    int size = ((f0_2) windows).s;
                    intArray = new int[size];
                    for (int i = 0; i < size; i++) {
                        intArray[i] = i;
                    }
                }
                return new PlaybackTimeline.Snapshot(windows, periods, intArray);
            } else if (kind == 9) {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdState.keyForField(1));
                AdState.Group[] groups;
                if (parcelableArrayList == null) {
                    groups = new AdState.Group[0];
                } else {
                    groups = new AdState.Group[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        Bundleable.Creator<AdState.Group> creator = AdState.Group.CREATOR;
                        Bundle groupBundle = (Bundle) parcelableArrayList.get(i);
                        groups[i] = (AdState.Group) ((ValueDispatcher) creator).fromBundle(groupBundle);
                    }
                }
                // Absent keys default to 0 and -9223372036854775807 for the two longs and to 0 for
                // the count. The first constructor argument is always null here.
                long firstLong = bundle.getLong(AdState.keyForField(2), 0L);
                long secondLong = bundle.getLong(AdState.keyForField(3), -9223372036854775807L);
                int count = bundle.getInt(AdState.keyForField(4));
                return new AdState(null, groups, firstLong, secondLong, count);
            } else {
                TrackSelector.Parameters defaultParameters = TrackSelector.Parameters.DEFAULT;
                return new TrackSelector.ParametersBuilder(bundle, null).build();
            }
        }
    }

    /**
     * Picks a layout by item type. Recognized types bind variable 17 with their layout, and the
     * empty-list marker binds variable 0 with the no-results layout. Any other item returns early
     * and leaves vieThing untouched.
     */
    @Override
    public final void onItemBind(ExerciseSummary vieThing, int position, Object item) {
        ListItem listItem = (ListItem) item;
        int layout;
        if (listItem instanceof HeaderItemViewModel) {
            layout = R.layout.item_selector_header;
        } else if (listItem instanceof SectionItem) {
            layout = R.layout.item_selector_section;
        } else if (listItem instanceof ActivityItem) {
            layout = R.layout.item_activity_picker_activity;
        } else if (listItem instanceof ActivityGroupItem) {
            layout = R.layout.item_activity_picker_activity_group;
        } else {
            if (Intrinsics.areEqual(listItem, EmptyListItem.INSTANCE)) {
                vieThing.variableId = 0;
                vieThing.layoutRes = R.layout.item_selector_no_results;
            }
            return;
        }
        vieThing.variableId = 17;
        vieThing.layoutRes = layout;
    }

    /**
     * Release is delegated entirely to DrmDefaults.release.
     */
    @Override
    public final void release() {
        DrmDefaults.release();
    }

    public ModelDispatcher(int kind) {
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
