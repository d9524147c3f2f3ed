/*
 * Receives the trophy image as a bitmap from Glide and shares it through the supplied intent. The
 * text comes from an achieved or not-achieved string resource, formatted with the title currently
 * shown in the sheet. The bitmap is saved through ImageSharer and attached as the stream extra,
 * and a chooser wrapping the intent is launched from the activity.
 */
package app.trophies;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.databinding.RecyclerPanelBinding;
import app.dravivik.ImageSharer;

import com.nordaza.domain.api.model.Trophy;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.trophies.TrophiesActivity;

public class TrophyShareTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final TrophiesActivity activity;
    public final TrophyBottomSheet sheet;
    public final Intent shareIntent;
    public final Trophy trophy;

    public TrophyShareTarget(TrophiesActivity trophiesActivity, Trophy trophy, TrophyBottomSheet trophyBottomSheet, Intent intent) {
        // Integer.MIN_VALUE for both sides is Glide's original-size marker, so the bitmap is not
        // scaled.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.activity = trophiesActivity;
        this.trophy = trophy;
        this.sheet = trophyBottomSheet;
        this.shareIntent = intent;
    }

    /**
     * Nothing keeps the bitmap after sharing, so there is nothing to release here.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        String format;
        int textRes;
        TrophiesActivity trophiesActivity = this.activity;
        Object[] formatArgs = new Object[1];
        if (this.trophy.isActive()) {
            textRes = R.string.trophies_share_achieved_text;
        } else {
            textRes = R.string.trophies_share_not_achieved_text;
        }
        formatArgs[0] = ((RecyclerPanelBinding) this.sheet.getBinding()).titleView.getText();
        format = trophiesActivity.getString(textRes, formatArgs);
        // The caller's intent itself is filled in, so any earlier type and these extras are
        // overwritten.
        this.shareIntent.setType("image/*");
        this.shareIntent.putExtra("android.intent.extra.STREAM", ImageSharer.saveBitmapForSharing(this.activity, bitmap, "trophy"));
        this.shareIntent.putExtra("android.intent.extra.TEXT", format);
        this.activity.launchActivity(Intent.createChooser(this.shareIntent, this.activity.getString(R.string.sharing_dialog_title)));
    }
}
