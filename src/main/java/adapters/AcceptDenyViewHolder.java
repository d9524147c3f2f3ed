/*
 * Adds the accept and deny buttons of a list row to the shared views that ItemViewHolder already
 * looks up.
 */
package adapters;

import android.view.View;
import android.widget.Button;

import com.nordaza.fitnessworld.R;

public class AcceptDenyViewHolder extends ItemViewHolder {

    public Button acceptButton;
    public Button denyButton;

    public AcceptDenyViewHolder(View itemView) {
        super(itemView);
        acceptButton = (Button) itemView.findViewById(R.id.accept);
        denyButton = (Button) itemView.findViewById(R.id.deny);
    }
}
