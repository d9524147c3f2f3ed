package app.errorformat;

import android.content.Context;

import com.nordaza.domain.apirx.models.ErrorResponse;

/**
 * Turns a backend error envelope into the text an error dialog shows.
 */
public final class ErrorMessageFormatter {
    private ErrorMessageFormatter() {
    }

    /**
     * The server's own description when it sent one, else null (the caller then shows its
     * resource or generic message).
     */
    public static String formatMessage(ErrorResponse errorResponse, Context context) {
        String description = errorResponse.getDescription();
        if (description == null || description.trim().isEmpty()) {
            return null;
        }
        return description.trim();
    }
}
