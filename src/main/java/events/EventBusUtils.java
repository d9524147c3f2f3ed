package events;

import android.util.Log;

/**
 * Logging helpers that work on any receiver: its log tag, and logging a caught error under it.
 */
public final class EventBusUtils {
    private EventBusUtils() {
    }

    /** The receiver's log tag: its class's simple name (a class object names itself). */
    public static String getTag(Object receiver) {
        Class<?> type = receiver instanceof Class ? (Class<?>) receiver : receiver.getClass();
        String name = type.getSimpleName();
        return name.isEmpty() ? type.getName() : name;
    }

    /**
     * Logs an error under the receiver's tag. Bit 2 of defaults leaves the message out, so the
     * throwable's own message is logged.
     */
    public static void logError(Object receiver, Throwable throwable, String message, int defaults) {
        String text = (defaults & 2) != 0 ? null : message;
        if (text == null) {
            text = throwable != null ? String.valueOf(throwable.getMessage()) : "error";
        }
        Log.e(getTag(receiver), text, throwable);
    }
}
