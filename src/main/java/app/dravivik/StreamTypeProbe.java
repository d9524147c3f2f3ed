/*
 * Callable whose job depends on kind. Kind 0 maps a mime type string to a VideoFormat, kind 1
 * opens a connection to a URL and returns its Content-Type header, and any other kind returns the
 * input unchanged. VideoFormats.detectFormat builds it with kind 1 inside Single.fromCallable, so
 * the network read runs on whichever thread subscribes.
 */
package app.dravivik;

import app.dravivik.VideoFormats.VideoFormat;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class StreamTypeProbe implements Callable {
    public final int kind;
    public final String input;

    /**
     * Both branches store the input the same way; kind only matters in call.
     */
    public StreamTypeProbe(String input, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.input = input;
                return;
            default:
                this.input = input;
                return;
        }
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0: {
                // Maps a mime type to a video format.
                String mimeType = input;
                List<String> mp4Types = VideoFormats.mp4MimeTypes;
                boolean isCollection = mp4Types instanceof Collection;
                boolean matchesMp4 = false;
                // Matching ignores case but needs the whole string to equal a list entry: MP4
                // gives MP4 and MPEGURL gives M3U8, but video/mp4 gives UNKNOWN.
                if (!isCollection || !mp4Types.isEmpty()) {
                    Iterator<String> iterator = mp4Types.iterator();
                    while (iterator.hasNext()) {
                        if (kotlin.text.StringsKt.equals(mimeType, iterator.next(), true)) {
                            matchesMp4 = true;
                            break;
                        }
                    }
                }
                // The mp4 list is checked first, so a string present in both lists would map to
                // MP4.
                if (matchesMp4) {
                    return VideoFormat.MP4;
                }
                List<String> list = VideoFormats.m3u8MimeTypes;
                boolean matchesM3u8 = false;
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator<String> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (kotlin.text.StringsKt.equals(mimeType, iterator.next(), true)) {
                            matchesM3u8 = true;
                            break;
                        }
                    }
                }
                return matchesM3u8 ? VideoFormat.M3U8 : VideoFormat.UNKNOWN;
            }
            case 1: {
                // Reads the content type of the video url.
                String videoUrl = input;
                // Reading the header triggers the request. The result is null if the server sends
                // no Content-Type, and connection failures propagate as IOException.
                URLConnection connection = new URL(videoUrl).openConnection();
                try {
                    return connection.getHeaderField("Content-Type");
                } finally {
                    // Only HTTP connections are disconnected; this runs after the header is read
                    // and also when reading throws.
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
            }
            default:
                return input;
        }
    }
}
