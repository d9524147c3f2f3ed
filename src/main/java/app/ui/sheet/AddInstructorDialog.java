package app.ui.sheet;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.q_2;

import com.nordaza.fitnessworld.R;

import app.databinding.EditTextBinding2;
import app.util.ViewExtensionsKt;

/**
 * Text-entry dialog that hands the typed text to listener on confirm.
 */
public final class AddInstructorDialog extends AlertDialog {
    /**
     * Set by the caller; when null, confirming only closes the dialog and the text is dropped.
     */
    public InstructorSelectionListener listener;
    public androidx.databinding.n_2<String> callOffLabel;
    public androidx.databinding.n_2<String> cancelLabel;
    public EditTextBinding2 binding;

    /**
     * Never returns null.
     */
    public final EditTextBinding2 getBinding() {
        EditTextBinding2 result = this.binding;
        if (result != null) {
            return result;
        }
        a2.b_2.o("binding");
        throw null;
    }

    public AddInstructorDialog(Context context) {
        super(context);
        new q_2<>();
        this.callOffLabel = new androidx.databinding.n_2<>();
        this.cancelLabel = new androidx.databinding.n_2<>();
        ViewDataBinding inflated = androidx.databinding.h_2.c(LayoutInflater.from(getContext()), R.layout.dialog_new_booking_add_instructor, null, false);
        a2.b_2.f(inflated, "inflate(LayoutInflater.f…_instructor, null, false)");
        this.binding = (EditTextBinding2) inflated;
        // Binds the layout to this dialog so it can read the label fields.
        getBinding().setModel(this);
        Window window = getWindow();
        a2.b_2.e(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            attributes.windowAnimations = R.style.DialogAnimation;
        }
        Button button = getBinding().negativeButton;
        a2.b_2.f(button, "binding.negativeButton");
        // Cancel closes the dialog without calling listener.
        ViewExtensionsKt.setSafeClickAction(button, new DismissClickHandler(this));
        setView(getBinding().u);
        this.cancelLabel.g(getContext().getString(R.string.general_cancel));
        this.callOffLabel.g(getContext().getString(R.string.general_call_off));
        Button button2 = getBinding().positiveButton;
        a2.b_2.f(button2, "binding.positiveButton");
        // No follow-up Runnable is passed, so confirming only reports the text and dismisses.
        ViewExtensionsKt.setSafeClickAction(button2, new ConfirmClickHandler(this, null));
        Window window2 = getWindow();
        if (window2 != null) {
            // 4 is SOFT_INPUT_STATE_VISIBLE, so the keyboard opens with the dialog.
            window2.setSoftInputMode(4);
        }
    }

    public interface InstructorSelectionListener {
        void onInstructorSelected(String str);
    }
}
