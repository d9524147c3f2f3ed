/*
 * Glide transformation whose output depends only on radius and sampling, so those two fields feed
 * the disk cache key, equals and hashCode alike. The requested outWidth and outHeight are not
 * used; the result is the source size divided by sampling.
 */
package app.images;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs an image for a header background: the image is scaled down by sampling, then each pixel
 * becomes the mean of the (2 * radius + 1)-wide box around it, across and then down.
 */
public class BackgroundTransformation extends BitmapTransformation {
    public final int radius;
    public final int sampling;

    public BackgroundTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division floored at 1: a 1000×600 image with sampling 4 gives 250×150, and an
        // image narrower than sampling still gives one column; sampling 0 throws
        // ArithmeticException.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shrinking the canvas by the same factor lets the full-size source be drawn at 0,0 into
        // the small bitmap.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boxBlur(pixels, width, height, 1, width);
        // The second pass swaps the roles: a column is height pixels spaced width apart, and the
        // next column starts one pixel on.
        boxBlur(pixels, height, width, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Blurs lines of `length` pixels spaced `step` apart; `lineStep` moves to the next line. */
    private void boxBlur(int[] pixels, int length, int lines, int step, int lineStep) {
        // Each line is copied first so the averages read unblurred values, not ones this pass has
        // already written.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[base + i * step];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends and n counts what is left: with radius 2,
                // pixel 0 averages pixels 0 to 2.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = line[k];
                    // Alpha uses an unsigned shift so an opaque pixel's top byte is not
                    // sign-extended.
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                }
                pixels[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("app.images.BackgroundTransformation" + radius + "/" + sampling).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundTransformation && ((BackgroundTransformation) o).radius == radius
                && ((BackgroundTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return 31 * radius + sampling;
    }
}
