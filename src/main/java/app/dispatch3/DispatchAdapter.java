package app.dispatch3;

/* imports of the library-internal kinds below
import a6.h_2;
import a6.p_2;
*/

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

/* imports of the library-internal kinds below
import b6.l_2;
*/

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.FacebookAuthenticationResponse;
import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.api.model.util.UserData;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.GdprActivity;
import com.nordaza.fitnessworld.bca.BCAFlowActivity;
import com.nordaza.fitnessworld.booking.ActivityGroupDetailActivity;
import com.nordaza.fitnessworld.mydevelopment.GdprAgreementTab;

/* imports of the library-internal kinds below
import da.c0_2;
import da.p0_2;
import da.s0_2;

import app.dispatch.s_2;
*/

import app.dispatch2.DispatchRunnable;

/* imports of the library-internal kinds below
import i4.b0_2;
import i4.g0_2;
import i4.m0_2;
import i4.z0_2;

import i5.v_2;
*/

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import bluetooth.DeviceSighting;

import app.databinding.ListScreenBinding;
import app.databinding.ActionTextBinding;
import app.databinding.OnboardingBaseBinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/* imports of the library-internal kinds below
import n4.n_2;
*/

import app.booking.ui.ActivityGroupsView;
import app.booking.ui.ActivityListViewModel;
import app.booking.ui.ClassBookingsViewModel;
import app.booking.ui.CardActions;
import app.booking.ui.BannerViewModel;
import app.booking.ui.ActivitiesViewModel;
import app.activity.detail.RecommendedClassItem;
import app.booking.ui.RecommendedClassesHeaderItem;
import app.booking.ui.SearchSummaryViewModel;
import app.booking.ui.SavedSearchesViewModel;
import app.activity.detail.RecommendedSignatureItem;

import app.activity.detail.ActivityDescriptionViewModel;
import app.activity.detail.BulletPointsItem;
import app.activity.detail.MediaItem;
import app.activity.detail.HeadlineItem;
import app.activity.detail.IconListItem;
import app.activity.detail.ImageAndTextItem;
import app.activity.detail.ImageItem;
import app.activity.detail.PercentageBarsItem;
import app.activity.detail.RatingItem;
import app.activity.detail.RecommendedActivitiesSection;

/* imports of the library-internal kinds below
import w3.m_2;
import w3.o_2;
*/

import app.activity.callbacks.ActionClickListener;
import app.activity.callbacks.GdprDeclinedView;

/* imports of the library-internal kinds below
import y4.r_2;
*/

import app.util2.DialogUtils;
import androidx.core.content.ContextCompat;

import login.FacebookLoginManager;
import login.SessionManager;
import app.adapter.ClickableAdapter;
import analytics.Analytics;
import app.api.callback.ApiCallback;
import app.ui.base.BaseActivity;
import app.bodycheck.DeviceSelectController;
import app.booking.items.ActivityItemViewModel;
import app.booking.items.BookableItemViewModel;
import app.booking.items.DateHeaderItemViewModel;
import intents.BundleUtilsKt;
import app.ui.base2.ActivityTransitions;
import app.util.ViewExtensionsKt;

/* imports of the library-internal kinds below
import app.dispatch3.d_2;
*/

