/*
 * Row holder whose header TextView is looked up on first access and then kept by the lazy wrapper.
 */
package app.recycler;

import android.view.View;
import android.widget.TextView;

import kotlin.Lazy;

public final class HeaderViewHolder extends SelectableViewHolder {
    public final Lazy<TextView> headerTextView;

    public HeaderViewHolder(View view) {
        super(view);
        this.headerTextView = kotlin.LazyKt.lazy(new HeaderTextFinder(view));
    }
}
