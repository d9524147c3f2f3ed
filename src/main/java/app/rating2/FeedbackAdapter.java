/*
 * Shows a list of feedback phrases as selectable bubbles for either the instructor or the class
 * rating, and colours each bubble by the current score. New lists go in through setItems, which
 * diffs them against the held items and passes only the changes to the RecyclerView. Each bound
 * holder gets its phrase and a background chosen from the target and the rating. Clearing the
 * selection tells the listener about each position that was selected, after the base class has
 * cleared it.
 */
package app.rating2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.rating.RatingTarget;

import intents.BundleUtilsKt;
import androidx.core.content.ContextCompat;
import app.databinding.FrameLayoutBinding2;
import app.recycler.SelectableAdapter;

import java.util.List;

public final class FeedbackAdapter extends SelectableAdapter<String, FeedbackViewHolder> {
    /**
     * Score read at bind time to choose between the good and mediocre backgrounds; null leaves the
     * holder's background as it is. Assigning it does not rebind any rows by itself.
     */
    public Float rating;
    /**
     * Which rating this list belongs to; it is passed to every holder and checked in
     * onBindViewHolder.
     */
    public final RatingTarget target;

    public FeedbackAdapter(RatingTarget ratingTarget, SelectableAdapter.SelectionListener selectionListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingTarget, "type");
        this.target = ratingTarget;
        this.selectionListener = selectionListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter, app.recycler.SelectableAdapter
    public FeedbackViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        FrameLayoutBinding2 binding = DataBindingUtil.inflate(android.view.LayoutInflater.from(context),
                R.layout.item_feedback_bubble, viewGroup, false);
        return new FeedbackViewHolder(binding, this.target);
    }

    @Override // app.recycler.SelectableAdapter
    public void clearSelection() {
        // The positions are fetched before the base class clears the selection, and
        // onAfterDeselect is then called once for each of them, only when a listener is set.
        Iterable<Integer> selectedPositions = getSelectedPositions();
        super.clearSelection();
        for (Integer num : selectedPositions) {
            SelectableAdapter.SelectionListener selectionListener = this.selectionListener;
            if (selectionListener != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
                selectionListener.onAfterDeselect(this, num);
            }
        }
    }

    public final void setItems(List<String> list) {
        // A null list skips diffing and goes straight to the base class's setItems.
        if (list == null) {
            super.setItems(list);
            return;
        }
        // Both callbacks compare phrases by equality, and detectMoves is true, so a phrase that
        // only changed place is reported as a move. For example, old [A, B] and new [B, A] give a
        // move rather than two removals and two insertions.
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return kotlin.jvm.internal.Intrinsics.areEqual(FeedbackAdapter.this.items.get(oldItemPosition), list.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return kotlin.jvm.internal.Intrinsics.areEqual(FeedbackAdapter.this.items.get(oldItemPosition), list.get(newItemPosition));
            }

            @Override
            public int getOldListSize() {
                return FeedbackAdapter.this.items.size();
            }

            @Override
            public int getNewListSize() {
                return list.size();
            }
        }, true);
        // The diff must be computed while items still holds the old list, because the callbacks
        // read it; only then is the list replaced. Selections are dropped because old positions
        // may point at other phrases in the new list.
        this.items.clear();
        this.selectedPositions.clear();
        this.items.addAll(list);
        calculateDiff.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    public void onBindViewHolder(FeedbackViewHolder feedbackViewHolder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedbackViewHolder, "holder");
        // The base bind runs first; a background is then set only for INSTRUCTOR or CLASS targets
        // that have a non-null rating.
        super.onBindViewHolder(feedbackViewHolder, position);
        feedbackViewHolder.comment.set((String) this.items.get(position));
        RatingTarget ratingTarget = this.target;
        if (ratingTarget == RatingTarget.INSTRUCTOR) {
            Float instructorRating = this.rating;
            if (instructorRating != null) {
                float floatValue = instructorRating.floatValue();
                ObservableField<Drawable> background = feedbackViewHolder.background;
                // The test is strictly above 3, so 3.5 gets the good background and 3.0 or lower
                // gets the mediocre one.
                if (floatValue > 3.0f) {
                    background.set(ContextCompat.getDrawable(feedbackViewHolder.itemView.getContext(), R.drawable.background_rating_feedback_instructor_good));
                    return;
                }
                background.set(ContextCompat.getDrawable(feedbackViewHolder.itemView.getContext(), R.drawable.background_rating_feedback_instructor_mediocre));
            }
        } else if (ratingTarget == RatingTarget.CLASS) {
            Float classRating = this.rating;
            if (classRating != null) {
                float floatValue2 = classRating.floatValue();
                ObservableField<Drawable> background2 = feedbackViewHolder.background;
                if (floatValue2 > 3.0f) {
                    background2.set(ContextCompat.getDrawable(feedbackViewHolder.itemView.getContext(), R.drawable.background_rating_feedback_class_good));
                    return;
                }
                background2.set(ContextCompat.getDrawable(feedbackViewHolder.itemView.getContext(), R.drawable.background_rating_feedback_class_mediocre));
            }
        }
    }
}
