/*
 * Looks up each child view of one program row once, in the constructor, and keeps it in a public
 * final field so the binding code needs no further lookups. The adapter field is the only one the
 * constructor leaves unset and the only one that can change afterwards.
 */
package items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.workouts.questionnaire.ProgramSearchAdapter;
import com.nordaza.fitnessworld.views.PremiumProgramBadgeView;
import com.nordaza.fitnessworld.workouts.views.RecommendationBadgeView;

import app.recycler.SelectableViewHolder;

/**
 * One program of the search results: image, title, subtitle, the recommended and premium badges,
 * and, when selected, its details (description, exercises) and the select button.
 */
public class WorkoutProgramViewHolder extends SelectableViewHolder {
    /**
     * This stays null until whoever binds the row assigns it.
     */
    public ProgramSearchAdapter adapter;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final RecommendationBadgeView firstTooltip;
    public final PremiumProgramBadgeView premiumTooltip;
    public final View details;
    public final ViewPager pager;
    public final TextView description;
    public final ViewGroup exercisesContainer;
    public final Button selectButton;

    /**
     * findViewById returns null for an id that the inflated row layout lacks, so a missing view
     * leaves its field null here instead of failing at this point.
     */
    public WorkoutProgramViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image_view);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        firstTooltip = itemView.findViewById(R.id.first_tooltip);
        premiumTooltip = itemView.findViewById(R.id.premium_tooltip);
        details = itemView.findViewById(R.id.details);
        pager = itemView.findViewById(R.id.pager);
        description = itemView.findViewById(R.id.description);
        exercisesContainer = itemView.findViewById(R.id.exercises_container);
        selectButton = itemView.findViewById(R.id.select_button);
    }
}
