/*
 * Pairs every activity start and finish with a transition from ActivityTransitions. Launch methods
 * start the target, then apply transition 2 or the one given. Finishing closes the activity, then
 * applies and removes the transition last pushed onto the shared pendingTransitions list. Back
 * presses and the toolbar home button both hide any loading dialog before finishing.
 */
package app.ui.base;

import android.content.Intent;
import android.view.MenuItem;

import java.util.ArrayList;

import app.ui.base2.ActivityTransitions;
import app.util2.DialogUtils;
import injection2.InjectableActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends InjectableActivity {
    private final ActivityTransitions IMPL = new ActivityTransitions();

    /**
     * Both back paths end here, so an override changes how back and home behave.
     */
    public void finishActivity() {
        finish();
        // Applies and pops the most recently stored transition
        ArrayList<Integer> pendingTransitions = (ArrayList) ActivityTransitions.pendingTransitions;
        // The list is static and shared by all activities; when it is empty, no transition is
        // applied here. For example, with [3, 5], transition 5 is applied and [3] remains.
        if (pendingTransitions.size() > 0) {
            this.IMPL.applyTransition(this, pendingTransitions.get(pendingTransitions.size() - 1).intValue());
            pendingTransitions.remove(pendingTransitions.size() - 1);
        }
    }

    public final void launchActivity(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        startActivity(intent);
        this.IMPL.applyTransition(this, 2);
    }

    public final void launchActivityForResult(Intent intent, int i) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        startActivityForResult(intent, i);
        this.IMPL.applyTransition(this, 2);
    }

    /**
     * Same as launchActivity(intent, i): i is a transition, not a request code.
     */
    public final void startActivity(Intent intent, int i) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        startActivity(intent);
        this.IMPL.applyTransition(this, i);
    }

    /**
     * True once the activity is finishing or already destroyed, so callers can skip UI work.
     */
    public final boolean isTerminating() {
        return isFinishing() || isDestroyed();
    }

    public final void launchActivity(Intent intent, int i) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        startActivity(intent);
        this.IMPL.applyTransition(this, i);
    }

    /**
     * i is the request code passed to startActivityForResult, and i2 is the transition.
     */
    public final void launchActivityForResult(Intent intent, int i, int i2) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        startActivityForResult(intent, i);
        this.IMPL.applyTransition(this, i2);
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the home (up) item is consumed here; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final void backPressed() {
        DialogUtils.hideLoading(this);
        finishActivity();
    }
}
