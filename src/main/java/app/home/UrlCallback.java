package app.home;

import ni.m_2;

import xi.l_2;

import yi.j_2;

/**
 * Adapts a typed String callback to the untyped invoke entry point.
 */
public final class UrlCallback extends j_2
implements l_2 {
    public final l_2<String, m_2> callback;

    @Override
    public Object invoke(Object object) {
        this.invoke((String)object);
        return m_2.a;
    }

    public final void invoke(String url) {
        l_2<String, m_2> callback = this.callback;
        a2.b_2.f(url, "url");
        callback.invoke(url);
    }

    public UrlCallback(l_2<? super String, m_2> callback) {
        super(1);
        // Unchecked cast of the wildcard callback. It is only ever called with a String.
        this.callback = (l_2<String, m_2>) callback;
    }
}
