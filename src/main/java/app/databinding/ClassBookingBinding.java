/*
 * Abstract binding for a class booking screen. It holds cards, buttons, text views, dividers, a
 * footer layout, a RecyclerView of times and a result-count row, plus the ClassBookingViewModel
 * that subclasses receive through setViewModel. The constructor only stores views, so which view
 * fills which field is given by its assignments, not by the parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel;

public abstract class ClassBookingBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final Button bookButton;

    public final Button cancelButton;
    public final TextView capacityText;
    public final CardView detailsCard;
    public final TextView durationText;
    public final TextView emptyText;
    public final View divider;

    public final ConstraintLayout footerView;
    public final View bottomView;
    public final CardView headerCard;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;

    public final RecyclerView timesList;
    /** The results' count row (BookingSearchObserver shows it when a search finds classes). */
    public final LinearLayout resultCount;
    /**
     * Public model reference for subclasses; the constructor leaves it null.
     */
    public ClassBookingViewModel mViewModel;

    public ClassBookingBinding(Object _bindingComponent, View _root, int _localFieldCount1, CardView cardView, TextView classImage, TextView classSubtitle, Button classTitle, CardView expirationInfo, TextView footerCard, TextView footerText, TextView footerButton, Button fragmentClassSelection, CardView infoCard, View headerContainer, CardView headerLayout, View nameLabel, RecyclerView nextButton, TextView nextImage, LinearLayout previousButton, ConstraintLayout previousImage, View progressSubtitle) {
        // Example of the mapping: the Button passed as classTitle becomes bookButton, the
        // RecyclerView passed as nextButton becomes timesList, and the ConstraintLayout passed as
        // previousImage becomes footerView.
        super(_bindingComponent, _root, _localFieldCount1);
        this.headerCard = cardView;
        this.titleText = classImage;
        this.subtitleText = classSubtitle;
        this.bookButton = classTitle;
        this.detailsCard = expirationInfo;
        this.priceText = footerCard;
        this.capacityText = footerText;
        this.durationText = footerButton;
        this.cancelButton = fragmentClassSelection;
        this.divider = headerContainer;
        this.bottomDivider = nameLabel;
        this.timesList = nextButton;
        this.emptyText = nextImage;
        this.footerView = previousImage;
        this.bottomView = progressSubtitle;
        this.resultCount = previousButton;
    }

    public abstract void setViewModel(ClassBookingViewModel ViewModel);
}
