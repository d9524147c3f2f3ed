/*
 * View holder for a booking row whose root layout is a card with a built-in button; it exposes
 * that button as the row's action button.
 */
package app.booking.items;

import android.view.View;
import android.widget.Button;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;

import app.booking.ui.BookingViewHolder;

public final class CardButtonViewHolder extends BookingViewHolder {
    public CardButtonViewHolder(View view) {
        super(view);
    }
    @Override
    public Button actionButton() {
        // Returns null when root_layout is absent or is some other view type, so callers must
        // handle a missing button.
        View findViewById = this.itemView.findViewById(R.id.root_layout);
        CardViewWithButtonLayout cardViewWithButtonLayout = findViewById instanceof CardViewWithButtonLayout ? (CardViewWithButtonLayout) findViewById : null;
        if (cardViewWithButtonLayout != null) {
            return cardViewWithButtonLayout.getButton();
        }
        return null;
    }
}
