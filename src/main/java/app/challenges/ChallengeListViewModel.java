/*
 * Backs the challenge list screen. It holds the observable ChallengeItem rows, the item binding
 * that inflates item_challenge_new for each row, the vertical spacing, and a LiveData that reports
 * the tapped challenge. A tap reaches the selection callback bound into every row, which wraps the
 * challenge in a new SingleUseValue and sets it on challengeEvent for the screen to observe.
 */
package app.challenges;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import app.activity.callbacks.SingleUseValue;
import app.dialog.BaseViewModel;
import events.EventBusUtils;
import decoration.SpacingItemDecoration;
import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.fitnessworld.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class ChallengeListViewModel extends BaseViewModel {
    public ItemBinding<ChallengeItem> adapter;
    public final ObservableArrayList<ChallengeItem> items = new ObservableArrayList<>();
    public final SpacingItemDecoration layoutConfig = new SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL_LIST, 0, 25, 2);
    public final MutableLiveData<SingleUseValue<Challenge>> challengeEvent = new MutableLiveData<>();
    /**
     * Starts as an empty list, not null. Nothing in this class fills it or items.
     */
    public List<Challenge> challenges = CollectionsKt.emptyList();

    public ChallengeListViewModel() {
        ChallengeSelectionCallback challengeSelectionCallback = new ChallengeSelectionCallback() {
            @Override
            public void onChallengeSelected(Challenge challenge) {
                EventBusUtils.getTag(this);
                challenge.getTitle();
                // setValue must run on the main thread, where row clicks are delivered.
                ChallengeListViewModel.this.challengeEvent.setValue(new SingleUseValue<>(challenge));
            }
        };
        // 17 and 7 are the generated binding variable ids of the item and its callback
        ItemBinding<ChallengeItem> viewModel = ItemBinding.of(17, R.layout.item_challenge_new);
        // Every row gets this same callback instance, so one callback serves every item.
        viewModel.bindExtra(7, challengeSelectionCallback);
        this.adapter = viewModel;
    }

    @SuppressWarnings("rawtypes")
    public final androidx.databinding.ObservableList getItems() {
        return items;
    }

    public final ItemBinding<ChallengeItem> getAdapter() {
        return adapter;
    }

    public final SpacingItemDecoration getLayoutConfig() {
        return layoutConfig;
    }
}
