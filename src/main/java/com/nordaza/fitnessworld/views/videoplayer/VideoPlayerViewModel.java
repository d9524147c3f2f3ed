/*
 * Turns a video URL into an ExoPlayer MediaSource off the main thread and reports the result as
 * events on the event bus. buildMediaSource returns a cached source when it has one. Otherwise the
 * format detected from the URL becomes a progressive source for MP4 or an HLS source for M3U8,
 * built on the io scheduler and delivered on the main thread. On success the source is cached and
 * a success event is posted; on failure the error goes to Crashlytics and an error event is
 * posted. A loading flag is raised on subscribe and cleared when the pipeline ends.
 */
package com.nordaza.fitnessworld.views.videoplayer;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import app.dialog.BaseViewModel;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import app.dispatch2.LoadingUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import ui.common.Event;
import ui.common.SingleLiveEvent;




import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;






import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.rxkotlin.SubscribersKt;

import schedulers.ServiceProviders;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import kotlin.Unit;

import app.dravivik.VideoFormats;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import lambdas.MediaSourceCallable;
import lambdas.MediaSourceMapper;

import callbacks.LoadingStartConsumer;

import actions.LoadingFinishAction;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class VideoPlayerViewModel extends BaseViewModel {
    /**
     * Supplies the package name and version for the user agent, and the context for the data
     * source factory.
     */
    private final Context context;
    /**
     * Set only by the success handler and never cleared here, so every later buildMediaSource call
     * reuses it whatever URL it is given.
     */
    private MediaSource mediaSource;

    /**
     * Carries no data; the failure itself is sent only to Crashlytics.
     */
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
     * Runs inside Single.fromCallable on the io scheduler. The user agent joins the package name,
     * a slash, the version name (or "?"), the Android release in parentheses and the player
     * library tag.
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
        String userAgent = packageName + "/" + versionName + " (Linux;Android " + release + ") " + "ExoPlayerLib/2.16.0";
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context, userAgent);
        // Any other format throws, and Single.fromCallable turns that into an error that the error
        // handler reports as a MediaSourceErrorEvent.
        if (videoFormat == VideoFormats.VideoFormat.MP4) {
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // The progressive loader checks every 1048576 bytes (1 MiB) whether to keep loading.
            return new ProgressiveMediaSource.Factory(factory, extractorsFactory).setContinueLoadingCheckIntervalBytes(1048576)
                    .createMediaSource(MediaItem.fromUri(parse));
        } else if (videoFormat == VideoFormats.VideoFormat.M3U8) {
            HlsMediaSource.Factory factory2 = new HlsMediaSource.Factory(factory);
            return factory2.createMediaSource(new MediaItem.Builder().setUri(parse).setMimeType("application/x-mpegURL").build());
        } else {
            throw new Exception("Could not prepare the media source for the video URL: " + str + ". Unsupported video type [" + videoFormat + "]");
        }
    }

    private static final SingleSource buildMediaSource$lambda_0(VideoPlayerViewModel videoPlayerViewModel, String str, VideoFormats.VideoFormat videoFormat) {
        Intrinsics.checkNotNullParameter(videoPlayerViewModel, "this$0");
        Intrinsics.checkNotNullParameter(str, "$videoUrl");
        Intrinsics.checkNotNullParameter(videoFormat, "videoType");
        return videoPlayerViewModel.getMediaSource(str, videoFormat);
    }

    /**
     * Raises the loading flag on the event bus when the pipeline is subscribed.
     */
    private static final void buildMediaSource$lambda_1(VideoPlayerViewModel videoPlayerViewModel, Disposable disposable) {
        Intrinsics.checkNotNullParameter(videoPlayerViewModel, "this$0");
        LoadingUtils.setLoading(true, videoPlayerViewModel.getEventBus());
    }

    /**
     * Clears the loading flag; as a doFinally action it runs after success, error or disposal, so
     * the flag does not stay raised.
     */
    private static final void buildMediaSource$lambda_2(VideoPlayerViewModel videoPlayerViewModel) {
        Intrinsics.checkNotNullParameter(videoPlayerViewModel, "this$0");
        LoadingUtils.setLoading(false, videoPlayerViewModel.getEventBus());
    }

    /**
     * Deferred: nothing is built until subscription, and any exception from the callable becomes
     * the Single's error.
     */
    private final Single<MediaSource> getMediaSource(String str, VideoFormats.VideoFormat videoFormat) {
        Single single = Single.fromCallable(new MediaSourceCallable(str, this, videoFormat));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n         \u2026}\n            }\n        }");
        return single;
    }

    /**
     * Static wrappers that give other classes access to the private steps above.
     */
    public static void hideLoading(VideoPlayerViewModel model) {
        buildMediaSource$lambda_2(model);
    }

    public static MediaSource loadMediaSource(String str, VideoPlayerViewModel model, VideoFormats.VideoFormat videoFormat) throws Exception {
        return getMediaSource$lambda_3(str, model, videoFormat);
    }

    public static SingleSource mediaSourceFor(VideoPlayerViewModel model, String str, VideoFormats.VideoFormat videoFormat) {
        return buildMediaSource$lambda_0(model, str, videoFormat);
    }

    public static void showLoading(VideoPlayerViewModel model, Disposable disposable) {
        buildMediaSource$lambda_1(model, disposable);
    }

    /**
     * A cached source is posted at once, without touching the loading flag. Two calls made before
     * the first build finishes both start pipelines, because the cache is still empty; each posts
     * its own success event, and the last one to finish stays cached.
     */
    public final void buildMediaSource(String str) {
        Intrinsics.checkNotNullParameter(str, "videoUrl");
        MediaSource mediaSource2 = this.mediaSource;
        if (mediaSource2 != null) {
            getEventBus().post(new MediaSourceSuccessEvent(mediaSource2));
            return;
        }

        final class SuccessHandler extends Lambda implements Function1 {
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
                VideoPlayerViewModel.this.mediaSource = mediaSource;
                eventBus.post(new MediaSourceSuccessEvent(mediaSource));
            }
        }

        final class ErrorHandler extends Lambda implements Function1 {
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
                FirebaseCrashlytics.getInstance().recordException(th);
                VideoPlayerViewModel.this.getEventBus().post(new MediaSourceErrorEvent());
            }
        }

        // flatMap passes each detected format to a MediaSourceMapper built with this view model
        // and the URL.
        Single flatMap = VideoFormats.Companion.detectFormat(str).flatMap(new MediaSourceMapper(this, str));
        // subscribeOn moves detection and building onto the io scheduler; observeOn returns both
        // handlers to the main thread, where the cache field and the event bus are written.
        Disposable disposable = SubscribersKt.subscribeBy(flatMap.subscribeOn(ServiceProviders.ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingStartConsumer(this)).doFinally(new LoadingFinishAction(this)), new ErrorHandler(), new SuccessHandler());
        // The subscription is kept in the base class's CompositeDisposable.
        CompositeDisposable subscriptions = getSubscriptions();
        Intrinsics.checkParameterIsNotNull(disposable, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(subscriptions, "compositeDisposable");
        subscriptions.add(disposable);
    }

    public VideoPlayerViewModel(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }
}
