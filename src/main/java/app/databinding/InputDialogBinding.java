/*
 * Binds an AddInstructorDialog model to an input dialog made of an EditText, two buttons and a
 * title view found by id. setModel sets bit 0x4, and the model's two ObservableField labels set
 * 0x1 and 0x2 through onFieldChange. executeBindings rereads just the changed parts, sets the
 * button texts and attaches a text watcher. On each edit, InputTextWatcher recolours and enables
 * or disables cancelButton through the dialog's own binding, so the dialog must expose its binding
 * and a context while text can change.
 */
package app.databinding;

import android.content.Context;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.sheet.AddInstructorDialog;
import androidx.core.content.ContextCompat;

import com.nordaza.fitnessworld.R;

public class InputDialogBinding extends EditTextBinding2 {

    /**
     * Only the title is found by view id, at slot 4; the other views are found by layout tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 4);
    }

    /**
     * Reused across rebinds: when the model changes, only its value field is replaced.
     */
    public InputTextWatcher mModelOnInputTextChangedAndroidWidgetEditTe;

    public long mDirtyFlags = -1L;

    public InputDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, input text 1, confirm button 2, cancel button 3, title 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5 , null, sViewsWithIds));
    }
    private InputDialogBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Two observed fields: cancelLabel under local id 0 and callOffLabel under local id 1.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                );
        this.inputText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xf, 0xc, 0xd, 0xe), so this forces
                // every view to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is routed through setModel, which stores the model, sets 0x4, notifies and
        // schedules a rebind; other ids return false.
        if (15 == variableId) {
            setModel((AddInstructorDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(AddInstructorDialog Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings. fieldId 0 is a
        // whole-value change, and a true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCancelLabel((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCallOffLabel((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCancelLabel(ObservableField<java.lang.String> ModelCancelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCallOffLabel(ObservableField<java.lang.String> ModelCallOffLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so label changes made during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String callOffLabelGet = null;
        java.lang.String cancelLabelGet = null;
        InputTextWatcher modelOnInputTextChangedAndroidWidgetEditTe = null;
        ObservableField<java.lang.String> modelCancelLabel = null;
        AddInstructorDialog model = mModel;
        ObservableField<java.lang.String> modelCallOffLabel = null;

        if (((dirtyFlags & 0xfL) != 0)) {

                // 0xc is the model or initial bit. The watcher is prepared only for a non-null
                // model; otherwise it stays null and setTextWatcher receives null.
                if (((dirtyFlags & 0xcL) != 0) && model != null) {
                        if (this.mModelOnInputTextChangedAndroidWidgetEditTe == null) {
                            this.mModelOnInputTextChangedAndroidWidgetEditTe = new InputTextWatcher();
                        }
                        this.mModelOnInputTextChangedAndroidWidgetEditTe.value = model;
                        modelOnInputTextChangedAndroidWidgetEditTe = this.mModelOnInputTextChangedAndroidWidgetEditTe;
                }

                // 0xd is cancelLabel, model or initial. For example, a cancelLabel change alone
                // (0x1) passes 0xd but not 0xe, so only the confirm button text is rewritten.
                if (((dirtyFlags & 0xdL) != 0)) {
                    if (model != null) {
                        modelCancelLabel = model.cancelLabel;
                    }

                    // Re-registering moves the slot 0 listener to the current model's field, or
                    // unregisters it when the model is null.
                    updateRegistration(0, modelCancelLabel);


                    if (modelCancelLabel != null) {
                        cancelLabelGet = modelCancelLabel.get();
                    }
                }
                if (((dirtyFlags & 0xeL) != 0)) {


                    if (model != null) {
                        modelCallOffLabel = model.callOffLabel;
                    }

                    updateRegistration(1, modelCallOffLabel);


                    if (modelCallOffLabel != null) {
                        callOffLabelGet = modelCallOffLabel.get();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputText, null, modelOnInputTextChangedAndroidWidgetEditTe, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // confirmButton's text comes from cancelLabel, and cancelButton's text comes from
            // callOffLabel.
            TextViewBindingAdapter.setText(this.confirmButton, cancelLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.cancelButton, callOffLabelGet);
        }
    }

    /**
     * Receives each edit from TextViewBindingAdapter's onTextChanged hook. value must be set
     * before any text changes, because onTextChanged dereferences it without a check.
     */
    public static class InputTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        public AddInstructorDialog value;

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // The button is fetched from the dialog's binding on every call rather than held, so
            // it always acts on the binding the dialog currently returns.
            AddInstructorDialog dialog = this.value;
            Log.w("tag", "onTextChanged " + arg0);
            // the button is only enabled and highlighted while there is input
            if (arg0.length() > 0) {
                Button button = dialog.getBinding().cancelButton;
                Context context = dialog.getContext();
                button.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_color));
                dialog.getBinding().cancelButton.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.primary_text));
                dialog.getBinding().cancelButton.setEnabled(true);
            } else {
                // Empty text, including text cleared back to nothing, switches to the
                // background_for_primary colour pair and disables the button.
                Button button = dialog.getBinding().cancelButton;
                Context context = dialog.getContext();
                button.setBackgroundColor(ContextCompat.getColor(context, R.color.background_for_primary));
                dialog.getBinding().cancelButton.setTextColor(ContextCompat.getColor(dialog.getContext(),
                        R.color.background_for_primary_text));
                dialog.getBinding().cancelButton.setEnabled(false);
            }
        }
    }
        /* flag mapping
            flag 0 (0x1L): model.cancelLabel
            flag 1 (0x2L): model.callOffLabel
            flag 2 (0x4L): model
            flag 3 (0x8L): null
        flag mapping end*/
}
