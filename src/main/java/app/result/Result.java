/*
 * Models the outcome of a network call. It is either Success with data, or a Failure subtype: a
 * backend error holding the parsed ErrorResponse and the raw Retrofit response, a generic error
 * holding a Throwable, or the Loading and Idle states. Success, BackendError and GenericError
 * compare by value. Loading and Idle keep identity equality, so two separate instances are never
 * equal.
 */
package app.result;

import com.nordaza.domain.apirx.models.ErrorResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public abstract class Result<TYPE> {
    /**
     * The marker argument is ignored; this overload only lets subclasses call super(null).
     */
    public Result(DefaultConstructorMarker marker) {
    }

    public Result() {
    }

    /** identifies the call succeeded */
    public static final class Success<TYPE> extends Result<TYPE> {
        /**
         * May be null; equals and hashCode both handle a null value.
         */
        public final TYPE data;

        public Success(TYPE data) {
            super(null);
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result.Success)) {
                return false;
            }
            Result.Success success = (Result.Success) o;
            // The comparison is null-safe, so two Success values whose data is null are equal.
            if (!Intrinsics.areEqual(data, success.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            TYPE value = data;
            // A null payload hashes to 0, which is consistent with equals for null data.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ')';
        }
    }

    /**
     * Abstract base for the four non-success states; Loading and Idle also extend it, even though
     * they carry no error.
     */
    public abstract static class Failure<TYPE> extends Result<TYPE> {
        public Failure(DefaultConstructorMarker marker) {
            super(null);
        }

        /**
         * No equals override, so each Loading instance equals only itself.
         */
        public static final class Loading<TYPE> extends Result.Failure<TYPE> {
            public Loading() {
                super(null);
            }
        }

        /** identifies the call failed because of a backend error */
        public static final class BackendError<TYPE> extends Result.Failure<TYPE> {
            public final ErrorResponse errorResponse;
            /**
             * Either field may be null; hashCode and equals both accept nulls.
             */
            public final Response<?> response;

            public BackendError(ErrorResponse errorResponse, Response<?> response) {
                super(null);
                this.errorResponse = errorResponse;
                this.response = response;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Result.Failure.BackendError)) {
                    return false;
                }
                Result.Failure.BackendError backendError = (Result.Failure.BackendError) o;
                if (!Intrinsics.areEqual(errorResponse, backendError.errorResponse)) {
                    return false;
                }
                if (!Intrinsics.areEqual(response, backendError.response)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                ErrorResponse errorResponse = this.errorResponse;
                // The hash is h(errorResponse) * 31 + h(response), with null counted as 0; for
                // example, both null gives 0, and a response with hash 5 and no errorResponse
                // gives 5.
                int result = (errorResponse == null ? 0 : errorResponse.hashCode()) * 31;
                Response<?> response = this.response;
                return result + (response != null ? response.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "BackendError(errorResponse=" + errorResponse + ", response=" + response + ')';
            }
        }

        /** Identifies the call failed in a general manner. */
        public static final class GenericError<TYPE> extends Result.Failure<TYPE> {
            public final Throwable throwable;

            public GenericError(Throwable throwable) {
                super(null);
                this.throwable = throwable;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Result.Failure.GenericError)) {
                    return false;
                }
                Result.Failure.GenericError genericError = (Result.Failure.GenericError) o;
                if (!Intrinsics.areEqual(throwable, genericError.throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Requires throwable to be non-null, otherwise this throws a NullPointerException;
                // equals, by contrast, compares it null-safely.
                return throwable.hashCode();
            }

            @Override
            public String toString() {
                return "GenericError(throwable=" + throwable + ')';
            }
        }

        /**
         * Like Loading, it carries nothing and uses identity equality.
         */
        public static final class Idle<TYPE> extends Result.Failure<TYPE> {
            public Idle() {
                super(null);
            }
        }
    }
}
