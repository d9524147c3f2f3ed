/*
 * Abstract binding base for a profile screen that holds a header view, a list of info sections,
 * and a list of centers with its header text and divider view as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.views.UserProfileHeaderView;

public abstract class UserProfileBinding extends ViewDataBinding {
    public final RecyclerView centersList;
    public final View centersListDivider;
    public final TextView centersListHeader;
    public final RecyclerView infoSectionsList;
    public final UserProfileHeaderView profileHeaderView;

    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , View view
        , TextView textView
        , RecyclerView recyclerView2
        , UserProfileHeaderView headerView
        , NestedScrollView nestedScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are matched by position: the first RecyclerView becomes centersList and the
        // second becomes infoSectionsList.
        this.centersList = recyclerView;
        this.centersListDivider = view;
        this.centersListHeader = textView;
        this.infoSectionsList = recyclerView2;
        this.profileHeaderView = headerView;
    }
}
