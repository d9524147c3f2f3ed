/*
 * Binds a BookingBannerItem and an OnViewClickListener to a booking banner whose layout switches
 * on the model's canBook flag. The flag picks the container height from one of two dimensions, one
 * of two drawables for the content image, and which divider and switch view get a true visibility
 * value. The model's button text, title and subtitle observables fill the button and two text
 * views. setVariable and the onChange handlers only set dirtyFlags bits, and executeBindings
 * applies the pending ones after clearing them under the lock. Button taps reach onPositionClick
 * through a PositionClickListener and are forwarded with the current model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;
import ui.items.BookingBannerItem;
import listeners.PositionClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.touch.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public class TorreRexBannerBinding extends ScrollableFormBinding  implements PositionClickListener.PositionClickCallback {

    /**
     * Slot 0 of the mapped views; executeBindings resizes it from canBook.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * Routes button taps to onPositionClick; attached to the button only on a full rebind.
     */
    @NonNull
    public final View.OnClickListener clickListener;
    // 0x40 is set by invalidateAll and marks a full rebind
    public long dirtyFlags = -1;

    /**
     * Maps eight views, none of them by id, and passes them to the private constructor.
     */
    public TorreRexBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private TorreRexBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observables are tracked, hence the local field count of 4; the cast order must
        // follow ScrollableFormBinding's constructor parameters.
        super(bindingComponent, root, 4
                , (Button) bindings[7]
                , (TextView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[4]
                , (View) bindings[3]
                , (TextView) bindings[5]
        );
        ((Button) this.buttonView).setTag(null);
        this.titleView.setTag(null);
        ((AppCompatImageView) this.contentView).setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        ((View) this.switchView).setTag(null);
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
// listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask in executeBindings, so the next pass refreshes every view and
     * attaches the button listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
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

    /**
     * Id 4 stores the click listener in the inherited footerView field with bit 0x10; id 17 stores
     * the model with bit 0x20. Bit 0x10 appears in no mask in executeBindings, so a new listener
     * changes no view and matters only when onPositionClick reads the field at tap time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.footerView = (OnViewClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (17 == variableId) {
            this.viewModel = (BookingBannerItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local ids 0 to 3 are canBook, buttonText, title and subtitle, setting bits 0x1 to 0x8 when
     * fieldId is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCanBook((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelButtonText((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCanBook(ObservableField ViewModelCanBook, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(ObservableField ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x6f is every bit except 0x10, so a pass caused only by a new listener reads nothing from
     * the model.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookingBannerItem viewModel = (BookingBannerItem) this.viewModel;
        boolean iArrowView19Void1 = false;
        String bookingBannerItemGetCenterString = null;
        boolean bookingBannerItemCastBooleanValue = false;
        String valueOf = null;
        String valueOf1 = null;
        Drawable resourcesNullBookingBannerItemCastResourcesNullNullColor = null;
        float resourcesDimension = 0f;

        ObservableField bookingBannerItemCastResourcesNullNull1 = null;
        ObservableField bookingBannerItem = null;
        ObservableField container1 = null;
        ObservableField viewModelSubtitle1 = null;

        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs for a canBook change, a new model or a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canBook
                    bookingBannerItemCastResourcesNullNull1 = viewModel.canBook;
                }
                // safeUnbox below turns a null field or a null value into false, so a missing flag
                // gives the non-booking variant of height, image and dividers.
                updateRegistration(0, bookingBannerItemCastResourcesNullNull1);

                // read viewModel.canBook.get()
                bookingBannerItemCastBooleanValue = ViewDataBinding.safeUnbox(bookingBannerItemCastResourcesNullNull1 != null
                        ? (Boolean) bookingBannerItemCastResourcesNullNull1.get() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    // marks which branch of the canBook conditionals was taken
                    if (bookingBannerItemCastBooleanValue) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    }
                }
                // Chooses pt_banner_bigger_height when booking is possible, otherwise
                // pt_banner_default_height.
                resourcesDimension = containerLayout.getResources()
                        .getDimension(bookingBannerItemCastBooleanValue ? R.dimen.pt_banner_bigger_height
                        : R.dimen.pt_banner_default_height);
                boolean cannotBook = !bookingBannerItemCastBooleanValue;
                // Picks one of two drawables by resource id, resolved from the content view's
                // context.
                resourcesNullBookingBannerItemCastResourcesNullNullColor = bookingBannerItemCastBooleanValue
                        ? AppCompatResources.getDrawable(((AppCompatImageView) contentView).getContext(), 2131231430)
                        : AppCompatResources.getDrawable(((AppCompatImageView) contentView).getContext(), 2131231431);
                // Holds the negation of canBook and later drives dividerBottom.
                iArrowView19Void1 = ViewDataBinding.safeUnbox(cannotBook);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonText
                    bookingBannerItem = viewModel.buttonText;
                }
                updateRegistration(1, bookingBannerItem);


                if (bookingBannerItem != null) {
                    // read viewModel.buttonText.get()
                    valueOf = (String) bookingBannerItem.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    container1 = viewModel.title;
                }
                updateRegistration(2, container1);


                if (container1 != null) {
                    // read viewModel.title.get()
                    valueOf1 = (String) container1.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle1 = viewModel.subtitle;
                }
                updateRegistration(3, viewModelSubtitle1);


                if (viewModelSubtitle1 != null) {
                    // read viewModel.subtitle.get()
                    bookingBannerItemGetCenterString = (String) viewModelSubtitle1.get();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            ViewUtilsKt.setOnClickListener((Button) this.buttonView, this.clickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText((Button) this.buttonView, valueOf);
        }
        // titleView receives the subtitle observable's value, while messageView below receives
        // title.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, bookingBannerItemGetCenterString);
        }
        // Example: canBook changes to true, so flags hold 0x1 plus the branch bits; only this
        // block matches, swapping the image, height and visibility, while the 0x62, 0x64 and 0x68
        // blocks are skipped.
        if ((dirtyFlags & 0x61L) != 0) {
            AppCompatImageView view = (AppCompatImageView) contentView;
            Intrinsics.checkNotNull(view, "view");
            // Throws if the drawable lookup returned null, before the image is set.
            Intrinsics.checkNotNull(resourcesNullBookingBannerItemCastResourcesNullNullColor, "drawable");
            view.setImageDrawable(resourcesNullBookingBannerItemCastResourcesNullNullColor);
            ConstraintLayout constraintLayout = containerLayout;
            Intrinsics.checkNotNull(constraintLayout, "view");
            ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
            // The cast truncates the dimension, e.g. 120.75 px becomes 120.
            layoutParams.height = (int) resourcesDimension;
            constraintLayout.setLayoutParams(layoutParams);
            // dividerTop and switchView follow canBook and dividerBottom its negation, so exactly
            // one of the two dividers gets a true value.
            ViewUtilsKt.setVisibleOrInvisible(this.dividerTop, bookingBannerItemCastBooleanValue);
            ViewUtilsKt.setVisibleOrInvisible(this.dividerBottom, iArrowView19Void1);
            ViewUtilsKt.setVisibleOrInvisible((View) this.switchView, bookingBannerItemCastBooleanValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, valueOf1);
        }
    }

    /**
     * Ignores position and view and forwards the current model, possibly null, to the listener
     * stored through variable id 4; without a listener the tap does nothing.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        OnViewClickListener footerView = (OnViewClickListener) this.footerView;
        BookingBannerItem viewModel = (BookingBannerItem) this.viewModel;
        if (footerView != null) {
            footerView.onViewClicked(viewModel);
        }
    }
}
