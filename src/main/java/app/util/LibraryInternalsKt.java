/*
 * Opens sinks and sources over sockets, files and input streams, and wraps sinks and sources for
 * buffered use. Socket variants build one timeout object from the socket and hand it both to the
 * stream wrapper and to the outer wrapper around it. File and stream variants get a new b0_2 each
 * instead. Checked exceptions from opening a file leave through sneakyThrow unchanged.
 */
package app.util;

// Renamed copies of okio internals (Okio.sink/source over sockets, files and streams, buffer()) that R8 had merged into
// AppUtilsKt. Nothing in the app calls them and they need okio 2's internal classes, so this file stays out of the
// build (see README).

import ak.a0_2;
import ak.b0_2;
import ak.o_2;
import ak.r_2;
import ak.t_2;
import ak.u_2;
import ak.y_2;
import ak.z_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryInternalsKt {
    public static final y_2 socketSink(final Socket socket) throws IOException {
        final z_2 timeout = new z_2(socket);
        final OutputStream outputStream = socket.getOutputStream();
        // Socket.getOutputStream throws IOException on a closed or unconnected socket, so that
        // failure comes before any wrapper is built.
        Intrinsics.checkNotNullExpressionValue((Object) outputStream, "getOutputStream()");
        return new ak.b_2(timeout, new r_2(outputStream, timeout));
    }

    public static y_2 fileSink$default(final File file, final boolean b, final int n, final Object o) {
        try {
            // Bit 0 of the mask n means the caller left append out, so it falls back to false: n =
            // 1 with b = true overwrites the file, while n = 0 with b = true appends.
            final boolean append = (n & 0x1) != 0x0 ? false : b;
            final FileOutputStream stream = new FileOutputStream(file, append);
            return new r_2(stream, new b0_2());
        }
        catch (Throwable t) {
            // sneakyThrow never returns, so this throw only satisfies the compiler. A
            // FileNotFoundException or any other throwable reaches the caller as it is, with no
            // throws clause and no wrapping.
            throw sneakyThrow(t);
        }
    }

    public static final a0_2 inputStreamSource(final InputStream $this$inputStreamSource) {
        Intrinsics.checkNotNullParameter((Object) $this$inputStreamSource, "<this>");
        return new o_2($this$inputStreamSource, new b0_2());
    }

    public static final a0_2 socketSource(final Socket socket) throws IOException {
        final z_2 timeout = new z_2(socket);
        final InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue((Object) inputStream, "getInputStream()");
        return new ak.c_2(timeout, new o_2(inputStream, timeout));
    }

    public static final y_2 fileSinkAppend(final File file) {
        try {
            final FileOutputStream stream = new FileOutputStream(file, true);
            return new r_2(stream, new b0_2());
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final ak.g_2 asBufferedSink(final y_2 sink) {
        Intrinsics.checkNotNullParameter((Object) sink, "<this>");
        return (ak.g_2)new t_2(sink);
    }

    public static final ak.h_2 asBufferedSource(final a0_2 source) {
        Intrinsics.checkNotNullParameter((Object) source, "<this>");
        return (ak.h_2)new u_2(source);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
