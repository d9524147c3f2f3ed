/*
 * Diff rules for level items that report every pair as different items, so each list update
 * replaces all rows.
 */
package app.trophies;

import androidx.recyclerview.widget.DiffUtil;

public final class LevelDiffCallback extends DiffUtil.ItemCallback<LevelItem> {

    @Override
    public boolean areItemsTheSame(LevelItem levelItem, LevelItem levelItem2) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(LevelItem levelItem, LevelItem levelItem2) {
        return false;
    }
}
