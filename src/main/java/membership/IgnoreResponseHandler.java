/*
 * Shared no-op handler for toggleGdpr's success: the user fetched after a consent change is
 * dropped.
 */
package membership;

public final class IgnoreResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreResponseHandler instance = new IgnoreResponseHandler();

    @Override
    public Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }

    public IgnoreResponseHandler() {
        super(1);
    }
}
