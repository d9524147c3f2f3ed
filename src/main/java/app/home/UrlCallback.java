/*
 * Wraps a String callback as an untyped Kotlin Function1 so it can act as the success handler of
 * the Rx subscription in fetchUrl.
 */
package app.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UrlCallback extends Lambda
implements Function1 {
    public final Function1<String, Unit> callback;

    @Override
    public Object invoke(Object object) {
        this.invoke((String)object);
        return Unit.INSTANCE;
    }

    public final void invoke(String url) {
        Function1<String, Unit> callback = this.callback;
        // A null URL throws in this check before the wrapped callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "url");
        callback.invoke(url);
    }

    public UrlCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }
}
