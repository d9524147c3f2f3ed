/*
 * Binds a GdprTextPresenter to a layout with a title text and an included toolbar view, showing
 * the presenter's promptLiveData observable in the title. setViewModel, which setVariable also
 * calls for id 17, stores the presenter, sets bit 2 and requests a rebind. executeBindings then
 * re-registers the observable as local field 0 and copies its value into the title. A later change
 * to that observable comes back through onFieldChange and sets bit 1.
 */
package app.databinding;

import bindings.GdprReviewBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaza.fitnessworld.R;

import app.gdpr.GdprTextPresenter;

public class ToolbarIncludeBinding extends GdprReviewBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The included toolbar view is mapped by id into slot 2; slot 1 is the title and slot 0 is
        // the root.
        viewIds.put(R.id.include_toolbar, 2);
    }
    /**
     * Bits: 1 means the prompt value changed, 2 means the presenter was set, and 4 means a full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (View) bindings[2]
                );
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GdprTextPresenter presenter = this.viewModel;
        CharSequence presenterPromptLiveDataGet = null;
        // Any of the three bits reruns the whole block, because the title is the only bound view.
        // The registration is refreshed on every pass, so the observed field belongs to the
        // current presenter.
        if ((dirtyFlags & 7) != 0) {
                ObservableField presenterPromptLiveData;
                if (presenter != null) {
                    presenterPromptLiveData = presenter.promptLiveData;
                } else {
                    presenterPromptLiveData = null;
                }
                updateRegistration(0, presenterPromptLiveData);

                if (presenterPromptLiveData != null) {
                    // The value is cast to CharSequence. With no presenter or no observable, the
                    // title is set to null.
                    presenterPromptLiveDataGet = (CharSequence) presenterPromptLiveData.get();
                }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, presenterPromptLiveDataGet);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            // Going through setViewModel gives direct calls and variable id 17 the same dirty
            // marking and notification.
            setViewModel((GdprTextPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(GdprTextPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variable = false;
        // Local field 0, the prompt observable, is the only field. Any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0: {
                variable = onChangePresenterPromptLiveData((ObservableField) object, fieldId);
            }
            break;
        }
        return variable;
    }

    private boolean onChangePresenterPromptLiveData(ObservableField PresenterPromptLiveData, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
