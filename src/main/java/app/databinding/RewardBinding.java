/*
 * Base binding that exposes an ImageView and a RewardView variable; subclasses implement setReward
 * to supply and bind the reward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.views.RewardView;

public abstract class RewardBinding extends ViewDataBinding {
    public final ImageView image;
    public RewardView reward;
    public RewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setReward(RewardView reward);

}
