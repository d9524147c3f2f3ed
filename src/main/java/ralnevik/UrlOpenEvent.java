/*
 * OPEN order event carrying a URL string, which is null-checked after the super call.
 */
package ralnevik;

import event.OrderEvent;

public final class UrlOpenEvent extends OrderEvent<String> {
    public UrlOpenEvent(String url) {
        super(OrderEvent.Status.OPEN, url);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
    }
}
