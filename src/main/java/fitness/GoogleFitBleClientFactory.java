/*
 * Creates a GoogleFitBleClient from the context, looper, settings, callbacks and failure listener
 * passed to a(...).
 */
package fitness;

import android.content.Context;
import android.os.Looper;

import shared.EventBusUtils;

public final class GoogleFitBleClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    /**
     * The factory keeps no fields, so each a(...) call depends only on its own arguments.
     */
    public GoogleFitBleClientFactory(EventBusUtils eventBusUtils) {}

    @Override // com.google.android.gms.common.api.a_2.a_3
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, com.google.android.gms.common.internal.b_2 settings, Object options, com.google.android.gms.common.api.c_2.a_2 callbacks, com.google.android.gms.common.api.c_2.b_2 failureListener) {
        // The cast rejects options of the wrong type
        com.google.android.gms.common.api.a_2.d_2.c_2 typedOptions = (com.google.android.gms.common.api.a_2.d_2.c_2) options;
        // A new client is built on every call; nothing is cached between calls.
        return new GoogleFitBleClient(context, looper, settings, callbacks, failureListener, null);
    }
}
