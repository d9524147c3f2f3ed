/*
 * Binds a loan e-mail screen's send-request button to a LoanEmailActivity, so a tap calls the
 * activity's onGotItClicked. setActivity, also reached through setVariable with id 2, stores the
 * activity, sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock and, when either bit was set, refreshes the reusable listener on
 * the button. The icon and three text views found through viewIdMap receive no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.packages.loanemail.LoanEmailActivity;
import app.touch.ViewUtilsKt;

public class LoanEmailBinding2 extends LoanEmailBinding {

    /**
     * Four views are found by id into slots 2–5. Slot 0, the root layout, and slot 1, the button,
     * come from binding tags, which is why only those two have their tags cleared.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.email_icon, 2);
        viewIdMap.put(R.id.loan_email_title, 3);
        viewIdMap.put(R.id.loan_email_text, 4);
        viewIdMap.put(R.id.loan_email_subtext, 5);
    }

    public LoanEmailClickListener activityOnGotItClickedAndroidViewViewProvider;
    public long dirtyFlags = -1L;

    public LoanEmailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LoanEmailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (Button) bindings[1], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3]);

        this.sendRequestButton.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Id 2 is the only accepted variable; other ids return false and store nothing.
            if (2 == variableId) {
                setActivity((LoanEmailActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

    @Override
    public void setActivity(LoanEmailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 2 as setVariable, so observers of this binding hear that the activity
        // changed.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Field references
        LoanEmailActivity activity = this.mActivity;
        LoanEmailClickListener activityOnGotItClickedAndroidViewViewProvider = null;

        // Binding expressions
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the listener stays null, and null is passed to the button
            // below.
            if (activity != null) {

                // Field click handler, created once and reused
                activityOnGotItClickedAndroidViewViewProvider = this.activityOnGotItClickedAndroidViewViewProvider;
                if (activityOnGotItClickedAndroidViewViewProvider == null) {
                    activityOnGotItClickedAndroidViewViewProvider = new LoanEmailClickListener();
                    this.activityOnGotItClickedAndroidViewViewProvider = activityOnGotItClickedAndroidViewViewProvider;
                }
                // Field setter
                activityOnGotItClickedAndroidViewViewProvider.activity = activity;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtilsKt.setOnClickListener(this.sendRequestButton, activityOnGotItClickedAndroidViewViewProvider);
        }
    }

    public static class LoanEmailClickListener implements View.OnClickListener {
        public LoanEmailActivity activity;

        @Override
        public void onClick(View view) {
            // executeBindings sets activity before handing the listener to the button, so the tap
            // reaches the activity bound most recently.
            this.activity.onGotItClicked(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
