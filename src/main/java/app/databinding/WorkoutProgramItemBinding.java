/*
 * Binds one training program card. The view model's trainingProgram supplies the image URL loaded
 * into mAvatar and the title shown in mName, and pressing the card passes that program to a
 * listener. Variable id 13 sets the listener under bit 0x1, id 17 sets the view model under bit
 * 0x2, and invalidateAll sets 0x4. executeBindings redraws the image and text on 0x2 or 0x4 and
 * attaches the click listener only on 0x4. A listener change alone redraws nothing, because the
 * click path reads mListener when pressed.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.touch.ViewUtilsKt;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;

public class WorkoutProgramItemBinding extends ProfileHeaderBinding2 implements listeners.PositionClickListener.PositionClickCallback {
    public final android.view.View.OnClickListener clickCallback;
    public long dirtyFlags;

    /**
     * The card root is kept here rather than in the base class; it is the view that receives the
     * click listener.
     */
    public final CardView mCard;

    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        // Slots 0 to 2, the card, avatar and name, are unlisted and get their plain tags cleared.
        // Slots 3 and 4 are found by id.
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.selection_layout, 3);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.imageView2, 4);
    }

    public WorkoutProgramItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root) {
        // Gives 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    private WorkoutProgramItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (ImageView) views[4], (ConstraintLayout) views[3],
                (TextView) views[2]);
        this.dirtyFlags = -1L;
        mAvatar.setTag(null);
        this.mCard = (CardView) views[0];
        this.mCard.setTag(null);
        mName.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        this.clickCallback = new listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and then zeroed under the lock, so a setVariable on another
            // thread during this pass keeps its bit for the next one.
            this.dirtyFlags = 0;
        }
        final long currentDirtyFlags = dirtyFlags;
        app.workout.ui.TrainingProgramItemViewModel viewModel = mViewModel;
        java.lang.String imageUrl = null;
        java.lang.String name = null;
        WorkoutTrainingProgram item = null;

        // 0x6 is the view model bit 0x2 plus invalidateAll's 0x4; a listener change (0x1) skips
        // the reads.
        if ((currentDirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.trainingProgram
                item = viewModel.trainingProgram;
            }

            // A missing view model or program leaves both strings null, and those nulls are still
            // passed to the image loader and the text setter.
            if (item != null) {
                // read viewModel.trainingProgram.title
                name = item.getTitle();
                // read viewModel.trainingProgram.imageUrl
                imageUrl = item.getImageUrl();
            }
        }
        // This uses the same 0x6 mask as the reads, so the image and text are only written when
        // fresh values were read.
        if ((currentDirtyFlags & 0x6L) != 0) {
            app.bindings.ImageLoader.loadImage(this.mAvatar, imageUrl, 0, false);
            TextViewBindingAdapter.setText(this.mName, name);
        }
        // The listener is attached once per full invalidate; later view model or listener changes
        // reuse it.
        if ((currentDirtyFlags & 0x4L) != 0) {
            app.touch.ViewUtilsKt.setOnClickListener(this.mCard, this.clickCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x4, which passes both masks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two variables are accepted, 13 and 17; any other id returns false.
        if (13 == variableId) {
            this.mListener = (app.workout.ui.WorkoutListViewModel.WorkoutProgramListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else if (17 == variableId) {
            this.mViewModel = (app.workout.ui.TrainingProgramItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // listener callback
        // listener != null
        boolean listener4 = false;
        // listener
        app.workout.ui.WorkoutListViewModel.WorkoutProgramListener listener = mListener;
        // viewModel
        app.workout.ui.TrainingProgramItemViewModel viewModel = mViewModel;
        // listener != null
        listener4 = (listener) != (null);
        // Both the listener and the view model must be set at click time, or the click does
        // nothing; the program passed on may still be null.
        if (listener4) {
            // viewModel != null
            boolean viewModel5 = false;
            // viewModel != null
            viewModel5 = (viewModel) != (null);
            if (viewModel5) {
                listener.onStartProgram(viewModel.trainingProgram);
            }
        }
    }
}
