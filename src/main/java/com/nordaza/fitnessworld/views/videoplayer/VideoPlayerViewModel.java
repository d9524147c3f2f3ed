package com.nordaza.fitnessworld.views.videoplayer;

import kotlin.jvm.internal.Intrinsics;

import exoutil.Assertions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import app.dialog.BaseViewModel;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.common.collect.ImmutableList;

import app.dispatch2.LoadingUtils;

import app.crashlytics.CrashlyticsWrapper;

import disposables.ApiResult;
import io.reactivex.disposables.CompositeDisposable;

import ui.common.Event;
import ui.common.SingleLiveEvent;

import app.dispatch3.DispatchAdapter;

import exodrm.DefaultDrmSessionManagerProvider;
import exodrm.DrmSessionManager;

import app.dispatch.SwitchDispatcher;

import exoplayer.MediaItem;
import exoplayer.MediaMetadata;

import exosource.MediaSource;
import exosource.ProgressiveMediaSource;

import exooffline.StreamKey;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import modules.RepositoryModule;

import exohls.DefaultHlsExtractorFactory;
import exohls.HlsDataSourceFactory;

import exohlsplaylist.DefaultHlsPlaylistTracker;
import exohlsplaylist.FilteringHlsPlaylistParserFactory;
import exohlsplaylist.HlsPlaylistParserFactory;
import exohlsplaylist.HlsPlaylistTracker;

import rx.RatingResult;
import rx.RatingSingleSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxutils.RxUtils;

import schedulers.ServiceProviders;

import exoextractor.DefaultExtractorsFactory;

import kotlin.Unit;

import app.dravivik.VideoFormats;

import functions.BuddyClickListener;

import kotlin.jvm.internal.Lambda;

import lambdas.MediaSourceCallable;
import lambdas.MediaSourceMapper;

import callbacks.LoadingStartConsumer;

import actions.LoadingFinishAction;

import exoupstream.LoadErrorHandlingPolicy;
import exoupstream.DefaultDataSourceFactory;
import exoupstream.DefaultLoadErrorHandlingPolicy;

/**
 * Builds a player media source for a video URL on the IO scheduler. It publishes a success or
 * error event on the main thread.
 */
public final class VideoPlayerViewModel extends BaseViewModel {
    private final Context context;
    /**
     * When set, buildMediaSource publishes this directly instead of loading again.
     */
    private MediaSource mediaSource;

    public static final class MediaSourceErrorEvent extends Event {
    }

    public static final class MediaSourceSuccessEvent extends Event {
        private final MediaSource data;

        public MediaSourceSuccessEvent(MediaSource mediaSource) {
            Intrinsics.checkNotNullParameter(mediaSource, "data");
            this.data = mediaSource;
        }

        public final MediaSource getData() {
            return this.data;
        }
    }

