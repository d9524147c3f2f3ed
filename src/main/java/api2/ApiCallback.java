package api2;

import app.api.callback.ResultCallback;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.fitnessworld.MainApplication;
import com.nordaza.fitnessworld.R;

import json.GsonProvider;

import java.io.EOFException;
import java.io.IOException;

public class ApiCallback<T> implements sk.d_2<T> {

    public ResultCallback<T> callback;


    @Override
    public void a(sk.b_2<T> retrofitCall, Throwable throwable) {

        if (throwable instanceof gb.s_2 || throwable instanceof ob.d_2 || throwable instanceof EOFException) {
            z9.f_2.a().b("API Response Malformed url: " + retrofitCall.i().b.j);
            z9.f_2.a().c(throwable);
        }

        callback.onResult(null, new ApiError(throwable));
    }

    @Override
    public void b(sk.b_2<T> retrofitCall, sk.z_2<T> retrofitResponse) {

        if (retrofitResponse.a())
        {
            callback.onResult(retrofitResponse.b, null);
        }
        else
        {
            if (retrofitResponse.a.t ==  401 )
            {
                z9.f_2.a().c(new t6.o_2("url = " + retrofitCall.i().b.j));
                MainApplication app = MainApplication.getSharedApplication();
                app.getString(R.string.general_error_invalid_token_logged_out);
                app.logout();
            }
            else
            {
                ApiError apiError = null;
                try
                {
                    String s = retrofitResponse.c.j();
                    apiError = GsonProvider.get().fromJson(s, ApiError.class);
                    if (apiError == null) {
                        throw new gb.s_2(new EOFException("Empty string"));
                    }
                }
                catch (gb.s_2 jsonException)
                {
                    z9.f_2.a().b("API Error Response Malformed url:" + retrofitCall.i().b.j);
                    z9.f_2.a().c(jsonException);
                    apiError = new ApiError(jsonException);
                }
                catch (IOException e)
                {
                    apiError = new ApiError(e);
                }
                finally
                {
                    if (apiError == null)
                    {
                        apiError = new ApiError(new Throwable("Unknown API Error"));
                    }
                }

                callback.onResult(null, apiError);

            }
        }

    }

    public ApiCallback(ResultCallback<T> callback) {
        this.callback = callback;
    }

}
