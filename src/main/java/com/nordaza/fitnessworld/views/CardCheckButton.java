/*
 * A card that acts as a checkable button: its checked state is stored as the view's selected
 * state, so selector drawables and colors keyed on selection follow it. The inner text view
 * carries the label and has its own click listener, and onInitClicked, reachable through
 * invokeInitListener, turns a call into performClick on the card.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.activity.callbacks.ActionClickListener;
import app.activity.callbacks.StyleableAttrs;
import app.util.ViewExtensionsKt;

import com.nordaza.fitnessworld.R;

public class CardCheckButton extends CardView implements Checkable {
  private TextView mText;

  private void onInitClicked(View view) {
    performClick();
  }

  /**
   * Styled attribute 0 gives the text and 1 an optional text color; a missing color keeps the
   * layout's default. The TypedArray is recycled once read, and with null attributes the text ends
   * up empty.
   */
  private void init(AttributeSet attributeSet) {
    LayoutInflater.from(getContext()).inflate(R.layout.view_card_check_button, this, true);
    mText = (TextView) findViewById(R.id.card_text);
    mText.setSoundEffectsEnabled(false);
    ViewExtensionsKt.setSafeClickListener(mText, new ActionClickListener(this));
    TypedArray styledAttributes = getContext().obtainStyledAttributes(attributeSet,
        StyleableAttrs.cardCheckButton, 0, 0);

    setText(styledAttributes.getString(0));

    ColorStateList colors = styledAttributes.getColorStateList(1);
    if (colors != null) {
      setTextColor(colors);
    }

    styledAttributes.recycle();
  }

  public CardCheckButton(Context context) {
    super(context);
    init(null);
  }

  public CardCheckButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public CardCheckButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  public static void invokeInitListener(CardCheckButton cardCheckButton, View view) {
    cardCheckButton.onInitClicked(view);
  }

  @Override
  public boolean isChecked() {
    return isSelected();
  }

  @Override
  public void setChecked(boolean z) {
    setSelected(z);
  }

  /**
   * Disabling dims the whole card to 60% opacity and disables the text as well, because the text
   * view takes taps separately from the card.
   */
  @Override
  public void setEnabled(boolean z) {
    mText.setEnabled(z);
    setAlpha(z ? 1.0f : 0.6f);
    super.setEnabled(z);
  }

  public void setText(int text) {
    mText.setText(text);
  }

  public void setText(CharSequence text) {
    mText.setText(text);
  }

  public void setTextColor(ColorStateList list) {
    mText.setTextColor(list);
  }

  @Override
  public void toggle() {
    setChecked(!isChecked());
  }
}
