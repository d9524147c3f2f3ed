/*
 * Holds direct references to the views of a profile screen layout, so callers can reach the
 * header, the list, the button and the option and sort rows without lookups. The constructor only
 * forwards the binding component, root and observable-field count to ViewDataBinding and then
 * stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BuddyProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final com.nordaza.fitnessworld.views.BuddyProfileHeaderView headerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout optionsLayout;
    @NonNull
    public final android.widget.LinearLayout sortLayout;

    /**
     * Views are matched by position only. Passing the two LinearLayouts in the wrong order would
     * store them silently swapped in optionsLayout and sortLayout.
     */
    public BuddyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView archivedTextView, android.widget.LinearLayout optionsLayout, android.widget.LinearLayout sortLayout
        , com.nordaza.fitnessworld.views.BuddyProfileHeaderView headerView, androidx.recyclerview.widget.RecyclerView list, android.widget.Button button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.headerView = headerView;
        this.list = list;
        this.optionsLayout = optionsLayout;
        this.sortLayout = sortLayout;
    }
}
