/*
 * Adds the cancel-request button to the shared row views. The super call runs first, so the base
 * fields are already bound.
 */
package adapters;

import android.view.View;
import android.widget.Button;

import com.nordaza.fitnessworld.R;

public class CancelRequestViewHolder extends ItemViewHolder {
    public Button cancelRequestButton;

    public CancelRequestViewHolder(View itemView) {
        super(itemView);
        cancelRequestButton = (Button) itemView.findViewById(R.id.cancel_request);
    }
}
