/*
 * Stores the PlayerView passed at construction so a screen can attach a player to it through this
 * binding; the base declares no variables.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base of the video player binding.
 */
public abstract class VideoBaseBinding extends ViewDataBinding {
    public PlayerView exoPlayerView;

    public VideoBaseBinding(Object bindingComponent, View root, int localFieldCount, PlayerView exoPlayerView) {
        super(bindingComponent, root, localFieldCount);
        this.exoPlayerView = exoPlayerView;
    }
}
