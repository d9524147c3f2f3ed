package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.views.UserProfileHeaderView;

public abstract class UserProfileBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View view;
    public final TextView textView;
    public final RecyclerView recyclerView2;
    public final UserProfileHeaderView profileHeaderView;

    /**
     * Both RecyclerView parameters share a type, so swapping them compiles. recyclerView is first
     * and recyclerView2 is fourth.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , View view
        , TextView textView
        , RecyclerView recyclerView2
        , UserProfileHeaderView headerView
        , NestedScrollView nestedScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.view = view;
        this.textView = textView;
        this.recyclerView2 = recyclerView2;
        this.profileHeaderView = headerView;
    }
}
