/*
 * Event carrying a status and a payload; the payment flow posts OPEN with the HTML of the payment
 * page.
 */
package event;

import ui.common.Event;

public class OrderEvent<T> extends Event {

    public final Status status;

    public final T body;

    public enum Status {
        POSTED,
        OPEN,
        DELETED
    }

    public OrderEvent(Status status,
            T body) {
        super();
        this.status = status;
        this.body = body;
    }
}
