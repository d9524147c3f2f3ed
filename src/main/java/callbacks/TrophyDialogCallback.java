package callbacks;

import android.content.DialogInterface;

import com.nordaza.domain.api.model.Trophy;
import com.nordaza.fitnessworld.trophies.TrophiesActivity;

import app.trophies.TrophyBottomSheet;
import app.ui.sheet.BaseBottomSheetDialog;

/**
 * Ties a trophy sheet's content to its dialog: when the dialog shows, the content is told so (it
 * plays its animations and logs "open_trophy"); when the dialog is dismissed, the content is told
 * it is hidden.
 */
public final class TrophyDialogCallback implements BaseBottomSheetDialog.DismissCallback, DialogInterface.OnShowListener {
    public final TrophiesActivity activity;
    public final TrophyBottomSheet content;
    public final Trophy trophy;

    public TrophyDialogCallback(TrophiesActivity activity, TrophyBottomSheet content, Trophy trophy) {
        this.activity = activity;
        this.content = content;
        this.trophy = trophy;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        content.onViewShown();
    }

    @Override
    public void onDismissed() {
        content.onViewHidden();
    }
}
