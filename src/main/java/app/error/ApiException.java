/*
 * Maps failures of network calls onto a fixed set of ApiException subclasses. An HTTP 401 becomes
 * UnauthorizedException, and any other HTTP error becomes BackendException, which carries a parsed
 * ErrorResponse and the raw Response. A ConnectException becomes NetworkException, and every other
 * throwable is wrapped in GenericException. Error bodies are parsed first as ErrorResponse and, if
 * that gives no error text, as ApiError. Any parse or read failure is turned into an
 * ErrorResponse, so every non-401 HTTP error still yields a BackendException. The subclasses that
 * carry data compare and hash by their fields.
 */
package app.error;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.apirx.models.ErrorResponse;

import com.google.gson.JsonParseException;

import json.JsonMappers;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ApiException extends Exception {
    /**
     * The marker is ignored and every subclass passes null; no message or cause is set on the
     * Exception.
     */
    public ApiException(DefaultConstructorMarker marker) {
    }

    public static final class GenericException extends ApiException {
        /**
         * The wrapped failure is kept as a field rather than as the exception's cause, so getCause
         * returns null.
         */
        public final Throwable throwable;

        public GenericException(Throwable th) {
            super(null);
            this.throwable = th;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GenericException)) {
                return false;
            }
            GenericException genericException = (GenericException) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
            if (!Intrinsics.areEqual(this.throwable, genericException.throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.throwable.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("GenericError(throwable=").append(this.throwable).append(')').toString();
        }
    }

    public static final class UnauthorizedException extends ApiException {
        public UnauthorizedException() {
            super(null);
        }
    }

    public static final class BackendException extends ApiException {
        public final ErrorResponse errorResponse;
        public final Response<?> response;

        public BackendException(ErrorResponse errorResponse2, Response<?> response2) {
            super(null);
            this.errorResponse = errorResponse2;
            this.response = response2;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BackendException)) {
                return false;
            }
            BackendException backendException = (BackendException) o;
            if (!Intrinsics.areEqual(this.errorResponse, backendException.errorResponse)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.response, backendException.response)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ErrorResponse errorResponse2 = this.errorResponse;
            int responseHash = 0;
            // Combined the way a data class does it: hash(errorResponse) * 31 + hash(response),
            // where null counts as 0. For example, hashes 2 and 5 give 67.
            int hashCode = (errorResponse2 == null ? 0 : errorResponse2.hashCode()) * 31;
            Response<?> response2 = this.response;
            if (response2 != null) {
                responseHash = response2.hashCode();
            }
            return hashCode + responseHash;
        }

        @Override
        public String toString() {
            return new StringBuilder("BackendError(errorResponse=").append(this.errorResponse).append(", response=").append(this.response).append(')').toString();
        }
    }

    public static final class NetworkException extends ApiException {
        public NetworkException() {
            super(null);
        }
    }

    /**
     * Maps a failure of a network call to the matching {@link ApiException}.
     */
    public static final ApiException fromThrowable(Throwable exception) {
        ErrorResponse errorResponse;
        if (exception instanceof HttpException) {
            // The 401 check comes before any body read, so an unauthorized response's body is
            // never parsed.
            if (((HttpException) exception).code() == 401) {
                return new UnauthorizedException();
            }
            try {
                Response<?> response = ((HttpException) exception).response();
                // A missing response or a missing error body both leave body null, and parsing
                // then goes ahead with null.
                ResponseBody errorBody = response == null ? null : response.errorBody();
                String body = errorBody != null ? errorBody.string() : null;
                ErrorResponse errorResponse2 = JsonMappers.getJsonMapper().fromJson(body, ErrorResponse.class);
                // Fall back to the API error format when no error message was given
                String error = errorResponse2 == null ? null : errorResponse2.getError();
                // A blank message counts as missing: an error of "  " also triggers the ApiError
                // fallback.
                if (error == null || StringsKt.isBlank(error)) {
                    ApiError apiError = JsonMappers.getJsonMapper().fromJson(body, ApiError.class);
                    // The original exception is passed along with the parsed ApiError, which may
                    // itself be null.
                    errorResponse2 = ErrorResponse.Companion.fromApiError(exception, apiError);
                }
                if (errorResponse2 != null) {
                    errorResponse = errorResponse2;
                } else {
                    // When both parses yield nothing, throwing here lets the JsonParseException handler
                    // below build the ErrorResponse, so this case still ends in a
                    // BackendException.
                    throw new JsonParseException(new EOFException("Empty string"));
                }
            } catch (IOException e) {
                // Reading the body can throw IOException; both kinds of failure become an
                // ErrorResponse built from the caught exception.
                errorResponse = new ErrorResponse(e);
            } catch (JsonParseException e2) {
                errorResponse = new ErrorResponse(e2);
            }
            // The Response is read again from the exception, so the BackendException keeps it even
            // when parsing failed.
            return new BackendException(errorResponse, ((HttpException) exception).response());
        } else if (exception instanceof ConnectException) {
            // Only ConnectException is treated as a network failure; other IO failures fall
            // through to GenericException.
            return new NetworkException();
        } else {
            // A timeout is wrapped exactly like any other failure.
            if ((exception instanceof SocketTimeoutException)) {
                return new GenericException(exception);
            }
            return new GenericException(exception);
        }
    }
}
