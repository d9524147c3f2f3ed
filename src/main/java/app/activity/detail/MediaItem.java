/*
 * Describes the media header of an activity: a formatted title, the media URL to show and whether
 * a video exists.
 */
package app.activity.detail;

import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.nordaza.domain.apirx.models.booking.Activity;

import app.dialog.BaseViewModel;
import util.ServiceUtilsKt;

public final class MediaItem
        extends BaseViewModel {

    public final Activity activity;

    public final ObservableField<SpannableString> title;

    public final String mediaUrl;

    public final boolean hasVideo;

    public MediaItem(Activity activity) {
        this.activity = activity;
        this.title = new ObservableField<>(ServiceUtilsKt.formatTitle(activity));

        String gifUrl = activity.getGifUrl();
        // Prefers the GIF; with no GIF URL the still image URL is used, and if both are null
        // mediaUrl stays null.
        this.mediaUrl = gifUrl != null ? gifUrl : activity.getImageUrl();

        // True whenever any video URL is set, whatever the media URL is.
        this.hasVideo = activity.getVideoUrl() != null;
    }
}
