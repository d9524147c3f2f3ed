package keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens the soft keyboard on a field that has just taken the focus (the rating comments). Posted
 * with a short delay, once the field can receive input.
 */
public final class ShowKeyboardRunnable implements Runnable {
    private final Activity activity;
    private final EditText editText;

    public ShowKeyboardRunnable(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
