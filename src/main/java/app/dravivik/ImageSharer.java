/*
 * Saves a bitmap as a PNG file in the app's external pictures directory and returns a FileProvider
 * content uri for sharing it, or null if writing throws an IOException.
 */
package app.dravivik;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import events.EventBusUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSharer {

    public static final Companion Companion = new Companion(null);

    // Writes the bitmap as a PNG to the app's pictures directory and returns a shareable uri, or null on failure.
    public static final Uri saveBitmapForSharing(Context context, Bitmap bitmap, String str) {
        // The check is case-sensitive, so photo.PNG becomes photo.PNG.png while photo.png is kept
        // as is.
        if (!StringsKt.endsWith(str, ".png", false)) {
            str = str + ".png";
        }
        Uri uri = null;
        try {
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), str);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so compress ignores the quality value 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.close();
            // The authority is the package name plus .fileprovider and must match a FileProvider
            // declared for this directory. Otherwise getUriForFile throws
            // IllegalArgumentException, which this catch does not handle.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IOException e) {
            EventBusUtils.getTag(Companion);
            new StringBuilder().append("IOException while trying to write file for sharing: ").append(e.getMessage()).toString();
        }
        return uri;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker viewOwner) {
        }
    }
}
