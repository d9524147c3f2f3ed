/*
 * Dialog that hosts a height wheel picker built by SetHeightController. The constructor creates
 * the picker's view and gives its confirm button a fixed height and side margins. It then hands
 * the listener to the picker, places the picker view inside the dialog layout and wires the close
 * button. setPickerValue chooses the starting height, falling back to the signed-in user's stored
 * height.
 */
package app.ui.sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.R;

import java.util.Objects;

import app.activity.callbacks.ActionClickListener;
import app.bodycheck.SetHeightController;
import app.databinding.ImageButtonLayoutBinding;
import app.databinding.WheelPickerBinding;
import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;
import login.SessionManager;

public class EditHeightDialog extends Dialog {
    public static final int DEFAULT_HEIGHT;
    public final SetHeightController.HeightListener listener;
    public SetHeightController heightPicker;

    static {
        DEFAULT_HEIGHT = 0;
    }

    public EditHeightDialog(Context context, SetHeightController.HeightListener listener) {
        super(context);
        this.listener = listener;
        // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature must come before setContentView,
        // which is called further down.
        getWindow().requestFeature(1);
        (this.heightPicker = new SetHeightController(context)).createView();
        this.heightPicker.onViewCreated();
        // -1 is MATCH_PARENT width; the height is 40 dp converted to pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, DisplayUtilsKt.dpToPx(40));
        layoutParams.setMargins(DisplayUtilsKt.dpToPx(14), 0, DisplayUtilsKt.dpToPx(14), 0);
        ((WheelPickerBinding) this.heightPicker.binding).confirmButton.setLayoutParams(layoutParams);
        this.heightPicker.listener = listener;
        LayoutInflater inflater = LayoutInflater.from(context);
        int flag = ImageButtonLayoutBinding.DEFAULT_FLAG;
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        ImageButtonLayoutBinding inflate = (ImageButtonLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_edit_height, null, false, component);
        ImageButton imageButton = inflate.closeButton;
        inflate.layout.addView(this.heightPicker.view);
        setContentView(inflate.getRoot());
        ViewExtensionsKt.setSafeClickListener(imageButton, new ActionClickListener(this));
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Full width (-1, MATCH_PARENT), with the height wrapping the content (-2).
        getWindow().setLayout(-1, -2);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setPickerValue(int value) {
        User user = SessionManager.instance.currentUser;
        int height = user != null ? user.getHeight() : 0;
        SetHeightController setHeightController = this.heightPicker;
        // A value of 0 or less means use the stored height, which is 0 when no user is signed in.
        // After clamping, value 0 with a stored height of 180 gives 180, value 0 with no user
        // gives 50, and value 300 gives 250.
        int selected = value <= 0 ? height : value;
        Objects.requireNonNull(setHeightController);
        // Keeps the picker within 50..250
        setHeightController.setHeight(Math.min(Math.max(selected, 50), 250));
    }
}
