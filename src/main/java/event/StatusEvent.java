package event;

import ui.common.Event;

public final class StatusEvent<T> extends Event {
    public final int code;
    public final T body;

    // Default-argument form: the body is always left empty.
    public StatusEvent(int code, Object defaultBody, int defaultMask) {
        this.code = code;
        this.body = null;
    }

    public StatusEvent(int code, T body) {
        this.code = code;
        this.body = body;
    }
}
