/*
 * Abstract binding for a panel with primary and secondary buttons, a card and a content frame,
 * paired with a BookingDetailViewModel held in the public presenter field. Subclasses must
 * implement setPresenter; this class only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.actions.BookingDetailViewModel;

public abstract class ButtonPanelBinding2 extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final CardView cardView;

    public final FrameLayout contentFrame;

    public BookingDetailViewModel presenter;

    /**
     * Of the two CardView arguments, the second is the one kept in cardView. The first CardView,
     * the ImageView, the ConstraintLayout and both TextViews are accepted but not stored.
     */
    public ButtonPanelBinding2(Object $component, View root, int localFieldCount, Button primaryButton, Button secondaryButton, CardView cardView, CardView cardView2, ImageView imageView, FrameLayout contentFrame, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super($component, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView2;
        this.contentFrame = contentFrame;
    }

    public abstract void setPresenter(BookingDetailViewModel presenter);

}
