/*
 * When a sort option in the radio group is checked, passes the group and the checked id to the
 * owner, then fades the background dimmer out over 100 ms.
 */
package app.ui.base;

import android.view.View;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchSortActivity owner;

    public RadioSelectionListener(SearchSortActivity searchSortActivity) {
        this.owner = searchSortActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SearchSortActivity activity = this.owner;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "group");
        // The owner is told of the choice before any animation starts.
        activity.onSortOptionChecked(radioGroup, i);
        // If the dimmer is not yet set, this throws UninitializedPropertyAccessException before
        // the popup can close.
        View backgroundDimmer = activity.backgroundDimmer;
        if (backgroundDimmer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundDimmer");
            throw null;
        }
        // The popup is dismissed once the dimmer has faded out
        backgroundDimmer.animate().alpha(0.0F).setDuration(100L).setListener(new DismissAnimatorListener(activity)).start();
    }
}
