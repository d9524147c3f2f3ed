package adapters;

import android.view.View;

import com.nordaza.domain.api.model.Trophy;
import com.nordaza.fitnessworld.trophies.TrophiesActivity;

import app.trophies.TrophiesListener;

/**
 * A click on the trophies header opens the details of the most recent trophy it shows.
 */
public final class TrophiesHeaderClickListener implements View.OnClickListener {
    public final TrophiesActivity.TrophiesAdapter adapter;
    public final Trophy trophy;

    public TrophiesHeaderClickListener(TrophiesActivity.TrophiesAdapter adapter, Trophy trophy) {
        this.adapter = adapter;
        this.trophy = trophy;
    }

    @Override
    public void onClick(View view) {
        ((TrophiesListener) adapter.headerListener).activity.showTrophyDetails(trophy);
    }
}
