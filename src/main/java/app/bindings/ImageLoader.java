/*
 * Loads an image into an ImageView through Glide, with an optional drawable and an optional 300 ms
 * crossfade. The drawable is shown while loading, on failure and when the source is null.
 * loadImage resolves a drawable resource id and hands off to loadImageWithDrawable. That method
 * first tries to read the source string as Base64-encoded image bytes, and otherwise passes it to
 * Glide unchanged. Exceptions while building the request are logged, not thrown.
 */
package app.bindings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import events.EventBusUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {
    public static final ImageLoader instance = new ImageLoader();

    @SuppressLint({"CheckResult"})
    public static final void loadImage(ImageView imageView, String str, int drawableRes, boolean z) {
        Drawable drawable;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Resource id 0 means no drawable. A nonzero id that does not exist makes getDrawable
        // throw here, outside the guarded block in loadImageWithDrawable.
        if (drawableRes != 0) {
            Context context = imageView.getContext();
            drawable = ContextCompat.getDrawable(context, drawableRes);
        } else {
            drawable = null;
        }
        loadImageWithDrawable(imageView, str, drawable, z);
    }

    @SuppressLint({"CheckResult"})
    public static final void loadImageWithDrawable(ImageView imageView, String str, Drawable drawable, boolean z) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        try {
            RequestManager with = Glide.with(imageView.getContext());
            Bitmap bitmap = null;
            try {
                // Flag 0 is Base64.DEFAULT. Invalid Base64 throws and is swallowed, and bytes that
                // are not an image make decodeByteArray return null. In either case bitmap stays
                // null and the raw string becomes the model.
                byte[] decode = Base64.decode(str, 0);
                bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            } catch (Exception unused) {
            }
            // A Base64 string is loaded as a decoded bitmap, anything else as a URL
            Object model = bitmap != null ? bitmap : str;
            RequestBuilder<Drawable> load2 = with.asDrawable().load(model);
            if (imageView instanceof CircleImageView) {
                // Requests for a CircleImageView target get dontAnimate set.
                load2.dontAnimate();
            }
            Intrinsics.checkNotNullExpressionValue(load2, "with(imageView.context)\n\u2026e()\n                    }");
            if (z) {
                DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
                DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.with(crossFadeFactory);
                load2.transition(transitionOptions);
            }
            // One drawable fills three roles: placeholder while loading, error image on failure,
            // and fallback when the model is null.
            if (drawable != null) {
                load2.placeholder(drawable);
                load2.error(drawable);
                load2.fallback(drawable);
            }
            load2.into(imageView);
        } catch (Exception e) {
            EventBusUtils.logError(instance, e, null, 2);
        }
    }

    public static final void setImageResourceIfNonZero(ImageView imageView, int i) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Id 0 leaves the view's current image in place.
        if (i != 0) {
            imageView.setImageResource(i);
        }
    }
}
