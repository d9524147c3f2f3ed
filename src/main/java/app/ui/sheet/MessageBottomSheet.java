/*
 * The constructor builds a padded TextView and adds it to the inherited binding's content
 * container. setMessage fills it later and returns the sheet, so it can be chained before showing.
 */
package app.ui.sheet;

import android.content.Context;
import android.widget.TextView;

/**
 * A bottom sheet that shows one message (the home screen's Google Fit sign-in notice).
 */
public class MessageBottomSheet extends BaseBottomSheetDialog {
    private final TextView messageView;

    public MessageBottomSheet(Context context) {
        super(context, null, true, "", 1f, false);
        // Converts 24 dp to pixels with the screen density; for example, density 3 gives 72 px on
        // each side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        messageView = new TextView(context);
        messageView.setPadding(padding, padding, padding, padding);
        binding.contentContainer.addView(messageView);
    }

    public MessageBottomSheet setMessage(int messageResId) {
        messageView.setText(messageResId);
        return this;
    }
}
