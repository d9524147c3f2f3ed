/*
 * Plays one video URL with an ExoPlayer that exists only between onResume and onPause. onCreate
 * reads the URL from the intent extra written by Companion.createIntent. Each onResume builds a
 * player if none exists, seeks to the saved position and asks the view model for a media source,
 * which comes back through onChanged and is loaded into the player. onPause saves the position and
 * releases the player. Source errors and player errors open the same error dialog, whose callbacks
 * can rebuild the source or finish the activity.
 */
package com.nordaza.fitnessworld.views.videoplayer;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.ViewModelActivity;
import kotlin.Lazy;
import ui.common.Event;
import kotlin.LazyKt;
import app.util2.DialogUtils;

import com.google.android.exoplayer2.video.VideoSize;

import com.nordaza.fitnessworld.R;

import app.databinding.VideoPlayerBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.Collections;
import java.util.List;


import com.google.android.exoplayer2.audio.AudioAttributes;

import com.google.android.exoplayer2.text.Cue;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.android.exoplayer2.metadata.Metadata;

public final class VideoPlayerActivity extends ViewModelActivity {
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_VIDEO_URL = "videoUrl";
    /**
     * Set in onCreate; onResume throws an uninitialized-property exception if it runs before that.
     */
    private VideoPlayerBinding binding;
    /**
     * Non-null only between onResume and onPause, so every use checks for null, and onChanged
     * drops a success event that arrives while it is null.
     */
    private ExoPlayer player;
    /**
     * Created by ViewModelInitializer on the first getViewModel call and reused after that.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this));
    /**
     * True only until the first onResume finishes, so automatic playback starts once per activity
     * instance.
     */
    private boolean playOnResume = true;
    /**
     * Empty until onCreate copies the extra; then passed unchanged to every buildMediaSource call.
     */
    private String videoUrl = "";
    /**
     * Playback position in milliseconds saved by onPause; it is 0 on the first onResume, so the
     * first seek goes to the start.
     */
    private long videoLastPosition = 0;

