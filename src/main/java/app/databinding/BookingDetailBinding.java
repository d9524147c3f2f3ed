/*
 * Binds a bullet-point detail section to a BulletPointsItem and routes its book button to an
 * ActivityListener. The item's plain fields are copied into the title, subtitle and list views
 * whenever the item is replaced (bit 0x1) or everything is refreshed (bit 0x4). None of those
 * fields is observable, so nothing is registered. The listener is stored under bit 0x2 but read
 * only when the button is clicked, through onPositionClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.detail.ActivityDescriptionViewModel;
import app.activity.detail.BulletPointsItem;
import app.bindings.RecyclerViewExtensionsKt;
import app.bindings.TextViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.touch.ViewUtilsKt;
import listeners.PositionClickListener;

import com.nordaza.fitnessworld.R;

import java.util.List;

public class BookingDetailBinding extends TextRecyclerBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;



    // views
    @NonNull
    public final Button bookButton;
    // listeners
    public final View.OnClickListener buttonClickListener;
    // pending
    public long mDirtyFlags = -1L;

    public BookingDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the views are mapped once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
    }

    private BookingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.listView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bookButton = (Button) bindings[4];
        this.bookButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener is built here with this binding as its callback and 1 as its position. It
        // is attached to bookButton only when bit 0x4 is set.
        buttonClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A new item sets 0x1, which the 0x5 masks below pick up to refresh all text and list
        // bindings.
        if (17 == variableId) {
            this.mViewModel = (BulletPointsItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (3 == variableId) {
            // A new listener sets 0x2, which no mask in executeBindings tests, so no views change;
            // the listener is picked up at click time instead.
            this.mListener = (ActivityDescriptionViewModel.ActivityListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // localize variables for thread safety
        // viewModel
        BulletPointsItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // listener
        ActivityDescriptionViewModel.ActivityListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields are read into locals first, and the listener is called only when both the
        // listener and the item are non-null; otherwise the click does nothing. Position and view
        // play no part in the outcome.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                listener.onActivityInfoClicked(viewModel.activity);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BulletPointsItem viewModel = mViewModel;
        String viewModelPrimaryColor = null;
        String viewModelTitle = null;
        String viewModelDescription = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItem = null;
        List viewModelItems = null;
        RecyclerView.ItemDecoration viewModelSpacingDecoration = null;

        // 0x5 means a new item or a full refresh. With a null item every local stays null, and
        // those nulls are passed to the setters below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.primaryColor;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                    // read viewModel.items
                    viewModelItems = viewModel.focusPoints;
                    // read viewModel.item
                    viewModelItem = viewModel.itemBinding;
                    // read viewModel.spacingDecoration
                    viewModelSpacingDecoration = viewModel.spacingDecoration;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelDescription);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelTitle);
            // The subtitle colour arrives as a string from the item's primaryColor field.
            TextViewExtensionsKt.setTextColorFromString(this.subtitleView, viewModelPrimaryColor);
            RecyclerViewExtensionsKt.setItemDecoration(this.listView, viewModelSpacingDecoration);
            BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItem, viewModelItems, null, null, null, null);
        }
        // Only the full refresh bit attaches the button listener. The constructor's invalidateAll
        // sets it once, and because the listener object never changes, later item updates skip
        // this step.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtilsKt.setOnClickListener(this.bookButton, this.buttonClickListener);
        }
    }
}
