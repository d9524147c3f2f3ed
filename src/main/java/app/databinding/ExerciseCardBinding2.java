/*
 * Binds a card with an image and three click targets to a BannerViewModel and a
 * BannerCard.CardActions handler. The view model's imageUrl observable takes listener slot 0 and
 * dirty bit 0x1. The handler uses bit 0x2, a new view model 0x4 and a full refresh 0x8.
 * executeBindings reloads the image on 0x1, 0x4 or 0x8, and attaches the three
 * PositionClickListener callbacks only on 0x8. Each click then reaches onPositionClick with its
 * position id, and that method reads the current handler at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

import app.bindings.ImageLoader;
import app.booking.ui.BannerCard;
import app.booking.ui.BannerViewModel;
import app.touch.ViewUtilsKt;
import listeners.PositionClickListener;

public class ExerciseCardBinding2 extends CardButtonBinding3 implements PositionClickListener.PositionClickCallback {

    /**
     * Slots 5 to 8 are the text views and the separator, found by id. Slots 0 to 4 are the root
     * and the bound views, which gives nine entries in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.text_view_1, 5);
        viewIdMap.put(R.id.text_view_2, 6);
        viewIdMap.put(R.id.text_view_3, 7);
        viewIdMap.put(R.id.separator, 8);
    }
    public long dirtyFlags = -1;
    public final ImageView mboundView2;
    public final Button mboundView3;
    // listeners
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;

    public ExerciseCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ExerciseCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves listener slot 0, the one used for viewModel.imageUrl.
        super(bindingComponent, root, 1, (Button) bindings[4], (CardView) bindings[1], (View) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]
        ) ;
        this.button.setTag(null);
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Position ids 1, 2 and 3 choose the branch in onPositionClick: 1 for the card, 2 for
        // mboundView3 and 3 for button.
        mCallback5 = new PositionClickListener(this, 2);
        mCallback6 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            this.mSelectionHandler = (BannerCard.CardActions) variable;
            synchronized(this) {
                // Bit 0x2 lies outside the 0xd mask, and the listeners read mSelectionHandler on
                // every click. Replacing the handler therefore needs no view update.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (17 == variableId) {
            this.mViewModel = (BannerViewModel) variable;
            synchronized(this) {
                // Bit 0x4 lies inside mask 0xd, so a new view model re-reads imageUrl, moves slot
                // 0 and reloads the image.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            // Any id other than 5 or 17 returns false, which tells the caller this layout does not
            // declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ObservableField viewModelImageUrl = null;
        String viewModelImageUrlGet = null;

        // The flags are copied and zeroed under the lock. A change that arrives during the update
        // sets a fresh bit instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerViewModel viewModel = mViewModel;

            // 0xd = 0x1 | 0x4 | 0x8, meaning imageUrl changed, a new view model, or a full
            // refresh.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    // Moves slot 0 onto the current imageUrl, or releases it when the view model
                    // is null. After that, set() calls on the field mark bit 0x1.
                    updateRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = (String) viewModelImageUrl.get();
                    }
            }
        // The listeners are attached once per full refresh. They hold no handler reference, so
        // later handler changes need no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewUtilsKt.setOnClickListener(this.button, mCallback6);
            ViewUtilsKt.setOnClickListener(this.cardView, mCallback4);
            ViewUtilsKt.setOnClickListener(this.mboundView3, mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model or a null URL, loadImage receives null.
            ImageLoader.loadImage(this.mboundView2, viewModelImageUrlGet, 0, false);
        }
    }

    @Override
    public final void onPositionClick(int id, View callbackArg_0) {
        // localize variables for thread safety
        BannerCard.CardActions selectionHandler = mSelectionHandler;
        boolean selectionHandlerJavaLangObjectNull = false;



        // With no handler, every click does nothing. Ids 1 and 2 both call onClick, id 3 calls
        // onTertiaryClick, and any other id is ignored.
        switch(id) {
            case 1: {
                selectionHandlerJavaLangObjectNull = (selectionHandler) != (null);
                if (selectionHandlerJavaLangObjectNull) {



                    selectionHandler.onClick();
                }
                break;
            }
            case 2: {
                selectionHandlerJavaLangObjectNull = (selectionHandler) != (null);
                if (selectionHandlerJavaLangObjectNull) {



                    selectionHandler.onClick();
                }
                break;
            }
            case 3: {
                selectionHandlerJavaLangObjectNull = (selectionHandler) != (null);
                if (selectionHandlerJavaLangObjectNull) {



                    selectionHandler.onTertiaryClick();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the only bit that attaches the click listeners, so the constructor's call
                // here is what wires them up.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ObservableField<String> ViewModel, int fieldId) {
        // ObservableField reports a set() as field id 0. Returning true lets ViewDataBinding
        // schedule the rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
