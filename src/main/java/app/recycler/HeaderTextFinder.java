/*
 * Deferred lookup of the header text view inside one row view; each invoke runs findViewById
 * again.
 */
package app.recycler;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeaderTextFinder extends Lambda<TextView> implements Function0<TextView> {
    public final View view;

    @Override
    public final TextView invoke() {
        return (TextView) this.view.findViewById(com.nordaza.fitnessworld.R.id.header_text_view);
    }

    public HeaderTextFinder(View view) {
        super(0);
        this.view = view;
    }
}
