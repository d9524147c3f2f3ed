/*
 * A compound view that shows one challenge reward through data binding, exposing title,
 * description, image URL, end padding and state background as observables that the layout reads
 * from this view. Only the constructor taking a Reward fills them, before inflation, so the
 * binding sees the values on its first bind. The other constructors leave the strings null and the
 * ints 0.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.nordaza.domain.apirx.models.challenges.Reward;
import com.nordaza.fitnessworld.R;

import app.databinding.RewardBinding;

import app.util.DisplayUtilsKt;

import android.view.LayoutInflater;

public final class RewardView extends FrameLayout {

    private Reward reward;
    @NonNull
    private RewardBinding binding;

    private final ObservableField<String> rewardTitle = new ObservableField<>();
    private final ObservableField<String> rewardDescription = new ObservableField<>();
    private final ObservableField<String> rewardImageUrl = new ObservableField<>();
    private final ObservableInt rewardTextPaddingEnd = new ObservableInt();
    /**
     * Holds a drawable resource id, not a color.
     */
    private final ObservableInt rewardStateViewBackground = new ObservableInt();

    public RewardView(final Context context) {
        super(context);
        initialize(null);
    }

    public RewardView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize(attributeSet);
    }

    public RewardView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initialize(attributeSet);
    }

    public RewardView(final Reward reward, final Context context) {
        super(context);

        setReward(reward);
        initialize(null);
    }

    private void setReward(final Reward reward) {
        this.reward = reward;

        // The reward must not be null; its values are copied once, so later changes to that Reward
        // object are not shown.
        rewardTitle.set(reward.getTitle());
        rewardDescription.set(this.reward.getDescription());
        rewardImageUrl.set(this.reward.getImage());
        // 130 dp of end padding when an image URL is present and 20 dp when it is null, both
        // converted to pixels.
        rewardTextPaddingEnd.set(DisplayUtilsKt.dpToPx(this.reward.getImage() != null ? 130 : 20));
        // Boolean.TRUE.equals treats a null achieved flag as false, which gives the gray
        // background.
        rewardStateViewBackground.set(
            Boolean.TRUE.equals(this.reward.getAchieved())
                ? R.drawable.shape_reward_state_view_green_background
                : R.drawable.shape_reward_state_view_gray_background
        );
    }

    public ObservableField<String> getRewardTitle() {
        return rewardTitle;
    }

    public ObservableField<String> getRewardDescription() {
        return rewardDescription;
    }

    public ObservableField<String> getRewardImageUrl() {
        return rewardImageUrl;
    }

    public ObservableInt getRewardTextPaddingEnd() {
        return rewardTextPaddingEnd;
    }

    public ObservableInt getRewardStateViewBackground() {
        return rewardStateViewBackground;
    }

    /**
     * Public, and each call inflates and attaches another copy of the layout into this view.
     */
    public void initialize(@Nullable final AttributeSet attributeSet) {
        // Inflate
        final Context context = getContext();
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_challenge_reward_view,
            this,
            true
        );

        // The cast relies on this layout producing a RewardBinding.
        binding = (RewardBinding) viewDataBinding;
        // The layout receives this view as its reward variable and reads the getters above.
        binding.setReward(this);
    }

}
