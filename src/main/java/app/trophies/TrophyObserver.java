/*
 * One observer type serves the three view model events of a trophy sheet, with the id choosing
 * which event it handles. Each event arrives wrapped in a single-use value, and the observer acts
 * only when takeOnce yields a non-null payload.
 */
package app.trophies;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;

import app.activity.callbacks.SingleUseValue;
import app.databinding.RecyclerPanelBinding;

public final class TrophyObserver implements Observer {

    public final int observerId;
    public final TrophyBottomSheet sheet;

    public TrophyObserver(TrophyBottomSheet sheet, int observerId) {
        this.observerId = observerId;
        this.sheet = sheet;
    }

    // 0: icon changes, 1: level reached, otherwise: active state of the icon
    @Override
    public final void onChanged(Object obj) {
        switch (this.observerId) {
            case 0: {
                SingleUseValue event = (SingleUseValue) obj;
                if (event != null) {
                    kotlin.Pair pair = (kotlin.Pair) event.takeOnce();
                    if (pair != null) {
                        // The pair's first part is the icon string, which is loaded into the
                        // sheet's arrow view.
                        RequestBuilder<Drawable> request = Glide.with(this.sheet.context).load((String) pair.getFirst());
                        // The flag is true for icons sent on level selection. Those cross-fade
                        // over 1000 ms, cache the decoded resource on disk and add a fixed
                        // signature to the cache key, while the trophy's first icon loads plainly.
                        if ((Boolean) pair.getSecond()) {
                            com.bumptech.glide.request.transition.DrawableCrossFadeFactory factory = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(1000).setCrossFadeEnabled(true).build();
                            TransitionOptions options = com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.with(factory);
                            request.transition(options);
                            request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
                            request.signature(new com.bumptech.glide.signature.ObjectKey(6111));
                        }
                        request.into(((RecyclerPanelBinding) this.sheet.getBinding()).arrowView);
                    }
                }
                return;
            }
            case 1: {
                SingleUseValue event = (SingleUseValue) obj;
                // Any payload replays both entrance animations, as sent when a selected level's
                // goal is already reached.
                if (event != null && event.takeOnce() != null) {
                    this.sheet.animateScaleIn();
                    this.sheet.animateFadeIn();
                }
                return;
            }
            default: {
                SingleUseValue event = (SingleUseValue) obj;
                if (event != null) {
                    Boolean active = (Boolean) event.takeOnce();
                    if (active != null) {
                        // True shows the icon, and false makes it invisible (4) while keeping its
                        // space, for example after selecting a level whose goal is above the
                        // progress.
                        boolean booleanValue = active;
                        ((RecyclerPanelBinding) this.sheet.getBinding()).iconView.setVisibility(booleanValue ? 0 : 4);
                    }
                }
                return;
            }
        }
    }
}
