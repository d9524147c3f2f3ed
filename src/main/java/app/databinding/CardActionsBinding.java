/*
 * Binds a RecommendedSignatureItem to a card with an icon, a title and two buttons. Setting the
 * item, or a change in its observable name, sets bits in dirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits and updates only the views they cover. The two
 * nested listeners are created once, kept in fields and reused with their item swapped on each
 * rebind. Each listener forwards a tap to the item's listener with the item's activity.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaza.fitnessworld.R;

import app.activity.detail.RecommendedSignatureItem;
import app.bindings.ImageLoader;
import app.touch.ViewUtilsKt;

import java.util.Objects;

public class CardActionsBinding extends BaseRowBinding {

    /**
     * Cached listener instances: executeBindings creates each one the first time it is needed and
     * afterwards only replaces its item.
     */
    public SecondaryClickListener secondaryClickListener;
    public PrimaryClickListener primaryClickListener;
    /**
     * Pending-work bits: 1 means the observed name field changed, 2 means the item was set, and 4
     * means a full invalidation. The starting value of -1 sets every bit.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CardActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CardActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (Button) bindings[5]
                , (Button) bindings[4]
                );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets code that holds only the
        // view look this binding up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets fresh bits, which the next pass handles.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecommendedSignatureItem data = (RecommendedSignatureItem) this.data;
        CharSequence nameSpannable = null;
        String imageUrl = null;
        SecondaryClickListener dataSecondaryClickListener;
        PrimaryClickListener dataPrimaryClickListener;
        if ((dirtyFlags & 7) != 0) {
            // The image URL and the listeners depend only on the item itself, so they are read for
            // bits 2 and 4. For example, a name change alone leaves dirtyFlags at 1, and 1 & 6 is
            // 0. The else branch runs and the later 6-mask block is skipped, so the icon and click
            // handlers stay as they were.
            if ((dirtyFlags & 6) != 0 && data != null) {
                imageUrl = data.imageUrl;

                dataSecondaryClickListener = secondaryClickListener;
                if (dataSecondaryClickListener == null) {
                    dataSecondaryClickListener = new SecondaryClickListener();
                    secondaryClickListener = dataSecondaryClickListener;
                }
                // The reused listener is pointed at the current non-null item, so a later tap
                // reports the item that was bound last.
                dataSecondaryClickListener.item = data;

                dataPrimaryClickListener = primaryClickListener;
                if (dataPrimaryClickListener == null) {
                    dataPrimaryClickListener = new PrimaryClickListener();
                    primaryClickListener = dataPrimaryClickListener;
                }
                dataPrimaryClickListener.item = data;
            } else {
                imageUrl = null;
                dataSecondaryClickListener = null;
                dataPrimaryClickListener = null;
            }

            ObservableField dataNameSpannable;
            if (data != null) {
                dataNameSpannable = data.nameSpannable;
            } else {
                dataNameSpannable = null;
            }
            // the name text is observed as local field 0
            updateRegistration(0, dataNameSpannable);
            // When there is no item or no name field, nameSpannable stays null and the title is
            // cleared.
            if (dataNameSpannable != null) {
                nameSpannable = (SpannableString) dataNameSpannable.get();
            }
        } else {
            dataSecondaryClickListener = null;
            dataPrimaryClickListener = null;
        }
        if ((dirtyFlags & 6) != 0) {
            ImageLoader.loadImage(this.iconView, imageUrl, 0, false);
            ViewUtilsKt.setOnClickListener(this.primaryButton, dataPrimaryClickListener);
            ViewUtilsKt.setOnClickListener(this.secondaryButton, dataSecondaryClickListener);
            // The whole card shares the secondary listener, so tapping outside the buttons acts
            // like the secondary button.
            ViewUtilsKt.setOnClickListener(this.rootLayout, dataSecondaryClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // The title uses mask 7, so it refreshes on a name change (bit 1) as well as when the
            // item is replaced or everything is invalidated.
            TextViewBindingAdapter.setText(this.titleView, nameSpannable);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 17 holds the item, and bit 2 triggers the image, listener and title updates.
        // Any other id returns false.
        if (17 == variableId) {
            this.data = (RecommendedSignatureItem) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(17);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variable = false;
        switch (localFieldId) {
            case 0: {
                variable = onChangeDataNameSpannable((ObservableField) object, fieldId);
            }
            break;
        }
        return variable;
    }

    /**
     * Sets bit 1 so that only the title block reruns. A non-zero field id is reported as
     * unhandled.
     */
    private boolean onChangeDataNameSpannable(ObservableField dataNameSpannable, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public static class PrimaryClickListener implements View.OnClickListener {
        public RecommendedSignatureItem item;

        @Override
        public void onClick(View view) {
            RecommendedSignatureItem item = this.item;
            // The item is always assigned in executeBindings before the listener reaches a view.
            Objects.requireNonNull(item);
            Intrinsics.checkNotNullParameter(view, "view");
            // A primary tap calls onActivityClicked, while the secondary listener calls
            // onActivityInfoClicked, both with the item's activity.
            item.listener.onActivityClicked(item.activity);
        }
    }

    public static class SecondaryClickListener implements View.OnClickListener {
        public RecommendedSignatureItem item;

        @Override
        public void onClick(View view) {
            RecommendedSignatureItem item = this.item;
            Objects.requireNonNull(item);
            Intrinsics.checkNotNullParameter(view, "view");
            item.listener.onActivityInfoClicked(item.activity);
        }
    }
}
