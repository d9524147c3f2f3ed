/*
 * Builds a CardViewWithButtonLayout inside a bare AppCompat activity. The tests check how
 * setButtonState sets the visibility and enabled state of the button, the progress bar and the
 * button container. They also check where views added later are placed, and that setButtonText
 * with a zero resource id keeps the current text.
 */
package com.nordaza.fitnessworld.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordaza.fitnessworld.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The card with a button that many of the app's lists and screens show (news banner, bookings, packages). */
@RunWith(RobolectricTestRunner.class)
public class CardViewWithButtonLayoutTest {
    private CardViewWithButtonLayout card;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs the activity's creation, so the card's AppCompat
        // views inflate under an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        card = new CardViewWithButtonLayout(controller.setup().get());
    }

    @Test
    public void eachButtonStateStartsFromTheShownButton() {
        // The states are applied one after another on the same card, so each later check also
        // shows that a state restores what the one before it hid. For example, GREEN after GONE
        // makes the container visible again.
        card.setButtonState(CardViewWithButtonLayout.BUTTON_STATE_LOADING);
        assertEquals(View.GONE, card.button.getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.progress_bar).getVisibility());

        card.setButtonState(CardViewWithButtonLayout.BUTTON_STATE_GONE);
        assertEquals(View.GONE, card.buttonContainer.getVisibility());

        card.setButtonState(CardViewWithButtonLayout.BUTTON_STATE_GREEN);
        assertEquals(View.VISIBLE, card.buttonContainer.getVisibility());
        assertEquals(View.VISIBLE, card.button.getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(card.button.isEnabled());

        // GRAY disables the button.
        card.setButtonState(CardViewWithButtonLayout.BUTTON_STATE_GRAY);
        assertFalse(card.button.isEnabled());
    }

    @Test
    public void contentAddedLaterGoesIntoTheCardAndTextResZeroKeepsTheText() {
        TextView content = new TextView(card.getContext());
        card.addView(content);
        // A view added after construction goes into the card's inner container, not directly into
        // the card.
        assertSame(card.getContainer(), content.getParent());

        card.setButtonText("Book");
        // Zero is not a resource id, so the earlier text "Book" stays.
        card.setButtonText(0);
        assertEquals("Book", card.button.getText().toString());
    }
}
