/*
 * Builds a two-button confirmation dialog from a data-bound layout, with chained setters for its
 * title, message, button texts and button actions. Every constructor inflates the layout and wires
 * the views, so the setters can be called right after construction. Button actions dismiss the
 * dialog before running the supplied Runnable, and the static invoke methods let outside click
 * listeners reach these private handlers.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.activity.callbacks.ActionClickListener;
import app.databinding.TwoButtonBinding;
import app.util.ViewExtensionsKt;

import com.nordaza.fitnessworld.R;

public class BookingDialog extends AlertDialog {
  private Button positiveButton;
  private Button negativeButton;
  private TextView dialogMessage;
  private TextView dialogTitle;

  /**
   * Binds the fields from the inflated layout, with button as the negative and button2 as the
   * positive button, and gives the negative button a default listener that
   * setNegativeButtonListener may later change.
   */
  private void initViews() {
    TwoButtonBinding dataBinding = (TwoButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
        R.layout.dialog_booking_confirmation, null, false);

    dialogTitle = dataBinding.title;
    dialogMessage = dataBinding.message;
    negativeButton = dataBinding.button;
    positiveButton = dataBinding.button2;
    // The animation style goes on the window attributes before the dialog is shown; null
    // attributes leave the default animation.
    WindowManager.LayoutParams attributes = getWindow().getAttributes();
    if (attributes != null) {
      attributes.windowAnimations = R.style.DialogAnimation;
    }
    setView(dataBinding.getRoot());
    ViewExtensionsKt.setSafeClickListener(negativeButton, new ActionClickListener(this));
  }

  private void onInitClicked(View view) {
    dismiss();
  }

  /**
   * Dismisses before running the action, so the Runnable runs while the dialog is closing; a null
   * Runnable throws only after dismissal.
   */
  private void onNegativeClicked(final Runnable runnable, View view) {
    dismiss();
    runnable.run();
  }

  private void onPositiveClicked(final Runnable runnable, View view) {
    dismiss();
    runnable.run();
  }

  public BookingDialog(Context context) {
    super(context);
    initViews();
  }

  public BookingDialog(Context context, int themeResId) {
    super(context, themeResId);
    initViews();
  }

  public BookingDialog(Context context, boolean cancelable,
      DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
    initViews();
  }

  public static void invokeInitListener(BookingDialog dialog, View view) {
    dialog.onInitClicked(view);
  }

  public static void invokeNegativeListener(BookingDialog dialog, Runnable runnable, View view) {
    dialog.onNegativeClicked(runnable, view);
  }

  public static void invokePositiveListener(BookingDialog dialog, Runnable runnable, View view) {
    dialog.onPositiveClicked(runnable, view);
  }

  /**
   * Null or empty text is ignored; otherwise it is added after a blank line, so the message Booked
   * plus See you becomes Booked, an empty line, then See you.
   */
  public BookingDialog appendDialogMessage(String s) {
    if (s != null && s.length() != 0) {
      dialogMessage.append("\n\n" + s);
    }
    return this;
  }

  public BookingDialog setDialogMessage(int message) {
    dialogMessage.setText(message);
    return this;
  }

  public BookingDialog setDialogMessage(String message) {
    dialogMessage.setText(message);
    return this;
  }

  /**
   * The string resource is used as a format string and filled with args.
   */
  public BookingDialog setDialogMessageWithArgs(int message, Object... args) {
    dialogMessage.setText(getContext().getString(message, args));
    return this;
  }

  public BookingDialog setDialogTitle(int title) {
    dialogTitle.setText(title);
    return this;
  }

  public BookingDialog setDialogTitle(CharSequence title) {
    dialogTitle.setText(title);
    return this;
  }

  public BookingDialog setIsCancelable(boolean isCancelable) {
    setCancelable(isCancelable);
    return this;
  }

  /**
   * Each listener setter wraps the Runnable with a mode flag (1 here, 0 for the positive button)
   * and returns this for chaining.
   */
  public BookingDialog setNegativeButtonListener(final Runnable runnable) {
    ViewExtensionsKt.setSafeClickListener(negativeButton, new BookingClickListener(this, runnable, 1));
    return this;
  }

  public BookingDialog setNegativeButtonText(int id) {
    negativeButton.setText(id);
    return this;
  }

  public BookingDialog setNegativeButtonText(String text) {
    negativeButton.setText(text);
    return this;
  }

  public BookingDialog setPositiveButtonListener(final Runnable runnable) {
    ViewExtensionsKt.setSafeClickListener(positiveButton, new BookingClickListener(this, runnable, 0));
    return this;
  }

  public BookingDialog setPositiveButtonText(int id) {
    positiveButton.setText(id);
    return this;
  }

  public BookingDialog setPositiveButtonText(String text) {
    positiveButton.setText(text);
    return this;
  }
}
