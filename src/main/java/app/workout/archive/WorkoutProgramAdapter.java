/*
 * setPrograms hands the list to the base adapter's setItems, and onBindViewHolder reads rows back
 * from its items field. Each bind counts the completed sessions again and shows that count against
 * getSessionCount, not against the size of the session list. Clicks pass through the base adapter
 * after the public listener has been copied into it.
 */
package app.workout.archive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.fitnessworld.R;

import java.util.List;

import app.adapter.ClickableAdapter;
import app.adapter.ItemListAdapter;

/**
 * The archived workout programs: title and how far each got. A click goes to the listener with
 * the program's position.
 */
public class WorkoutProgramAdapter extends ItemListAdapter<WorkoutProgram, WorkoutProgramAdapter.ViewHolder> {

    public ClickableAdapter.OnItemClickListener listener;

    public void setPrograms(List<WorkoutProgram> programs) {
        setItems(programs);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_archived_program, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        WorkoutProgram program = items.get(position);
        holder.title.setText(program.getTitle());
        // Sessions that are completed, not completed and completed give done = 2, which is shown
        // with the program's session count as the total.
        int done = 0;
        for (com.nordaza.domain.api.model.workouts.WorkoutSession session : program.getWorkoutSessions()) {
            if (session.isCompleted()) {
                done++;
            }
        }
        holder.subtitle.setText(holder.itemView.getContext().getString(R.string.workout_program_archive_progress, done, program.getSessionCount()));
    }

    @Override
    public void onClick(View v) {
        // Copied on every click, so a listener that is assigned or replaced after the adapter was
        // built still receives the click.
        clickListener = listener;
        super.onClick(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_archived_program; otherwise findViewById returns null
            // and setting the text in onBindViewHolder fails.
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
        }
    }
}