    /**
     * Handles view model events after the base class has seen them: a success event gives the
     * player a new source and prepares it, an error event opens the error dialog, and any other
     * event gets only the super call.
     */
    @Override
    public void onChanged(Event event) {
        MediaSource mediaSource;
        super.onChanged(event);
        if (event instanceof VideoPlayerViewModel.MediaSourceSuccessEvent) {
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                mediaSource = ((VideoPlayerViewModel.MediaSourceSuccessEvent) event).getData();
                // The new source replaces the whole playlist and keeps the current window index and
                // position, including the position restored by seekTo in onResume.
                exoPlayer.setMediaSource(mediaSource, false);
                exoPlayer.prepare();
            }
        } else if (event instanceof VideoPlayerViewModel.MediaSourceErrorEvent) {
            showError();
        }
    }

    /**
     * The position must be read before release, because the field is nulled afterwards and the
     * next onResume seeks to this saved value. If onPause runs with no player, the saved position
     * becomes 0. Setting playWhenReady to false stops playback before the release.
     */
    @Override
    public void onPause() {
        super.onPause();
        ExoPlayer exoPlayer = this.player;
        this.videoLastPosition = exoPlayer == null ? 0 : exoPlayer.getCurrentPosition();
        ExoPlayer exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.setPlayWhenReady(false);
        }
        ExoPlayer exoPlayer3 = this.player;
        if (exoPlayer3 != null) {
            // Releases receivers, locks, audio focus, the internal player, analytics and the owned
            // surface.
            exoPlayer3.release();
        }
        this.player = null;
    }

    /**
     * A player is built only when none exists, so a second onResume without an onPause reuses it
     * and adds no second listener. The seek happens before the source arrives. Later resumes leave
     * the new player's playWhenReady at the ExoPlayer default of false, so playback stays paused
     * at the saved position.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.player == null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            // A builder may build only once. A fresh builder is made each time.
            ExoPlayer build = this.player = builder.build();
            VideoPlayerBinding activityVideoPlayerBinding = this.binding;
            if (activityVideoPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The view must get each new player because the one it held was released in onPause.
            activityVideoPlayerBinding.exoPlayerView.setPlayer(build);
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                // Every callback is empty except onPlayerError, so playback errors are the only
                // player events this activity reacts to.
                exoPlayer.addListener(new Player.Listener() {
                    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
                    }

                    public void onAudioSessionIdChanged(int i) {
                    }

                    @Override
                    public void onAvailableCommandsChanged(Player.Commands commands) {
                    }

                    @Override
                    public void onCues(List<Cue> cues) {
                    }

                    @Override
                    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                    }

                    @Override
                    public void onDeviceVolumeChanged(int i, boolean z) {
                    }

                    @Override
                    public void onEvents(Player player, Player.Events events) {
                    }

                    @Override
                    public void onIsLoadingChanged(boolean z) {
                    }

                    @Override
                    public void onIsPlayingChanged(boolean z) {
                    }

                    @Override
                    @Deprecated
                    public void onLoadingChanged(boolean z) {
                    }

                    public void onMaxSeekToPreviousPositionChanged(long positionMs) {
                    }

                    @Override
                    public void onMediaItemTransition(MediaItem mediaItem, int i) {
                    }

                    @Override
                    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                    }

                    @Override
                    public void onMetadata(Metadata metadata) {
                    }

                    @Override
                    public void onPlayWhenReadyChanged(boolean z, int i) {
                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                    }

                    @Override
                    public void onPlaybackStateChanged(int i) {
                    }

                    @Override
                    public void onPlaybackSuppressionReasonChanged(int i) {
                    }

                    @Override
                    public void onPlayerErrorChanged(PlaybackException playbackException) {
                    }

                    @Override
                    @Deprecated
                    public void onPlayerStateChanged(boolean z, int i) {
                    }

                    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
                    }

                    @Override
                    @Deprecated
                    public void onPositionDiscontinuity(int i) {
                    }

                    @Override
                    public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
                    }

                    @Override
                    public void onRenderedFirstFrame() {
                    }

                    @Override
                    public void onRepeatModeChanged(int i) {
                    }

                    public void onSeekBackIncrementChanged(long incrementMs) {
                    }

                    public void onSeekForwardIncrementChanged(long incrementMs) {
                    }

                    @Deprecated
                    public void onSeekProcessed() {
                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean z) {
                    }

                    @Override
                    public void onSkipSilenceEnabledChanged(boolean z) {
                    }

                    @Override
                    public void onSurfaceSizeChanged(int i, int i2) {
                    }

                    @Override
                    public void onTimelineChanged(Timeline timeline, int i) {
                    }

                    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
                    }

                    @Override
                    public void onTracksChanged(Tracks tracks) {
                    }

                    public void onVolumeChanged(float f) {
                    }

                    @Override
                    public void onVideoSizeChanged(VideoSize videoSize) {
                    }

                    // Uses the same dialog as a failed source build, so retrying asks the view
                    // model again, which reposts its cached source if it has one.
                    @Override
                    public void onPlayerError(PlaybackException playbackException) {
                        Intrinsics.checkNotNullParameter(playbackException, "error");
                        showError();
                    }
                });
            }
        }
        ExoPlayer exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.seekTo(this.videoLastPosition);
        }
        // Runs on every resume; once a build has succeeded, the view model answers from its cached
        // source and starts no new load.
        getViewModel().buildMediaSource(this.videoUrl);
        if (this.playOnResume) {
            ExoPlayer exoPlayer3 = this.player;
            if (exoPlayer3 != null) {
                exoPlayer3.setPlayWhenReady(true);
            }
            this.playOnResume = false;
        }
    }

    /**
     * Static wrapper around the retry step.
     */
    public static void retryAfterError(VideoPlayerActivity activity) {
        showError$lambda_0(activity);
    }

    /**
     * Static wrapper around the close step, which calls the base class's finishActivity.
     */
    public static void closeAfterError(VideoPlayerActivity activity) {
        showError$lambda_1(activity);
    }

    /**
     * The URL is stored under the same key that onCreate reads back.
     */
    public static final Intent createIntent(Context context, String videoUrl) {
        return Companion.createIntent(context, videoUrl);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null context or URL with an exception before building an explicit intent for
         * this activity.
         */
        public final Intent createIntent(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "videoUrl");
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra(VideoPlayerActivity.EXTRA_VIDEO_URL, str);
            return intent;
        }
    }

    /**
     * Reached from both the source error event and onPlayerError; VideoPlayerTask instances 0 and
     * 1 are passed as the dialog's two callbacks.
     */
    private final void showError() {
        DialogUtils.showErrorDialog(this, R.string.general_generic_error_text, new VideoPlayerTask(this, 0), new VideoPlayerTask(this, 1));
    }

    /**
     * Retry: asks for the source again with the same URL. A cached source is posted again;
     * otherwise a fresh background build starts.
     */
    private static final void showError$lambda_0(VideoPlayerActivity videoPlayerActivity) {
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        videoPlayerActivity.getViewModel().buildMediaSource(videoPlayerActivity.videoUrl);
    }

    private static final void showError$lambda_1(VideoPlayerActivity videoPlayerActivity) {
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        videoPlayerActivity.finishActivity();
    }

    @Override
    public VideoPlayerViewModel getViewModel() {
        return (VideoPlayerViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Orientation value 2 adds window flag 1024 and clears 2048; value 1 adds 2048 and clears
     * 1024, so after either branch exactly one of the two flags is set. Any other orientation
     * value leaves the flags as they were.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        int i = configuration.orientation;
        if (i == 2) {
            getWindow().addFlags(1024);
            getWindow().clearFlags(2048);
        } else if (i == 1) {
            getWindow().addFlags(2048);
            getWindow().clearFlags(1024);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before onResume, which attaches the player to its exoPlayerView.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026ut.activity_video_player)");
        this.binding = (VideoPlayerBinding) contentView;
        // A missing extra falls back to the string form of Uri.EMPTY, so videoUrl is never null,
        // and the view model still receives that string on every resume.
        String stringExtra = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        if (stringExtra == null) {
            stringExtra = Uri.EMPTY.toString();
            Intrinsics.checkNotNullExpressionValue(stringExtra, "EMPTY.toString()");
        }
        this.videoUrl = stringExtra;
    }
}
