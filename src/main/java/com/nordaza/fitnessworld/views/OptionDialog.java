/*
 * A two-button confirmation dialog whose texts and colors live in observable fields that its
 * data-bound layout reads through this dialog's getters. Each constructor calls initViews, which
 * inflates the layout, makes this dialog the binding's view model, gives the negative button a
 * dismiss-only action and fills in default button texts. The chainable setters then change the
 * observables, change the buttons directly, or replace a button's click action with
 * dismiss-then-run. Every button method reads its button through the binding, so it depends on
 * initViews having run in the constructor.
 */
package com.nordaza.fitnessworld.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.nordaza.fitnessworld.R;

import app.databinding.OptionDialogBinding;

import app.util.ViewExtensionsKt;

import kotlin.Unit;

/**
 * Dialog with a title, a message and a positive and a negative button, bound through data binding.
 * A button click dismisses the dialog and then runs the listener set for that button, if any.
 * Call show() to display it, as with any AlertDialog.
 */
public final class OptionDialog extends AlertDialog {

    /**
     * Java runs the field initializers after the super call and before initViews, so the
     * observables and the resolved colors already exist when the binding is handed this dialog.
     */
    public OptionDialog(final Context context) {
        super(context);
        initViews();
    }

    public OptionDialog(final Context context, final int theme) {
        super(context, theme);
        initViews();
    }

    public OptionDialog(final Context context,
                        final boolean cancelable,
                        final DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();
    }

    /**
     * In the shown code only initViews calls this; replacing the binding later would leave the
     * button methods working on views that are not shown.
     */
    public void setBinding(final OptionDialogBinding optionDialogBinding) {
        binding = optionDialogBinding;
    }

    public OptionDialogBinding getBinding() {
        return binding;
    }

    @NonNull
    public OptionDialogBinding binding;

    private final ObservableField<String> positiveButtonText = new ObservableField<>();
    private final ObservableField<String> negativeButtonText = new ObservableField<>();
    private final ObservableField<String> titleText = new ObservableField<>();
    private final ObservableField<String> contentText = new ObservableField<>();
    /**
     * Holds a resolved color value from ContextCompat.getColor, not a resource id; no method here
     * changes it, and setPositiveButtonColor paints the Button directly instead.
     */
    private final ObservableInt positiveButtonBackgroundColorRes
        = new ObservableInt(ContextCompat.getColor(getContext(), R.color.alert_warning));
    /**
     * Also a resolved color; setPositiveButtonTextColor replaces it and the layout picks up the
     * change through the observable.
     */
    private final ObservableInt positiveButtonTextColorRes
        = new ObservableInt(ContextCompat.getColor(getContext(), R.color.black_deep_charade));

    public ObservableField<String> getPositiveButtonText() {
        return positiveButtonText;
    }

    public ObservableField<String> getNegativeButtonText() {
        return negativeButtonText;
    }

    public ObservableField<String> getTitleText() {
        return titleText;
    }

    public ObservableField<String> getContentText() {
        return contentText;
    }

    public ObservableInt getPositiveButtonBackgroundColorRes() {
        return positiveButtonBackgroundColorRes;
    }

    public ObservableInt getPositiveButtonTextColorRes() {
        return positiveButtonTextColorRes;
    }

    private void initViews() {

        // Inflated with no parent and not attached; setView below hands the root to the
        // AlertDialog.
        final OptionDialogBinding optionDialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_option, null, false);

        setBinding(optionDialogBinding);

        // Every later set on an observable reaches the views through this view model, with no
        // direct view access.
        binding.setViewModel(this);

        Window dialogWindow = getWindow();

        WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
        if (wlp != null) {
            // Style resource used for the window's show and hide animations; it is only assigned
            // when the attributes exist.
            wlp.windowAnimations = R.style.DialogAnimation;
        }

        final Button negButton = binding.negativeButton;

        // Default negative action only dismisses; setNegativeButtonListener replaces it with
        // dismiss followed by the runnable.
        ViewExtensionsKt.setSafeClickAction(negButton, view -> {
            dismiss();
            return Unit.INSTANCE;
        });

        setView(binding.getRoot());

        // Defaults are set last in construction, so any setter a caller chains afterwards
        // overrides them.
        setNegativeButtonText(R.string.general_cancel);
        setPositiveButtonText(R.string.general_confirm);
    }

    public OptionDialog setDialogTitle(final CharSequence dialogTitle) {
        // toString drops any styling spans, so only plain text reaches the title.
        titleText.set(dialogTitle.toString());

        return this;
    }

    public OptionDialog setDialogTitle(@StringRes final int dialogTitle) {
        String title =  getContext().getString(dialogTitle);

        setDialogTitle(title);

        return this;
    }

    public OptionDialog setPositiveButtonText(@NonNull final String positiveButtonText) {
        this.positiveButtonText.set(positiveButtonText);

        return this;
    }

    public OptionDialog setNegativeButtonText(@NonNull final String negativeButtonText) {
        this.negativeButtonText.set(negativeButtonText);

        return this;
    }

    public OptionDialog setPositiveButtonText(@StringRes int positiveButtonText) {
        setPositiveButtonText(getContext().getString(positiveButtonText));

        return this;
    }

    public OptionDialog setNegativeButtonText(@StringRes int negativeButtonText) {
        setNegativeButtonText(getContext().getString(negativeButtonText));

        return this;
    }

    public OptionDialog setDialogMessage(@NonNull final String title) {
        contentText.set(title);

        return this;
    }

    public OptionDialog setDialogMessage(@StringRes int title) {
        setDialogMessage(getContext().getString(title));

        return this;
    }

    /**
     * The args fill the resource's format placeholders; for example, a resource of "%1$d sets"
     * with args 3 gives "3 sets".
     */
    public OptionDialog setDialogMessageWithArgs(@StringRes int title, Object... args) {
        setDialogMessage(
                getContext().getString(
                        title,
                        args));

        return this;
    }

    public OptionDialog setPositiveButtonTextColor(@ColorRes int color) {

        positiveButtonTextColorRes.set(ContextCompat.getColor(getContext(), color));

        return this;
    }

    /**
     * Unlike the text color, the background is set on the Button itself rather than through an
     * observable.
     */
    public OptionDialog setNegativeButtonColor(@ColorRes int color) {
        Button negativeButton = binding.negativeButton;

        negativeButton.setBackgroundColor(ContextCompat.getColor(getContext(), color));

        return this;
    }

    public OptionDialog setPositiveButtonColor(@ColorRes int color) {
        Button positiveButton = binding.positiveButton;

        positiveButton.setBackgroundColor(ContextCompat.getColor(getContext(), color));

        return this;
    }

    /**
     * Replaces the button's earlier action, including the default dismiss; dismiss runs before the
     * runnable, so the runnable can safely show another dialog.
     */
    public OptionDialog setNegativeButtonListener(@NonNull final Runnable runnable) {
        Button negativeButton = binding.negativeButton;

        ViewExtensionsKt.setSafeClickAction(negativeButton, v -> {
                dismiss();

                runnable.run();

                return Unit.INSTANCE;
            }
        );

        return this;
    }

    /**
     * Dismisses first and then runs the runnable, in the same order as the negative listener.
     */
    public OptionDialog setPositiveButtonListener(@NonNull final Runnable runnable) {
        Button positiveButton = binding.positiveButton;

        ViewExtensionsKt.setSafeClickAction(positiveButton, v -> {
                dismiss();

                runnable.run();

                return Unit.INSTANCE;
            }
        );

        return this;
    }

    public OptionDialog setIsCancelable(final boolean cancelable) {
        setCancelable(cancelable);

        return this;
    }
}