public final class DispatchAdapter implements ApiCallback, GdprAgreementTab.GdprAgreementListener, ClickableAdapter.OnItemClickListener, NestedScrollView.OnScrollChangeListener, me.tatarka.bindingcollectionadapter2.OnItemBind {
    // Selects which of the wrapped callbacks this instance carries out.
    public final int kind;
    public final Object target;

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // This method does not check kind; target must be the activity from the kind-23
        // constructor.
        ActivityGroupDetailActivity activity = (ActivityGroupDetailActivity) this.target;
        int i = ActivityGroupDetailActivity.INITIAL_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        ListScreenBinding binding = activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The alpha starts at 0.6 at the top and rises 0.3 per full list height scrolled, with no
        // clamp. With height 1000, scrollY 500 gives 0.6 + 0.15 = 0.75 and scrollY 2000 gives 1.2.
        // This is float division, so a zero height yields infinity or NaN rather than an
        // exception.
        float alpha = (((float) scrollY) / ((float) binding.toolbarLayout.mIcon.getHeight())) * 0.3f;
        ListScreenBinding binding2 = activity.binding;
        if (binding2 != null) {
            binding2.toolbarLayout.mIcon.setAlpha(alpha + 0.6f);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The target is the Exception from the kind-9 constructor; it is handed to e on each element
     * passed in.
     */
/* Library-internal kinds (DataTransport, ExoPlayer and Crashlytics code that R8 merged into this class): their types
 * stand nowhere in the tree, and nothing in the app creates these kinds. They stay here, out of the build, like the
 * other renamed copies of library internals (README).
    @Override
    public void accept(Object obj) {
        ((m4.h_2.a_2) obj).e((Exception) this.target);
    }

    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    d_2 backend = (d_2) this.target;
                    d_2.a_2 request = (d_2.a_2) obj;
                    Objects.requireNonNull(backend);
                    e.d_2.a("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 seconds; the read timeout comes from the
                    // backend instance.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The gzip stream is opened last, so it closes first and writes its trailer
                    // before the connection stream closes; the body is therefore complete before
                    // getResponseCode is called below.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        qa.a_2 encoder = backend.a;
                        o_2 requestBody = request.b;
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                        ((sa.d_2) encoder).a(requestBody, bufferedWriter);
                    } catch (ConnectException | UnknownHostException connectionError) {
                        e.d_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", connectionError);
                        return new d_2.b_2(500, null, 0L);
                    } catch (qa.c_2 | IOException encodingError) {
                        e.d_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", encodingError);
                        return new d_2.b_2(400, null, 0L);
                    }
                    // Failures from here on are not mapped to a status code; they reach the outer
                    // catch and are rethrown as they are.
                    int responseCode = connection.getResponseCode();
                    e.d_2.e("CctTransportBackend", "Status Code: " + responseCode);
                    e.d_2.e("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
                    e.d_2.e("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    // Redirects are not followed automatically, so 301, 302 and 307 are returned
                    // with the Location URL. A missing Location header makes new URL(null) throw,
                    // and that exception propagates.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new d_2.b_2(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 code returns without reading the body, with 0 as the last
                    // value.
                    if (responseCode != 200) {
                        return new d_2.b_2(responseCode, null, 0L);
                    }
                    // The body is gunzipped only when the response Content-Encoding is exactly
                    // "gzip"; any other value, including a missing header, is read as is.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        long nextRequestMillis = ((m_2) w3.s_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                        return new d_2.b_2(responseCode, null, nextRequestMillis);
                    }
                }
                // Every kind other than 0 lands here, so target must be the Map from the kind-6
                // constructor and obj a Cursor. Rows are grouped by the long in column 0, with
                // columns 1 and 2 building one s_2.c_2 per row.
                default: {
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    u3.b_2 defaultValue = s_2.u;
                    while (cursor.moveToNext()) {
                        long longValue = cursor.getLong(0);
                        Set set = (Set) map.get(longValue);
                        // A key's set is created on its first row, and later rows with the same
                        // key add to it. The long is boxed, so the map's keys must be Long.
                        if (set == null) {
                            set = new HashSet();
                            map.put(longValue, set);
                        }
                        set.add(new s_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    // The result lives in the map, not in the return value.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw throwUnchecked(thrown);
        }
    }
*/

    @Override
    public void onResult(Object obj, ApiError apiError) {
        switch (this.kind) {
            case 19:
                GdprDeclinedView gdprDeclinedView = (GdprDeclinedView) this.target;
                GdprTexts gdprTexts = (GdprTexts) obj;
                ActivityTransitions companion = GdprDeclinedView.settingsNavigator;
                // The loading dialog is hidden first, so it closes on both success and error.
                DialogUtils.hideLoading((Activity) gdprDeclinedView.context);
                if (apiError == null) {
                    gdprDeclinedView.gdprTexts = gdprTexts;
                    TextView textView = ((ActionTextBinding) gdprDeclinedView.binding).titleText;
                    // Only the workout program type switches the title to pure black.
                    if (gdprDeclinedView.gdprMode == Feature.WORKOUT_PROGRAM) {
                        Context context = gdprDeclinedView.context;
                        int color = ContextCompat.getColor(context, R.color.black_pure_black);
                        textView.setTextColor(color);
                    }
                    GdprTexts.GdprInfo gdprInfo;
                    // Types not listed leave the title text unchanged.
                    switch (gdprDeclinedView.gdprMode) {
                        case BODYTRACKER:
                            gdprInfo = gdprDeclinedView.gdprTexts.getBcaGdprInfo();
                            textView.setText(gdprInfo.getAccessDeniedText());
                            break;
                        case WORKOUT_PROGRAM:
                            gdprInfo = gdprDeclinedView.gdprTexts.getWorkoutProgramsInfo();
                            textView.setText(gdprInfo.getAccessDeniedText());
                            break;
                        case PERSONAL_TRAINING:
                            gdprInfo = gdprDeclinedView.gdprTexts.getPtGdprInfo();
                            textView.setText(gdprInfo.getAccessDeniedText());
                            break;
                        case PT_BOOKING_CONSENT:
                            gdprInfo = gdprDeclinedView.gdprTexts.getPtBookingConsentGdprInfo();
                            textView.setText(gdprInfo.getAccessDeniedText());
                            break;
                        default:
                            break;
                    }
                    // The action button gets its listener only after the texts load; on error only
                    // the fetch-error dialog is shown.
                    ViewExtensionsKt.setSafeClickListener(((ActionTextBinding) gdprDeclinedView.binding).actionButton, new ActionClickListener(gdprDeclinedView));
                    return;
                }
                DialogUtils.showFetchErrorDialog(gdprDeclinedView.context, new DispatchRunnable(gdprDeclinedView));
                return;
            default:
                FacebookLoginManager.FacebookLoginCallback callback = (FacebookLoginManager.FacebookLoginCallback) this.target;
                ApiResponse apiResponse = (FacebookAuthenticationResponse) obj;
                Objects.requireNonNull(callback);
                // A null response and an error are handled alike, so onError can receive null when
                // the body is missing without an error. With no listener, the result is dropped.
                if (apiResponse == null || apiError != null) {
                    FacebookLoginManager.LoginListener listener = callback.manager.listener;
                    if (listener != null) {
                        listener.onLoginFailed(apiError);
                        return;
                    }
                    return;
                }
                // This is reached only with a non-null response; getData must hold a UserData.
                User user = ((UserData) apiResponse.getData()).getUser();
                FacebookLoginManager.LoginListener listener2 = callback.manager.listener;
                if (listener2 != null) {
                    listener2.onUserLoaded(user);
                    return;
                }
                return;
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int i) {
        int i2 = this.kind;
        // Kind 22 is the device list; every other kind treats target as an ActivityGroupList.
        if (i2 != 22) {
            ActivityGroupsView adapter = (ActivityGroupsView) this.target;
            Context context = adapter.context;
            String name = adapter.adapter.items.get(i).getName();
            int i3 = ActivityGroupDetailActivity.INITIAL_FLAG;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "activityGroupTitle");
            Intent intent1 = BundleUtilsKt.withExtras(new Intent(context, ActivityGroupDetailActivity.class),
                    new kotlin.Pair<>("activity_group", name));
            ((BaseActivity) adapter.context).launchActivity(intent1, 2);
            return;
        }
        DeviceSelectController adapter2 = (DeviceSelectController) this.target;
        DeviceSighting item = adapter2.deviceAdapter.devices.get(i);
        item.device.getName();
        DeviceSelectController.DeviceSelectListener listener = adapter2.deviceListener;
        if (listener != null) {
            // The listener must be a BCAFlowActivity.HeightSelectionListener; any other
            // DeviceListView.Listener throws ClassCastException here.
            BCAFlowActivity.HeightSelectionListener heightSelectionListener = (BCAFlowActivity.HeightSelectionListener) listener;
            // The device is stored before the height check, so both branches continue with it
            // selected.
            heightSelectionListener.activity.flowController.targetDevice = item.device;
            int height = SessionManager.instance.currentUser.getHeight();
            // Heights from 1 to 250 inclusive are used directly and the pager jumps to page 2
            // without animation. Anything else, including 0, moves to page 1 with animation.
            if (height > 0 && height <= 250) {
                heightSelectionListener.onHeightSelected(height);
                ((OnboardingBaseBinding) heightSelectionListener.activity.binding).pager.setCurrentItem(2, false);
                heightSelectionListener.activity.setContentVisible(false);
            } else {
                ((OnboardingBaseBinding) heightSelectionListener.activity.binding).pager.setCurrentItem(1, true);
            }
            // The analytics event fires only for devices that report a name, and only when a
            // listener is set.
            if (item.device.getName() != null) {
                Analytics.getInstance().logEvent("purchase", "started_measurement", null);
            }
        }
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    @Override
    public Object d() {
        int i = this.kind;
        // Kinds 1 and 2 delegate to their store. Every other kind treats target as d4.j_2, calls
        // c.b with 1 for each context from b.B(), and returns null.
        if (i == 1) {
            return ((e4.d_2) this.target).f();
        }
        if (i == 2) {
            return ((e4.c_2) this.target).d();
        }
        d4.j_2 initializer = (d4.j_2) this.target;
        for (x3.r_2 transportContext : initializer.b.B()) {
            initializer.c.b(transportContext, 1);
        }
        return null;
    }
*/

    @Override
    public void onGdprAgreed(boolean agreed) {
        GdprActivity activity = (GdprActivity) this.target;
        int i = GdprActivity.DEFAULT_TYPE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is Activity.RESULT_OK, so declining also returns RESULT_OK; the choice travels only
        // in the gdpr_status extra.
        activity.setResult(-1, new Intent().putExtra("gdpr_status", agreed));
        activity.finishActivity();
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    @Override
    public Object g(n8.i_2 task) {
        // Kind 17 handles report upload. Any other kind treats target as the CountDownLatch from
        // the kind-18 constructor and only counts it down.
        if (this.kind != 17) {
            CountDownLatch latch = (CountDownLatch) this.target;
            ExecutorService executorService = s0_2.a;
            latch.countDown();
            return null;
        }
        p0_2 reportUploader = (p0_2) this.target;
        Objects.requireNonNull(reportUploader);
        boolean successful = task.l();
        boolean z = false;
        if (successful) {
            c0_2 report = (c0_2) task.h();
            String message = android.support.v4.media.c_2.a("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(report.b()).toString();
            // Level 3 is Log.DEBUG; the message is written only when the tag is loggable at debug.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            ia.d_2 fileStore = reportUploader.b;
            String reportId = report.b();
            ia.b_2 reportFilter = new ia.b_2(reportId);
            // Once the report is enqueued, every file matching its id in the three directories c,
            // e and d is deleted. The delete result is ignored, so a failed delete leaves the file
            // in place.
            for (File file : (ArrayList<File>) (ArrayList) ia.d_2.a(ia.d_2.e(fileStore.c, reportFilter),
                    ia.d_2.e(fileStore.e, reportFilter), ia.d_2.e(fileStore.d, reportFilter))) {
                file.delete();
            }
            z = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.g());
        }
        // This is true only when the task succeeded; a failure is logged as a warning and returns
        // false.
        return Boolean.valueOf(z);
    }

    @Override
    public int h(Object obj) {
        Pattern pattern = r_2.a;
        try {
            // The result has three values: 1 when e returns true, 0 when it returns false, and -1
            // when it throws r_2.c_2.
            return ((y4.m_2) obj).e((g0_2) this.target) ? 1 : 0;
        } catch (r_2.c_2 unused) {
            return -1;
        }
    }

    @Override
    public void i(xa.b_2 provider) {
        // Kind 15 stores the provided component in the holder's b. Any other kind passes the
        // string target from the kind-16 constructor to the provided value's a.
        if (this.kind != 15) {
            ((aa.a_2) provider.get()).a((String) this.target);
            return;
        }
        Objects.requireNonNull((aa.b_2) this.target);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        ((aa.b_2) this.target).b.set((aa.a_2) provider.get());
    }

    @Override
    public void invoke(Object obj) {
        m0_2 mediaMetadata = (m0_2) this.target;
        int i = b0_2.H;
        ((z0_2.c_2) obj).onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void j(Object obj, a6.l_2 flags) {
        z0_2 player = (z0_2) this.target;
        int i = b0_2.H;
        ((z0_2.c_2) obj).onEvents(player, new z0_2.d_2(flags));
    }

    public void k(Display display) {
        l_2 helper = (l_2) this.target;
        Objects.requireNonNull(helper);
        long unset = -9223372036854775807L;
        if (display != null) {
            // The frame period is in nanoseconds. At 60 Hz, 1e9 / 60 gives 16_666_666, and l is
            // 80% of that: 16_666_666 * 80 / 100 = 13_333_332. Multiplying before dividing keeps
            // the integer rounding to one step.
            long refreshRate = (long) (1.0E9d / ((double) display.getRefreshRate()));
            helper.k = refreshRate;
            helper.l = refreshRate * 80 / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");

        // Without a display, both values fall back to Long.MIN_VALUE + 1, the same value as unset.
        helper.k = -9223372036854775807L;
        helper.l = unset;
    }
*/

    @Override
    public void onItemBind(ItemBinding itemBinding, int i, Object obj) {
        // Each branch sets binding variable 17 and a layout; some also bind a listener under a
        // second id (3, 5, 8 or 10). In each branch the first matching instanceof wins, and an
        // item matching none leaves itemBinding unchanged.
        switch (this.kind) {
            case 24:
                ActivityListViewModel viewModel = (ActivityListViewModel) this.target;
                Object item = obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                if (item instanceof RecommendedSignatureItem) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_activity_group_signature_activity);
                    itemBinding.bindExtra(3, viewModel.itemListener);
                    return;
                } else if (item instanceof ActivitiesViewModel) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_activity_group_others);
                    return;
                } else if (!(item instanceof ActivityItemViewModel)) {
                    return;
                } else {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_activity_group_activity);
                    itemBinding.bindExtra(3, viewModel.itemListener);
                    return;
                }
            // Kind 25 and every unlisted kind, including 29, take this branch, so target must be
            // an ActivityDescriptionViewModel here.
            case 25:
            default:
                ActivityDescriptionViewModel viewModel2 = (ActivityDescriptionViewModel) this.target;
                Object item2 = obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                if (item2 instanceof MediaItem) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_activity_description_header);
                    itemBinding.bindExtra(3, viewModel2.listener);
                    return;
                } else if (item2 instanceof HeadlineItem) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_activity_description_headline);
                    return;
                } else if (item2 instanceof PercentageBarsItem) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_activity_description_percentage_bars);
                    return;
                } else if (item2 instanceof ImageItem) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_activity_description_image);
                    return;
                } else if (item2 instanceof BulletPointsItem) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_activity_description_bullet_points);
                    itemBinding.bindExtra(3, viewModel2.listener);
                    return;
                } else if (item2 instanceof IconListItem) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_activity_description_list_with_icons);
                    return;
                } else if (item2 instanceof RatingItem) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_activity_description_rating);
                    return;
                } else if (item2 instanceof ImageAndTextItem) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_activity_description_image_and_text);
                    return;
                } else if (!(item2 instanceof RecommendedActivitiesSection)) {
                    return;
                } else {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_activity_description_recommended_classes);
                    itemBinding.bindExtra(3, viewModel2.listener);
                    return;
                }
            case 26:
                ClassBookingsViewModel viewModel3 = (ClassBookingsViewModel) this.target;
                Object item3 = obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel3, "this$0");
                if (item3 instanceof DateHeaderItemViewModel) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_booking_section);
                    return;
                } else if (!(item3 instanceof BookableItemViewModel)) {
                    return;
                } else {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_booking_bookable_item);
                    itemBinding.bindExtra(10, viewModel3.itemClickListener);
                    return;
                }
            case 27:
                CardActions viewModel4 = (CardActions) this.target;
                Object item4 = obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel4, "this$0");
                if (item4 instanceof RecommendedClassItem) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_bookings_empty_view_recommended_class);
                    itemBinding.bindExtra(3, viewModel4.recommendedClassListener);
                    return;
                } else if (item4 instanceof BannerViewModel) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_bookings_empty_view_header);
                    itemBinding.bindExtra(5, viewModel4.headerListener);
                    return;
                } else if (!(item4 instanceof RecommendedClassesHeaderItem)) {
                    return;
                } else {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_empty_view_recommended_classes_header);
                    return;
                }
            // Every saved search uses the same layout; obj must be a SavedSearchItem or the cast
            // throws.
            case 28:
                SavedSearchesViewModel viewModel5 = (SavedSearchesViewModel) this.target;
                SearchSummaryViewModel item5 = (SearchSummaryViewModel) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel5, "this$0");
                itemBinding.variableId(17);
                itemBinding.layoutRes(R.layout.item_booking_saved_search);
                itemBinding.bindExtra(8, viewModel5.searchActionListener);
                return;
        }
    }

    /**
     * Each constructor fixes kind for its argument type. The numbers are matched in apply,
     * onResponse, onItemClick, d, g, i and l, so changing one means changing those checks too.
     */
    public DispatchAdapter(FacebookLoginManager.FacebookLoginCallback loginCallback) {
        this.kind = 21;
        this.target = loginCallback;
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(g0_2 format) {
        this.kind = 11;
        this.target = format;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(o5.d_2 source) {
        this.kind = 13;
        this.target = source;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(n4.r_2 source) {
        this.kind = 10;
        this.target = source;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(e4.y_2 source) {
        this.kind = 4;
        this.target = source;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(SQLiteDatabase sQLiteDatabase) {
        this.kind = 5;
        this.target = sQLiteDatabase;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(Map map) {
        this.kind = 6;
        this.target = map;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(n_2 source) {
        this.kind = 12;
        this.target = source;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(l_2 frameReleaseHelper) {
        this.kind = 14;
        this.target = frameReleaseHelper;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(aa.b_2 nativeComponent) {
        this.kind = 15;
        this.target = nativeComponent;
    }
*/

    public DispatchAdapter(DeviceSelectController deviceListView) {
        this.kind = 22;
        this.target = deviceListView;
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(d_2 backend) {
        this.kind = 0;
        this.target = backend;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(e4.c_2 store) {
        this.kind = 2;
        this.target = store;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(p0_2 reportUploader) {
        this.kind = 17;
        this.target = reportUploader;
    }
*/

    public DispatchAdapter(CardActions cardActions) {
        this.kind = 27;
        this.target = cardActions;
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(e4.d_2 store) {
        this.kind = 1;
        this.target = store;
    }
*/

    public DispatchAdapter(GdprDeclinedView gdprDeclinedView) {
        this.kind = 19;
        this.target = gdprDeclinedView;
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(Exception exception) {
        this.kind = 9;
        this.target = exception;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(z0_2 player) {
        this.kind = 8;
        this.target = player;
    }
*/

    public DispatchAdapter(GdprActivity gdprActivity) {
        this.kind = 20;
        this.target = gdprActivity;
    }

    public DispatchAdapter(ActivityGroupDetailActivity activityGroupDetailActivity) {
        this.kind = 23;
        this.target = activityGroupDetailActivity;
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(d4.j_2 initializer) {
        this.kind = 3;
        this.target = initializer;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(m0_2 mediaMetadata) {
        this.kind = 7;
        this.target = mediaMetadata;
    }
*/

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(String str) {
        this.kind = 16;
        this.target = str;
    }
*/

    public DispatchAdapter(ActivityListViewModel activityGroupViewModel) {
        this.kind = 24;
        this.target = activityGroupViewModel;
    }

    public DispatchAdapter(SavedSearchesViewModel savedSearchesViewModel) {
        this.kind = 28;
        this.target = savedSearchesViewModel;
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    public DispatchAdapter(CountDownLatch countDownLatch) {
        this.kind = 18;
        this.target = countDownLatch;
    }
*/

    public DispatchAdapter(ActivityGroupsView activityGroupList) {
        this.kind = 25;
        this.target = activityGroupList;
    }

    public DispatchAdapter(ActivityDescriptionViewModel activityDescriptionViewModel) {
        this.kind = 29;
        this.target = activityDescriptionViewModel;
    }

    public DispatchAdapter(ClassBookingsViewModel bookingListViewModel) {
        this.kind = 26;
        this.target = bookingListViewModel;
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    @Override
    public long e(long value) {
        return ((n4.r_2) this.target).g(value);
    }
*/

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so thrown leaves as its own type. This never returns;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
