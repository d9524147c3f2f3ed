/*
 * Binds one cart row to an ActivityViewModel and an ItemActionListener. executeBindings observes
 * viewModel.title, an ObservableField holding a SpannableString, for the title text, and loads
 * viewModel.imageUrl into the image. It also attaches three PositionClickListener instances made
 * in the constructor. Every click returns through onPositionClick with the source id given at
 * creation, and the handler reads the current itemActionListener and viewModel at that moment, so
 * changing either takes effect without re-attaching listeners.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

import app.booking.ui.ActivityListViewModel;
import app.booking.ui.ActivityViewModel;
import app.bindings.ImageLoader;
import listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.touch.ViewUtilsKt;

public class CartItemBinding extends ActionRowBinding implements PositionClickListener.PositionClickCallback {

    // views
    @NonNull
    public final ConstraintLayout rowLayout;
    // listeners
    public final View.OnClickListener secondaryClickListener;
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener rowClickListener;

    public CartItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots and no id map: every bound view, indices 0 to 5, is found through its layout
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title ObservableField, registered as local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (Button) bindings[5]
            , (Button) bindings[4]
            );
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.rowLayout = (ConstraintLayout) bindings[2];
        this.rowLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        secondaryClickListener = new PositionClickListener(this, 2);
        primaryClickListener = new PositionClickListener(this, 3);
        rowClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone matches all three masks (0xb, 0x8, 0xa), so the first pass attaches the
            // listeners, loads the image and sets the title.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the viewModel variable, 3 the one of itemActionListener
        if (17 == variableId) {
            // Setting the view model raises 0x2, which re-reads the title and reloads the image on
            // the next pass.
            this.viewModel = (ActivityViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (3 == variableId) {
            // The action listener raises 0x4, which no mask in executeBindings tests; it is only
            // read at click time, so no view changes.
            this.itemActionListener = (ActivityListViewModel.ItemActionListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            // Other ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title, is observed.
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField viewModelTitle, int fieldId) {
        // 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches mask 0xb but not 0xa, so a title change updates the text
                    // without reloading the image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a change during binding schedules
            // another pass.
            mDirtyFlags = 0;
        }
        ActivityViewModel viewModel = this.viewModel;
        java.lang.CharSequence viewModelTitleValue = null;
        java.lang.String viewModelImageUrl = null;
        androidx.databinding.ObservableField viewModelTitle = null;

        // 0xb is title, viewModel and invalidate-all together; imageUrl is read here too but is
        // only used when 0xa also matches.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registration runs even when viewModel is null, switching the observer to the
                // current title field.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read the value held by viewModel.title
                    viewModelTitleValue = (SpannableString) viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are final and never change, so they are attached only on
            // invalidate-all (0x8), not on model changes.
            ViewUtilsKt.setOnClickListener(this.primaryButton, primaryClickListener);
            ViewUtilsKt.setOnClickListener(this.secondaryButton, secondaryClickListener);
            ViewUtilsKt.setOnClickListener(this.rowLayout, rowClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null view model the URL passed is null.
            ImageLoader.loadImage(this.imageView, viewModelImageUrl, 0, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        switch(sourceId) {
            case 1 : {
                // Both collaborators are read fresh and the call is skipped when either is null,
                // so clicks before binding do nothing.
                ActivityListViewModel.ItemActionListener itemActionListener = this.itemActionListener;
                ActivityViewModel viewModel = this.viewModel;

                if (itemActionListener != null && viewModel != null) {
                    itemActionListener.onItemClick(viewModel.activity);
                }
                break;
            }
            case 2 : {
                ActivityListViewModel.ItemActionListener itemActionListener = this.itemActionListener;
                ActivityViewModel viewModel = this.viewModel;

                if (itemActionListener != null && viewModel != null) {
                    itemActionListener.onItemClick(viewModel.activity);
                }
                break;
            }
            case 3 : {
                ActivityListViewModel.ItemActionListener itemActionListener = this.itemActionListener;
                ActivityViewModel viewModel = this.viewModel;

                if (itemActionListener != null && viewModel != null) {
                    // Only the primary button, source 3, calls onItemAction; sources 1 and 2 both
                    // call onItemClick with the same activity.
                    itemActionListener.onItemAction(viewModel.activity);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): itemActionListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
