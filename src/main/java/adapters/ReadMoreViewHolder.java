/*
 * Extends the shared row holder with a read-more button, looked up after the base views are bound.
 */
package adapters;

import android.view.View;
import android.widget.Button;

import com.nordaza.fitnessworld.R;

public class ReadMoreViewHolder extends ItemViewHolder {
    public Button readMoreButton;

    public ReadMoreViewHolder(View itemView) {
        super(itemView);
        readMoreButton = (Button)itemView.findViewById(R.id.read_more_button);
    }
}
