/*
 * Wraps one trophy level for a list row, keeping the level and an observable icon field seeded
 * from it.
 */
package app.trophies;

import androidx.databinding.ObservableField;

import com.nordaza.domain.api.model.TrophyLevel;

public final class LevelItem {
    public final ObservableField<String> icon;
    public final TrophyLevel level;

    public LevelItem(TrophyLevel trophyLevel) {
        this.level = trophyLevel;
        this.icon = new ObservableField<>(trophyLevel.getIcon());
    }

}
