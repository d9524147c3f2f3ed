/*
 * Alert dialog holding a data-bound text input with cancel and confirm buttons. The constructor
 * inflates the layout, binds the dialog itself as the layout's model, fills the two label fields
 * and wires cancel to DismissClickHandler. Confirm is wired to ConfirmClickHandler, which hands
 * the typed text to listener and then dismisses.
 */
package app.ui.sheet;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.nordaza.fitnessworld.R;

import app.databinding.EditTextBinding2;
import app.util.ViewExtensionsKt;

public final class AddInstructorDialog extends AlertDialog {
    /**
     * Not set by the constructor; while it is null, confirming only dismisses the dialog.
     */
    public InstructorSelectionListener listener;
    public androidx.databinding.ObservableField<String> callOffLabel;
    public androidx.databinding.ObservableField<String> cancelLabel;
    public EditTextBinding2 binding;

    /**
     * Throws the Kotlin uninitialized-property exception when binding is null; the constructor
     * assigns it before any use.
     */
    public final EditTextBinding2 getBinding() {
        EditTextBinding2 result = this.binding;
        if (result != null) {
            return result;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public AddInstructorDialog(Context context) {
        super(context);
        new MutableLiveData<>();
        this.callOffLabel = new androidx.databinding.ObservableField<>();
        this.cancelLabel = new androidx.databinding.ObservableField<>();
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_new_booking_add_instructor, null, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f…_instructor, null, false)");
        this.binding = (EditTextBinding2) inflated;
        getBinding().setModel(this);
        Window window = getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            attributes.windowAnimations = R.style.DialogAnimation;
        }
        Button button = getBinding().cancelButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "binding.negativeButton");
        ViewExtensionsKt.setSafeClickAction(button, new DismissClickHandler(this));
        // setView is called here, before the dialog is shown, because AlertDialog applies the view
        // when the dialog is created.
        setView(getBinding().getRoot());
        this.cancelLabel.set(getContext().getString(R.string.general_cancel));
        this.callOffLabel.set(getContext().getString(R.string.general_call_off));
        Button button2 = getBinding().confirmButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button2, "binding.positiveButton");
        ViewExtensionsKt.setSafeClickAction(button2, new ConfirmClickHandler(this, null));
        Window window2 = getWindow();
        if (window2 != null) {
            // Mode 4 is SOFT_INPUT_STATE_VISIBLE, which asks for the keyboard when the window
            // gains focus.
            window2.setSoftInputMode(4);
        }
    }

    public interface InstructorSelectionListener {
        void onInstructorSelected(String str);
    }
}
