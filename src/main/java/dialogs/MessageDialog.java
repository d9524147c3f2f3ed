package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nordaza.fitnessworld.R;

/**
 * A plain message dialog: an optional title (hidden until shown), the message and one button that
 * closes it.
 */
public class MessageDialog extends AlertDialog {
    public final Views binding;

    public MessageDialog(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_message, null, false);
        binding = new Views(root);
        setView(root);
    }

    public MessageDialog setMessage(int messageRes) {
        binding.messageTextView.setText(messageRes);
        return this;
    }

    public MessageDialog setPositiveButton(int textRes) {
        setButton(BUTTON_POSITIVE, getContext().getString(textRes), (dialog, which) -> dialog.dismiss());
        return this;
    }

    /** The dialog's views, under the names its callers use. */
    public static final class Views {
        public final View root;
        public final TextView titleTextView;
        public final TextView messageTextView;

        Views(View root) {
            this.root = root;
            this.titleTextView = root.findViewById(R.id.title_text_view);
            this.messageTextView = root.findViewById(R.id.message_text_view);
        }
    }
}
