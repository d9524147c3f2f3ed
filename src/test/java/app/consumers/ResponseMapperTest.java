/*
 * Feeds ResponseMapper.errorMapper one throwable per test and checks which Result.Failure subtype
 * comes back. A 401 gives Idle, other HTTP errors give BackendError and a connection failure gives
 * Loading.
 */
package app.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nordaza.domain.apirx.models.ErrorResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;

import app.result.Result;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** How a failed request becomes the Result the screens show (ResponseMapper.errorMapper). */
@RunWith(RobolectricTestRunner.class)
public class ResponseMapperTest {

    /**
     * Response.error takes a status code of at least 400, and the JSON body is what the mapper
     * parses for the error message.
     */
    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void unauthorizedEndsTheSessionState() {
        // An empty body on 401 still gives Idle, so the status code alone decides this case.
        assertTrue(ResponseMapper.errorMapper.apply(httpError(401, "")) instanceof Result.Failure.Idle);
    }

    @Test
    public void backendErrorsCarryTheServersMessage() {
        // The body's error field comes back as the ErrorResponse's error, so here it reads
        // booking_full.
        Object result = ResponseMapper.errorMapper.apply(httpError(400, "{\"error\":\"booking_full\"}"));
        assertTrue(result instanceof Result.Failure.BackendError);
        ErrorResponse errorResponse = ((Result.Failure.BackendError) result).errorResponse;
        assertEquals("booking_full", errorResponse.getError());
    }

    @Test
    public void anEmptyErrorBodyStillGivesABackendError() {
        // An empty 500 body has no message to read, yet the result is still a BackendError, and
        // its ErrorResponse carries a throwable.
        Object result = ResponseMapper.errorMapper.apply(httpError(500, ""));
        assertTrue(result instanceof Result.Failure.BackendError);
        assertNotNull(((Result.Failure.BackendError) result).errorResponse.getThrowable());
    }

    @Test
    public void noConnectionIsTheRetryableState() {
        // A ConnectException carries no HTTP response, and it maps to Loading, not to an error
        // state.
        assertTrue(ResponseMapper.errorMapper.apply(new ConnectException()) instanceof Result.Failure.Loading);
    }
}
