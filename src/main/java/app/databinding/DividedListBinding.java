/*
 * Abstract base holding a divided list layout's views, two dividers, a list and a footer with its
 * button, for a concrete binding to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DividedListBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final View centerSelectionSearchToolbarInclude;

    /** The screen's content below the toolbars (the subclass finds it), shown again when the search collapses. */
    public View centerSelectionContent;

    public DividedListBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, View bottomDivider, RecyclerView listView, Button footerButton, LinearLayout footerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        // Positional mapping: the topDivider argument is stored as
        // centerSelectionSearchToolbarInclude and footerButton as saveButton, so callers must pass
        // those views in exactly those slots.
        this.centerSelectionSearchToolbarInclude = topDivider;
        this.listView = listView;
        this.saveButton = footerButton;
        this.footerContainer = footerContainer;
    }
}
