/*
 * Holds the views of one active workout card for a RecyclerView and looks each one up once, at
 * construction, so binding code can reach them without repeated findViewById calls. The item view
 * must be a ViewGroup, because the root is cast to one.
 */
package app.workout.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.workouts.views.MetroProgressView;

public class ActiveWorkoutViewHolder extends RecyclerView.ViewHolder {

    public final ViewGroup root;
    public final CardView cardView;
    public final ViewGroup sessionIndicatorLayout;
    public final TextView sessionIndicatorText;
    public final ImageView completedIcon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView totalPagesView;
    public final Button editTimeButton;
    public final MetroProgressView sessionProgressView;

    public ActiveWorkoutViewHolder(View itemView) {
        super(itemView);
        root = (ViewGroup) itemView;
        // findViewById returns null for an id that is absent from the inflated layout, so any of
        // these fields can be null when a layout lacks that view.
        cardView = itemView.findViewById(R.id.card_view);
        sessionIndicatorLayout = itemView.findViewById(R.id.current_session_indicator_layout);
        sessionIndicatorText = itemView.findViewById(R.id.current_session_indicator_text_view);
        completedIcon = itemView.findViewById(R.id.completed_icon_image);
        // The title id is the app's R.id.title (the merged id the code named under another
        // package).
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
        totalPagesView = itemView.findViewById(R.id.total_pages);
        editTimeButton = itemView.findViewById(R.id.edit_time_button);
        // The explicit cast throws ClassCastException if the view with this id is not a
        // MetroProgressView.
        sessionProgressView = (MetroProgressView) itemView.findViewById(R.id.session_progress_view);
    }
}
