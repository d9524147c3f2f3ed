/*
 * Binds a TrainingProgramItemViewModel2 and a WorkoutProgramListener to one training program card.
 * Only the view model's programName is observed, under local id 0. The program's title and image
 * URL are plain reads, refreshed only when the view model is replaced or all bindings are
 * invalidated. A tap on the root frame hands the view model's trainingProgram to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ImageLoader;
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;
import listeners.PositionClickListener;
import app.touch.ViewUtilsKt;
import app.workout.ui.TrainingProgramItemViewModel2;
import app.workout.ui.WorkoutListViewModel.WorkoutProgramListener;

public class WorkoutProgramItemBinding2 extends FrameTextBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Puts selection_layout at slot 5 of the views that mapBindings collects.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView iconImage;
    /**
     * Built with this binding and id 1. It is attached to rootFrame only during a full rebind (bit
     * 0x8).
     */
    public final View.OnClickListener clickCallback = new PositionClickListener(this, 1);

    /**
     * Bits: 0x1 programName, 0x2 listener, 0x4 view model and 0x8 full rebind. They are accessed
     * only under synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.selection_layout, 5);
    }

    public WorkoutProgramItemBinding2(DataBindingComponent $component, View root) {
        this($component, root, ViewDataBinding.mapBindings($component, root, 6, null, sViewsWithIds));
    }

    private WorkoutProgramItemBinding2(DataBindingComponent $component, View root, Object[] objects) {
        // The superclass receives the frame, the mapped selection layout and two text views, and
        // holds the rootFrame, titleView and subtitleView fields used below.
        super($component, root, 1, (FrameLayout) objects[1], (ConstraintLayout) objects[5], (TextView) objects[4], (TextView) objects[3]);
        this.rootFrame.setTag(null);
        ((CardView) objects[0]).setTag(null);
        this.iconImage = (ImageView) objects[2];
        this.iconImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root under the dataBinding id. invalidateAll then schedules
        // the first bind.
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in every mask, so the first pass reads all values and attaches the click
            // listener.
            dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 13 stores the listener with bit 0x2, which is in no mask because it is read only on
        // click. Id 17 stores the view model with bit 0x4, which is in both 0xd and 0xc, so every
        // value is reread.
        if (13 == variableId) {
            listener = (WorkoutProgramListener) value;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(13);
            this.requestRebind();
        } else if (17 == variableId) {
            viewModel = (TrainingProgramItemViewModel2) value;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(17);
            this.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgramName((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgramName(ObservableField<String> ViewModelProgramName, int fieldId) {
        // Only field id 0 marks programName dirty. Other ids return false and request no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // viewModel
        TrainingProgramItemViewModel2 viewModel = this.viewModel;
        // listener
        WorkoutProgramListener listener = this.listener;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        listenerJavaLangObjectNull = (listener) != (null);
        // The listener is called only when both it and the view model are set; otherwise the tap
        // is ignored.
        if (listenerJavaLangObjectNull) {


            if (viewModelJavaLangObjectNull) {


                listener.onOpenProgram(viewModel.trainingProgram);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes made during this pass
            // trigger another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // viewModel
        TrainingProgramItemViewModel2 viewModel = this.viewModel;
        // viewModel.programName
        ObservableField<String> viewModelProgramName = null;
        // trainingProgram
        WorkoutTrainingProgram trainingProgram = null;
        // viewModel.programName.get()
        String viewModelProgramNameGet = null;
        // trainingProgram.getImageUrl()
        String trainingProgramGetImageUrl = null;
        // trainingProgram.getTitle()
        String trainingProgramGetTitle = null;

        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc leaves out bit 0x1. Example: flags 0x1 give 0x1 & 0xd = 1 but 0x1 & 0xc = 0, so
            // a programName change alone neither reloads the image nor touches subtitleView.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.trainingProgram
                    trainingProgram = viewModel.trainingProgram;
                }


                if (trainingProgram != null) {
                    // read trainingProgram.getTitle()
                    trainingProgramGetTitle = trainingProgram.getTitle();
                    // read trainingProgram.getImageUrl()
                    trainingProgramGetImageUrl = trainingProgram.getImageUrl();
                }
            }

            if (viewModel != null) {
                // read viewModel.programName
                viewModelProgramName = viewModel.programName;
            }
            // programName is re-registered on every pass under 0xd, so a replaced view model's
            // field is the one observed.
            updateRegistration(0, viewModelProgramName);

            if (viewModelProgramName != null) {
                // read viewModel.programName.get()
                viewModelProgramNameGet = viewModelProgramName.get();
            }

        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtilsKt.setOnClickListener(this.rootFrame, this.clickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The image URL and title come from the same trainingProgram read and stay null if the
            // view model or program is null. The program title goes to subtitleView, while
            // programName goes to titleView below.
            ImageLoader.loadImage(this.iconImage, trainingProgramGetImageUrl, 0, false);
            TextViewBindingAdapter.setText(this.subtitleView, trainingProgramGetTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelProgramNameGet);
        }
    }

}
