/*
 * Extends the shared row holder with a show-challenge button and the LinearLayout with id
 * button_container. Binding code can reach that container as well as the button.
 */
package adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nordaza.fitnessworld.R;

public class ShowChallengeViewHolder extends ItemViewHolder {
    public Button showChallengeButton;
    public LinearLayout buttonContainer;

    public ShowChallengeViewHolder(View itemView) {
        super(itemView);
        showChallengeButton = (Button)itemView.findViewById(R.id.show_challenge);
        buttonContainer = (LinearLayout) itemView.findViewById(R.id.button_container);
    }
}
