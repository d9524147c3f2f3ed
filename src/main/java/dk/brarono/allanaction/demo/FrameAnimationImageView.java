/*
 * A Handler on the main looper drives playback: nextFrame shows the frame at frameIndex, advances
 * the index and reposts itself after that frame's duration. setFramesDataSource must be given an
 * AnimationListLoader; it stops any running animation and shows frame 0. play() restarts from
 * frame 0, and detaching from the window cancels the pending post.
 */
package dk.brarono.allanaction.demo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.List;

import animation.AnimationListLoader;
import animation.BaseAnimationLoader;

/**
 * Image view that plays a frame-by-frame animation: each frame's drawable is shown for its
 * duration; a one-shot animation stops on its last frame, any other loops.
 */
public class FrameAnimationImageView extends ImageView {
    private List<AnimationListLoader.AnimationFrame> frames;
    private boolean oneShot;
    private int frameIndex;
    private boolean playing;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!playing || frames == null || frames.isEmpty()) {
                return;
            }
            // Once the index is past the end, a one-shot animation stops with its last frame still
            // shown, and any other wraps back to 0. With three 100 ms frames, the frames show at
            // 0, 100 and 200 ms; at 300 ms a one-shot stops, while a looping one shows frame 0
            // again.
            if (frameIndex >= frames.size()) {
                if (oneShot) {
                    playing = false;
                    return;
                }
                frameIndex = 0;
            }
            AnimationListLoader.AnimationFrame frame = frames.get(frameIndex++);
            setImageResource(frame.drawableResId);
            handler.postDelayed(this, frame.durationMs);
        }
    };

    public FrameAnimationImageView(Context context) {
        super(context);
    }

    public FrameAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the first frame of the source; play() starts the animation. */
    public void setFramesDataSource(BaseAnimationLoader source) {
        AnimationListLoader loader = (AnimationListLoader) source;
        handler.removeCallbacks(nextFrame);
        playing = false;
        frames = loader.frames;
        oneShot = loader.oneShot;
        frameIndex = 0;
        if (!frames.isEmpty()) {
            setImageResource(frames.get(0).drawableResId);
        }
    }

    public void play() {
        // Removing the pending post first keeps two chains from running when play() is called
        // twice.
        handler.removeCallbacks(nextFrame);
        frameIndex = 0;
        playing = true;
        nextFrame.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextFrame);
        playing = false;
        super.onDetachedFromWindow();
    }
}
