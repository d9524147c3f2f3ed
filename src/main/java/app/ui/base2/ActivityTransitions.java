package app.ui.base2;

import android.app.Activity;

import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityTransitions {

	// Transition types queued by the transitions 1, 2 and 6
	public static final List<Integer> pendingTransitions = new ArrayList<>();

	/**
	 Applies the given transition to the activity.
	 @param activity Activity used to animate the transition
	 @param transitionType Transition type that should be animated
	 */
	public final void applyTransition(Activity activity, int transitionType) {
		// Types without a case change no animation. A resource id of 0 means no animation for that
		// side.
		switch (transitionType) {
			case 1:
				activity.overridePendingTransition(
					/* enter */ R.anim.in_from_bottom,
					/* exit */ R.anim.fade_out);
				pendingTransitions.add(3);
				break;
			case 2:
				activity.overridePendingTransition(
					/* enter */ R.anim.in_from_right,
					/* exit */ R.anim.fade_out);
				pendingTransitions.add(4);
				break;
			case 4:
				activity.overridePendingTransition(
					/* enter */ R.anim.fade_in,
					/* exit */ R.anim.out_right);
				break;
			case 3:
				activity.overridePendingTransition(
					/* enter */ R.anim.fade_in,
					/* exit */ R.anim.out_bottom);
				break;

			case 6:
				activity.overridePendingTransition(
					/* enter */ R.anim.fade_in,
					/* exit */ 0);
				pendingTransitions.add(7);
				break;
			case 7:
				activity.overridePendingTransition(
					/* enter */ 0,
					/* exit */ R.anim.fade_out);
				break;
		}
	}
}
