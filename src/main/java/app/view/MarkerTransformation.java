/*
 * Glide passes the loaded bitmap to transform. The colour is the only parameter, and it feeds the
 * disk cache key, equals and hashCode, so transformations with the same colour share cached
 * results.
 */
package app.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** A center marker image drawn at the marker's size in one colour (ARGB), keeping its shape. */
public class MarkerTransformation extends BitmapTransformation {
    public final int color;

    public MarkerTransformation(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps each source pixel's alpha but takes its colour from color, so transparent
        // areas stay transparent and the shape is kept.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        Canvas canvas = new Canvas(bitmap);
        // Scales the canvas so the source fills the output exactly; a 48×48 source into 96×72
        // scales by 2 and 1.5, so the aspect ratio can change.
        canvas.scale(outWidth / (float) toTransform.getWidth(), outHeight / (float) toTransform.getHeight());
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the class name followed by the colour's decimal value, for example colour -1
        // gives the name plus "-1".
        messageDigest.update(("app.view.MarkerTransformation" + color).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MarkerTransformation && ((MarkerTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        return color;
    }
}
