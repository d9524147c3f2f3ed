/*
 * Abstract holder for a layout with a title, a subtitle and a list, with nullable view model and
 * listener fields that the constructor leaves null. Arguments are positional: textMain3 becomes
 * titleView, textTitle2 becomes subtitleView and def becomes listView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @Nullable
    public app.activity.detail.BulletPointsItem mViewModel;
    @Nullable
    public app.activity.detail.ActivityDescriptionViewModel.ActivityListener mListener;

    public TextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textMain3, android.widget.TextView textTitle2, androidx.recyclerview.widget.RecyclerView def
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = def;
        this.titleView = textMain3;
        this.subtitleView = textTitle2;
    }
}
