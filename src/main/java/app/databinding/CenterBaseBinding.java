/*
 * Abstract data-binding base that keeps a ChallengeListViewModel in a public field and leaves
 * subclasses to implement bindCenter, which accepts a nullable model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.challenges.ChallengeListViewModel;

public abstract class CenterBaseBinding extends ViewDataBinding {

    public ChallengeListViewModel mCenterModel;

    public CenterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View _view) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void bindCenter(@Nullable ChallengeListViewModel centerModel1);

}
