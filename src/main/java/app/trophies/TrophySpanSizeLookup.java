/*
 * Gives the first grid position three spans and every other position one, so the first item spans
 * three columns.
 */
package app.trophies;

import androidx.recyclerview.widget.GridLayoutManager;

import com.nordaza.fitnessworld.trophies.TrophiesActivity;

public class TrophySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public TrophySpanSizeLookup(TrophiesActivity trophiesActivity) {
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        return position == 0 ? 3 : 1;
    }
}
