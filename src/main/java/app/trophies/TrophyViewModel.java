/*
 * Holds the state of a trophy sheet: observable title, description and flags, three single-use
 * LiveData events, and a list of level items. The constructor seeds the active event with the
 * trophy's state and the icon event with its icon, without cross-fade, before any observer exists.
 * Selecting a level through the listener switches the title and description to that level. It then
 * sends either the reached event or an inactive event, followed by the level's icon with
 * cross-fade.
 */
package app.trophies;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.nordaza.domain.api.model.Trophy;
import com.nordaza.domain.api.model.TrophyLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.activity.callbacks.SingleUseValue;
import app.booking.actions.CallbackDispatcher;
import app.dialog.BaseViewModel;
import decoration.SpacingItemDecoration;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

import kotlin.Pair;


public final class TrophyViewModel extends BaseViewModel {
    public final ObservableField<String> title;
    public final ObservableField<String> description;
    public final ObservableBoolean hasMultipleLevels;
    public final ObservableBoolean isActive;
    public final MutableLiveData<SingleUseValue<Pair<String, Boolean>>> iconEvent = new MutableLiveData<>();
    public final MutableLiveData<SingleUseValue<Object>> reachedEvent = new MutableLiveData<>();
    public final MutableLiveData<SingleUseValue<Boolean>> activeEvent = new MutableLiveData<>();
    public final SpacingItemDecoration layoutConfig;
    public final DiffObservableList<LevelItem> levelAdapter;
    public final OnItemBind<LevelItem> levelSource;
    public final LevelListener levelListener;

    public interface LevelListener {
        void onLevelSelected(TrophyLevel trophyLevel);
    }

    public TrophyViewModel(Trophy trophy) {
        super();
        String title = trophy.getTitle();
        this.title = new ObservableField<>(title);
        this.description = new ObservableField<>();
        Collection<TrophyLevel> levels = trophy.getLevels();
        // The flag needs more than one level, so zero or one level leaves it false.
        this.hasMultipleLevels = new ObservableBoolean(levels.size() > 1);
        this.isActive = new ObservableBoolean(trophy.isActive());
        this.layoutConfig = new SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL_LIST, 5, 0, 4);
        // With this callback every update is diffed as all-new items, so rows are replaced rather
        // than matched.
        this.levelAdapter = new DiffObservableList<>(new LevelDiffCallback());
        this.levelListener = new LevelListener() {
            @Override
            public void onLevelSelected(TrophyLevel trophyLevel) {
                TrophyViewModel.this.title.set(trophyLevel.getTitle());
                TrophyViewModel.this.description.set(trophyLevel.getDescription());
                MutableLiveData targetEvent;
                Object value;
                // Reached means the goal is at most the progress. Goal 10 with progress 12 replays
                // the entrance animations, while goal 20 with progress 12 sends false and hides
                // the icon.
                if (trophyLevel.getGoal() <= trophy.getProgress()) {
                    targetEvent = TrophyViewModel.this.reachedEvent;
                    value = new SingleUseValue<>(new Object());
                } else {
                    targetEvent = TrophyViewModel.this.activeEvent;
                    value = new SingleUseValue<>(Boolean.valueOf(false));
                }
                // The status event is set before the icon event, so observers see them in that
                // order.
                targetEvent.setValue(value);
                TrophyViewModel.this.iconEvent.setValue(new SingleUseValue<>(new Pair<>(trophyLevel.getIcon(), Boolean.valueOf(true))));
            }
        };
        this.levelSource = new CallbackDispatcher(this);
        MutableLiveData<SingleUseValue<Boolean>> activeEvent = this.activeEvent;
        Boolean isActive = trophy.isActive();
        activeEvent.setValue(new SingleUseValue<>(isActive));
        MutableLiveData<SingleUseValue<Pair<String, Boolean>>> iconEvent = this.iconEvent;
        String icon = trophy.getIcon();
        iconEvent.setValue(new SingleUseValue<>(new Pair<>(icon, Boolean.valueOf(false))));
        Collection<TrophyLevel> itemLevels = trophy.getLevels();
        // The capacity is the size of the levels collection; the default of 10 only applies to
        // non-collection iterables.
        ArrayList<LevelItem> levelItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemLevels, 10));
        for (TrophyLevel level : itemLevels) {
            levelItems.add(new LevelItem(level));
        }
        this.levelAdapter.update(levelItems);
        Collection<TrophyLevel> descriptionLevels = trophy.getLevels();
        // A trophy without levels falls back to its subtitle, which also keeps first from failing
        // on an empty list.
        if (descriptionLevels.size() > 0) {
            List<TrophyLevel> trophyLevels = trophy.getLevels();
            this.description.set(kotlin.collections.CollectionsKt.first(trophyLevels).getDescription());
        } else {
            this.description.set(trophy.getSubtitle());
        }
    }
}
