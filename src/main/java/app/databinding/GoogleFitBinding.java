/*
 * Binds a two-button card whose buttons post a one-shot Boolean into the card view model's
 * flagLiveData. The constructor fills 7 view slots and creates two PositionClickListener
 * instances, for positions 1 and 2. It then calls invalidateAll, which sets bit 0x2, so the next
 * executeBindings attaches the position 2 listener to mCancelButton and the position 1 listener to
 * mConfirmButton. setCard stores the view model under bit 0x1, which changes no view.
 * onPositionClick reads mCard when a button is pressed and does nothing if it is null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class GoogleFitBinding extends CardSelectionBinding implements listeners.PositionClickListener.PositionClickCallback {
    public final android.view.View.OnClickListener firstClickCallback;
    public final android.view.View.OnClickListener secondClickCallback;
    public long dirtyFlags;
    /**
     * Slots 0 to 2 are not listed. They hold the root layout and the two buttons, whose plain tags
     * the constructor clears.
     */
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.google_fit_icon_background, 3);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.google_fit_icon, 4);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.google_fit_title, 5);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.google_fit_description, 6);
    }

    public GoogleFitBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }

    private GoogleFitBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] views) {
        super(bindingComponent, root, 0, (Button) views[2], (Button) views[1], (TextView) views[6],
                (ImageView) views[4], (View) views[3], (TextView) views[5]);
        this.dirtyFlags = -1L;
        mCancelButton.setTag(null);
        mConfirmButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        // Both listeners call back into onPositionClick on this object and are told apart only by
        // their position number.
        this.firstClickCallback = new listeners.PositionClickListener(this, 1);
        this.secondClickCallback = new listeners.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and then zeroed under the lock, so a setCard on another thread
            // during this pass leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 from invalidateAll attaches the listeners. A card change alone leaves them
        // in place, since they look up mCard when pressed.
        if ((dirtyFlags & 0x2L) != 0) {
            app.touch.ViewUtilsKt.setOnClickListener(this.mCancelButton, this.secondClickCallback);
            app.touch.ViewUtilsKt.setOnClickListener(this.mConfirmButton, this.firstClickCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            // This delegates to setCard, so the variable path and a direct setCard call flag,
            // notify and rebind the same way.
            setCard((app.challenges.BooleanStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(app.challenges.BooleanStateViewModel Card) {
        this.mCard = Card;
        synchronized (this) {
            // Bit 0x1 records the new card but matches no mask in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // listener callback
        switch(position) {
            // Position 1 belongs to the mConfirmButton listener. Any position other than 1 or 2
            // matches no case and has no effect.
            case 1: {
                // Card != null
                boolean Card1 = false;
                app.challenges.BooleanStateViewModel card = mCard;
                // Card != null
                Card1 = (card) != (null);
                if (Card1) {
                    // The FALSE value is wrapped in a SingleUseValue before being set.
                    card.flagLiveData.setValue(new app.activity.callbacks.SingleUseValue<>(Boolean.FALSE));
                }
                break;
            }
            case 2: {
                // Card != null
                boolean Card2 = false;
                app.challenges.BooleanStateViewModel card = mCard;
                // Card != null
                Card2 = (card) != (null);
                if (Card2) {
                    // Position 2 belongs to the mCancelButton listener and posts TRUE in the same
                    // wrapper.
                    card.flagLiveData.setValue(new app.activity.callbacks.SingleUseValue<>(Boolean.TRUE));
                }
                break;
            }
        }
    }
}
