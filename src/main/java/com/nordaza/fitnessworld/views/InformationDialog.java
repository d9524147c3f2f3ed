/*
 * A dialog with a title, a message and one clickable positive area, inflated from a data-binding
 * layout and set up through chained setters that each return the same dialog. Every constructor
 * runs initViews, which fills the view fields, sets the window animation style and makes the
 * positive area dismiss the dialog by default. setPositiveButtonListener replaces that listener,
 * so a click dismisses first and then runs the given action. The setters read the fields filled in
 * initViews, so they work on any constructed instance.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordaza.fitnessworld.R;

import app.databinding.ThreeLabelBinding;

import app.util.ViewExtensionsKt;

public class InformationDialog extends AlertDialog
{
    private TextView dialogMessage;
    private TextView dialogTitle;
    private View     positiveLayoutClickable;
    private TextView positiveText;


    private void initViews()
    {
        ThreeLabelBinding threeLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_information_dialog, null, false);
        // The binding labels map by position: thirdLabel is the title, secondLabel the message and
        // firstLabel the positive button text.
        dialogTitle = threeLabelBinding.thirdLabel;
        dialogMessage = threeLabelBinding.secondLabel;
        positiveLayoutClickable = threeLabelBinding.container;
        positiveText = threeLabelBinding.firstLabel;

        // The animation style is applied only when the window reports attributes.
        WindowManager.LayoutParams windowAttr = getWindow().getAttributes();
        if (windowAttr != null) {
            windowAttr.windowAnimations = R.style.DialogAnimation;
        }

        setView(threeLabelBinding.getRoot());

        // Default click action is a plain dismiss; a later setPositiveButtonListener call
        // overwrites it.
        ViewExtensionsKt.setSafeClickListener(positiveLayoutClickable, view -> dismissDialog(view));
    }


    public InformationDialog(Context context) {
        super(context);
        initViews();
    }


    public InformationDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }


    public InformationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();
    }


    private void dismissDialog(View view)
    {
        dismiss();
    }


    private void dismissAndRun(Runnable runnable, View view)
    {
        // dismiss() comes first, so the dialog is already closing when the action runs.
        dismiss();
        runnable.run();
    }


    public InformationDialog setDialogMessage(int id)
    {
        dialogMessage.setText(id);
        return this;
    }


    public InformationDialog setDialogMessage(String resText)
    {
        dialogMessage.setText(resText);
        return this;
    }


    public InformationDialog setDialogMessageWithArgs(int id, Object... args)
    {
        // The resource string is formatted with the arguments, e.g. a "%1$d days" string with args
        // (3) becomes "3 days".
        dialogMessage.setText(getContext().getString(id, args));
        return this;
    }


    public InformationDialog setDialogTitle(int id)
    {
        dialogTitle.setText(id);
        return this;
    }


    public InformationDialog setIsCancelable(boolean isCancelable)
    {
        setCancelable(isCancelable);
        return this;
    }


    public InformationDialog setPositiveButtonListener(Runnable onClickRunnable)
    {
        // Replaces the default dismiss-only listener set in initViews.
        ViewExtensionsKt.setSafeClickListener(positiveLayoutClickable, view -> dismissAndRun(onClickRunnable, view));
        return this;
    }


    public InformationDialog setPositiveButtonText(int text)
    {
        positiveText.setText(text);
        return this;
    }


    /** Static bridges for the dispatching click listeners (ActionClickListener kind 22, app.adapter.ActionClickListener). */
    public static void handleClick(InformationDialog dialog, View view) {
        dialog.dismissDialog(view);
    }

    public static void dismissAndRunPositiveAction(InformationDialog dialog, Runnable runnable, View view) {
        dialog.dismissAndRun(runnable, view);
    }
}