    /**
     * Runs on the IO scheduler. MP4 gets a progressive source and M3U8 gets an HLS source. Any
     * other format throws, which reaches the error handler.
     */
    private static final MediaSource getMediaSource$lambda_3(String str, VideoPlayerViewModel videoPlayerViewModel, VideoFormats.VideoFormat videoFormat) throws Exception {
        Intrinsics.checkNotNullParameter(str, "$videoUrl");
        Intrinsics.checkNotNullParameter(videoPlayerViewModel, "this$0");
        Intrinsics.checkNotNullParameter(videoFormat, "$videoType");
        Uri parse = Uri.parse(str);
        Context context = videoPlayerViewModel.context;
        String packageName = context.getPackageName();
        String versionName = "?";
        try {
            String currentPackageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(currentPackageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The version stays "?" when the package info is unavailable.
        }
        String release = Build.VERSION.RELEASE;
        // Example: package "a.b", version "1.2" and release "12" give "a.b/1.2 (Linux;Android 12)
        // ExoPlayerLib/2.16.0".
        String userAgent = packageName + "/" + versionName + " (Linux;Android " + release + ") " + "ExoPlayerLib/2.16.0";
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context, userAgent);
        MediaItem.LocalConfiguration localConfiguration = null;
        if (videoFormat == VideoFormats.VideoFormat.MP4) {
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            DispatchAdapter dispatchAdapter = new DispatchAdapter(extractorsFactory);
            DefaultDrmSessionManagerProvider drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
            DefaultLoadErrorHandlingPolicy defaultLoadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
            MediaItem.DrmConfiguration.Builder drmBuilder = new MediaItem.DrmConfiguration.Builder(null);
            List emptyList = Collections.emptyList();
            ImmutableList of = ImmutableList.of();
            MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
            // A license URI without a scheme fails this check.
            Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
            // If the URI is null, localConfiguration stays null and the requireNonNull below
            // throws.
            if (parse != null) {
                MediaItem.DrmConfiguration drmConfiguration = drmBuilder.scheme != null ? new MediaItem.DrmConfiguration(drmBuilder, null) : null;
                localConfiguration = new MediaItem.LocalConfiguration(parse, null, drmConfiguration, null, emptyList, null, of, null, null);
            }
            MediaItem.ClippingProperties clippingProperties = clippingBuilder.buildClippingProperties();
            MediaItem.LiveConfiguration build = liveBuilder.build();
            MediaItem mediaItem3 = new MediaItem("", clippingProperties, localConfiguration, build, MediaMetadata.EMPTY, null);
            Objects.requireNonNull(localConfiguration);
            DrmSessionManager drmSessionManager = drmSessionManagerProvider.get(mediaItem3);
            // 1048576 is 1024 × 1024 bytes.
            return new ProgressiveMediaSource(mediaItem3, factory, dispatchAdapter, drmSessionManager, defaultLoadErrorHandlingPolicy, 1048576, null);
        } else if (videoFormat == VideoFormats.VideoFormat.M3U8) {
            HlsMediaSource.Factory factory2 = new HlsMediaSource.Factory(factory);
            MediaItem.ClippingConfiguration.Builder clippingBuilder2 = new MediaItem.ClippingConfiguration.Builder();
            MediaItem.DrmConfiguration.Builder drmBuilder2 = new MediaItem.DrmConfiguration.Builder(null);
            List emptyList2 = Collections.emptyList();
            ImmutableList of2 = ImmutableList.of();
            MediaItem.LiveConfiguration.Builder liveBuilder2 = new MediaItem.LiveConfiguration.Builder();
            Assertions.checkState(drmBuilder2.licenseUri == null || drmBuilder2.scheme != null);
            if (parse != null) {
                MediaItem.DrmConfiguration drmConfiguration2 = drmBuilder2.scheme != null ? new MediaItem.DrmConfiguration(drmBuilder2, null) : null;
                // The MIME type marks the item as HLS.
                localConfiguration = new MediaItem.LocalConfiguration(parse, "application/x-mpegURL", drmConfiguration2, null, emptyList2, null, of2, null, null);
            }
            MediaItem.ClippingProperties clippingProperties2 = clippingBuilder2.buildClippingProperties();
            MediaItem.LiveConfiguration build2 = liveBuilder2.build();
            MediaItem mediaItem4 = new MediaItem("", clippingProperties2, localConfiguration, build2, MediaMetadata.EMPTY, null);
            Objects.requireNonNull(localConfiguration);
            HlsPlaylistParserFactory playlistParserFactory = factory2.playlistParserFactory;
            // The item's own stream keys take precedence over the factory's. When the chosen list
            // is non-empty, playlists are parsed through a filter for those keys.
            List<StreamKey> list = !localConfiguration.streamKeys.isEmpty() ? localConfiguration.streamKeys : factory2.streamKeys;
            if (!list.isEmpty()) {
                playlistParserFactory = new FilteringHlsPlaylistParserFactory(playlistParserFactory, list);
            }
            boolean needsStreamKeys = false;
            // Factory keys are copied onto the item only when it had none of its own, so the item
            // carries the keys the filter actually uses.
            if (localConfiguration.streamKeys.isEmpty() && !list.isEmpty()) {
                needsStreamKeys = true;
            }
            if (needsStreamKeys) {
                MediaItem.Builder buildUpon3 = mediaItem4.buildUpon();
                buildUpon3.setStreamKeys(list);
                mediaItem4 = buildUpon3.build();
            }
            HlsDataSourceFactory hlsDataSourceFactory = factory2.hlsDataSourceFactory;
            DefaultHlsExtractorFactory extractorFactory = factory2.extractorFactory;
            RepositoryModule compositeSequenceableLoaderFactory = factory2.compositeSequenceableLoaderFactory;
            // The DRM manager is taken for the final item, after any stream keys were added.
            DrmSessionManager drmSessionManager2 = ((DefaultDrmSessionManagerProvider) factory2.drmSessionManagerProvider).get(mediaItem4);
            LoadErrorHandlingPolicy loadErrorHandlingPolicy = factory2.loadErrorHandlingPolicy;
            HlsPlaylistTracker.Factory playlistTrackerFactory = factory2.playlistTrackerFactory;
            HlsDataSourceFactory trackerDataSourceFactory = factory2.hlsDataSourceFactory;
            Objects.requireNonNull((SwitchDispatcher) playlistTrackerFactory);
            DefaultHlsPlaylistTracker playlistTracker = new DefaultHlsPlaylistTracker(trackerDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
            long elapsedRealTimeOffsetMs = factory2.elapsedRealTimeOffsetMs;
            int metadataType = factory2.metadataType;
            return new HlsMediaSource(mediaItem4, hlsDataSourceFactory, extractorFactory, compositeSequenceableLoaderFactory, drmSessionManager2, loadErrorHandlingPolicy, playlistTracker, elapsedRealTimeOffsetMs, false, metadataType, false, null);
        } else {
            // The message carries the URL and format into the exception recorded by the error
            // handler.
            throw new Exception("Could not prepare the media source for the video URL: " + str + ". Unsupported video type [" + videoFormat + "]");
        }
    }

    private static final RatingSingleSource buildMediaSource$lambda_0(VideoPlayerViewModel videoPlayerViewModel, String str, VideoFormats.VideoFormat videoFormat) {
        Intrinsics.checkNotNullParameter(videoPlayerViewModel, "this$0");
        Intrinsics.checkNotNullParameter(str, "$videoUrl");
        Intrinsics.checkNotNullParameter(videoFormat, "videoType");
        return videoPlayerViewModel.getMediaSource(str, videoFormat);
    }

    /**
     * Runs on subscribe. The loading flag is set before any work starts.
     */
    private static final void buildMediaSource$lambda_1(VideoPlayerViewModel videoPlayerViewModel, ApiResult disposable) {
        Intrinsics.checkNotNullParameter(videoPlayerViewModel, "this$0");
        LoadingUtils.setLoading(true, videoPlayerViewModel.getEventBus());
    }

    /**
     * Runs from doFinally, so loading is cleared after both success and error.
     */
    private static final void buildMediaSource$lambda_2(VideoPlayerViewModel videoPlayerViewModel) {
        Intrinsics.checkNotNullParameter(videoPlayerViewModel, "this$0");
        LoadingUtils.setLoading(false, videoPlayerViewModel.getEventBus());
    }

    /**
     * Deferred: the callable runs only on subscription, and so on the scheduler chosen in
     * buildMediaSource.
     */
    private final RatingResult<MediaSource> getMediaSource(String str, VideoFormats.VideoFormat videoFormat) {
        RatingResult single = RatingResult.fromCallable(new MediaSourceCallable(str, this, videoFormat));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n         \u2026}\n            }\n        }");
        return single;
    }

    public static void hideLoading(VideoPlayerViewModel model) {
        buildMediaSource$lambda_2(model);
    }

    public static MediaSource loadMediaSource(String str, VideoPlayerViewModel model, VideoFormats.VideoFormat videoFormat) throws Exception {
        return getMediaSource$lambda_3(str, model, videoFormat);
    }

    public static RatingSingleSource mediaSourceFor(VideoPlayerViewModel model, String str, VideoFormats.VideoFormat videoFormat) {
        return buildMediaSource$lambda_0(model, str, videoFormat);
    }

    public static void showLoading(VideoPlayerViewModel model, ApiResult disposable) {
        buildMediaSource$lambda_1(model, disposable);
    }

    /**
     * Publishes the cached source immediately if there is one. Otherwise it detects the format
     * from the URL, builds the source off the main thread and publishes it. Errors are recorded
     * and published as MediaSourceErrorEvent.
     */
    public final void buildMediaSource(String str) {
        Intrinsics.checkNotNullParameter(str, "videoUrl");
        MediaSource mediaSource2 = this.mediaSource;
        if (mediaSource2 != null) {
            getEventBus().publish(new MediaSourceSuccessEvent(mediaSource2));
            return;
        }

        final class SuccessHandler extends Lambda implements BuddyClickListener {
            public SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((MediaSource) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(MediaSource mediaSource) {
                SingleLiveEvent eventBus = VideoPlayerViewModel.this.getEventBus();
                Intrinsics.checkNotNullExpressionValue(mediaSource, "mediaSource");
                eventBus.publish(new MediaSourceSuccessEvent(mediaSource));
            }
        }

        final class ErrorHandler extends Lambda implements BuddyClickListener {
            public ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "error");
                CrashlyticsWrapper.getInstance().recordException(th);
                VideoPlayerViewModel.this.getEventBus().publish(new MediaSourceErrorEvent());
            }
        }

        RatingResult flatMap = VideoFormats.INSTANCE.fromUrl(str).flatMap(new MediaSourceMapper(this, str));
        // subscribeOn keeps building off the main thread. observeOn makes the handlers publish
        // events on the main thread.
        ApiResult disposable = RxUtils.subscribeBy(flatMap.subscribeOn(ServiceProviders.ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingStartConsumer(this)).doFinally(new LoadingFinishAction(this)), new ErrorHandler(), new SuccessHandler());
        CompositeDisposable subscriptions = getSubscriptions();
        Intrinsics.checkParameterIsNotNull(disposable, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(subscriptions, "compositeDisposable");
        // Added to the view model's subscriptions, so the load is disposed together with them.
        subscriptions.add(disposable);
    }

    public VideoPlayerViewModel(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }
}
