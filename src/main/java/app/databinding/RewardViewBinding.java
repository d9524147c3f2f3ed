/*
 * Binds a reward card: a RewardView supplies five observable values (image URL, title,
 * description, end padding and a state background resource), which are copied onto an image, two
 * text views, a padding row and a state label. Each observable has its own dirty bit and listener
 * slot, setReward sets a new-reward bit, and invalidateAll sets a full-refresh bit.
 * executeBindings snapshots and clears the bits, rereads only the values whose bits are set, moves
 * their listeners, then pushes each changed value to its view.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ImageLoader;
import com.nordaza.fitnessworld.views.RewardView;
import androidx.appcompat.content.res.AppCompatResources;

public class RewardViewBinding extends RewardBinding {

    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView stateView;
    public final LinearLayout paddingView;
    /**
     * Bits 0x1 to 0x10 mark a change in each observable (slots 0 to 4), 0x20 a new reward, and
     * 0x40 a full refresh; starting at -1 marks everything.
     */
    public long dirtyFlags = -1;

    public RewardViewBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so the six slots are filled only from the layout's tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private RewardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are reserved, one per observable on RewardView, matching the slot
        // numbers 0 to 4 used by updateRegistration.
        super(bindingComponent, root, 5, (ImageView) bindings[5]);
        image.setTag(null);
        paddingView = (LinearLayout) bindings[1];
        paddingView.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        descriptionView = (TextView) bindings[3];
        descriptionView.setTag(null);
        stateView = (TextView) bindings[4];
        stateView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> rewardRewardImageUrl = null;
        ObservableInt rewardRewardTextPaddingEnd = null;
        ObservableField<String> rewardRewardDescription = null;
        ObservableInt rewardRewardStateViewBackground = null;
        ObservableField<String> rewardRewardTitle = null;
        RewardView reward = this.reward;
        String rewardDescription = null;
        String rewardTitle = null;
        java.lang.String rewardImageUrl = null;
        int rewardTextPaddingEnd = 0;
        int rewardStateViewBackground = 0;

        // 0x7f is the union of all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 joins the image-URL bit with the new-reward and full-refresh bits; for example,
            // flags of 0x20 after setReward pass this mask and the four below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (reward != null) {
                        // read reward.rewardImageUrl
                        rewardRewardImageUrl = reward.getRewardImageUrl();
                    }
                    // Moves listener slot 0 onto the current observable; a null reward passes
                    // null, which drops the old listener.
                    updateRegistration(0, rewardRewardImageUrl);


                    if (rewardRewardImageUrl != null) {
                        // read reward.rewardImageUrl.get()
                        rewardImageUrl = rewardRewardImageUrl.get();
                    }
            }
            // Padding uses bit 0x2, so a lone padding change (flags 0x2) skips the other four
            // reads.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (reward != null) {
                        // read reward.rewardTextPaddingEnd
                        rewardRewardTextPaddingEnd = reward.getRewardTextPaddingEnd();
                    }
                    updateRegistration(1, rewardRewardTextPaddingEnd);


                    if (rewardRewardTextPaddingEnd != null) {
                        // read reward.rewardTextPaddingEnd.get()
                        rewardTextPaddingEnd = rewardRewardTextPaddingEnd.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (reward != null) {
                        // read reward.rewardDescription
                        rewardRewardDescription = reward.getRewardDescription();
                    }
                    updateRegistration(2, rewardRewardDescription);


                    if (rewardRewardDescription != null) {
                        // read reward.rewardDescription.get()
                        rewardDescription = rewardRewardDescription.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (reward != null) {
                        // read reward.rewardStateViewBackground
                        rewardRewardStateViewBackground = reward.getRewardStateViewBackground();
                    }
                    updateRegistration(3, rewardRewardStateViewBackground);


                    if (rewardRewardStateViewBackground != null) {
                        // read reward.rewardStateViewBackground.get()
                        rewardStateViewBackground = rewardRewardStateViewBackground.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (reward != null) {
                        // read reward.rewardTitle
                        rewardRewardTitle = reward.getRewardTitle();
                    }
                    updateRegistration(4, rewardRewardTitle);


                    if (rewardRewardTitle != null) {
                        // read reward.rewardTitle.get()
                        rewardTitle = rewardRewardTitle.get();
                    }
            }
        }
        // The write phase uses the same masks as the reads, so a view is touched only when its
        // value was just reread.
        if ((dirtyFlags & 0x61L) != 0) {

            ImageLoader.loadImage(this.image, rewardImageUrl, 0, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            View view = this.paddingView;
            // round to whole pixels, keeping non-zero values at least one pixel
            float paddingEnd = rewardTextPaddingEnd;
            int rounded = (int) (0.5F + paddingEnd);
            // Traced: 3 gives rounded 3; -1 gives (int)(-0.5) = 0, which is then forced back to
            // -1; 0 stays 0.
            int pixels = rounded != 0 ? rounded : paddingEnd == 0.0F ? 0 : paddingEnd > 0.0F ? 1 : -1;
            // Only the end padding changes; start, top and bottom are read back from the view, so
            // they keep their values.
            view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), pixels, view.getPaddingBottom());
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, rewardTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, rewardDescription);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            View view = this.stateView;
            // A resource id of 0 leaves whatever background the label already has.
            if (rewardStateViewBackground != 0) {
                Context context = view.getContext();
                view.setBackground(AppCompatResources.getDrawable(context, rewardStateViewBackground));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which every mask in executeBindings includes, so the next pass
            // rereads and rewrites every view.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot given to updateRegistration for that observable, so the two
        // must stay in step.
        switch (localFieldId) {
            case 0:
                return onChangeRewardRewardImageUrl((ObservableField) object, fieldId);
            case 1:
                return onChangeRewardRewardTextPaddingEnd((ObservableInt) object, fieldId);
            case 2:
                return onChangeRewardRewardDescription((ObservableField) object, fieldId);
            case 3:
                return onChangeRewardRewardStateViewBackground((ObservableInt) object, fieldId);
            case 4:
                return onChangeRewardRewardTitle((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardRewardImageUrl(ObservableField reward, int fieldId) {
        // fieldId 0 means the whole value changed; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardRewardTextPaddingEnd(ObservableInt reward, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardRewardDescription(ObservableField reward, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardRewardStateViewBackground(ObservableInt reward, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardRewardTitle(ObservableField reward, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the variable id for reward, the same id that setReward passes to
        // notifyPropertyChanged; other ids return false.
        if (15 == variableId) {
            setReward((RewardView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReward(@Nullable RewardView Reward) {
        this.reward = Reward;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies property watchers of id 15 before scheduling the rebind that reads the new
        // reward.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

}
