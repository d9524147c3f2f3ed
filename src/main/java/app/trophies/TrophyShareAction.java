package app.trophies;

import com.nordaza.domain.api.model.Trophy;
import com.nordaza.fitnessworld.trophies.TrophiesActivity;

/**
 * What the trophy sheet's share button shares: the trophy shown in the sheet of the trophies
 * screen. The dialog holds it as its shareListener; app.activity.callbacks.ActionClickListener
 * builds the share intent from it.
 */
public final class TrophyShareAction {
    public final TrophiesActivity activity;
    public final TrophyBottomSheet trophyView;
    public final Trophy trophy;

    public TrophyShareAction(TrophiesActivity activity, TrophyBottomSheet trophyView, Trophy trophy) {
        this.activity = activity;
        this.trophyView = trophyView;
        this.trophy = trophy;
    }
}
