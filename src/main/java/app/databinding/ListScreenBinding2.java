/*
 * Abstract binding for a list screen that keeps the container and the EmptyRecyclerView as fields.
 * It also holds a ChallengesListViewModel that subclasses set through setPresenter; the divider is
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.challenges.ChallengesListViewModel;

import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final EmptyRecyclerView recyclerView;
    public final LinearLayout container;

    public ChallengesListViewModel mPresenter;

    public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, View divider, EmptyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(ChallengesListViewModel Presenter);
}
