/*
 * Binds a login screen to a LoginViewModel in both directions: text typed into the email and
 * password fields is copied back into the model's username and password, and model values are
 * written into the fields. Only loadingState is observed (bit 0x1); setLoginViewModel sets 0x2 and
 * invalidateAll sets 0x4. Clicks on the login button, sign-up button and title view go through
 * PositionClickListener instances with positions 1, 3 and 2 to onPositionClick, which dispatches
 * on the position. Listeners and text watchers are attached only on a full rebind.
 */
package app.databinding;

import kotlin.Unit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.login.callbacks.LoginRetryRunnable;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.login.LoginViewModel;
import kotlin.Unit;
import app.activity.callbacks.SingleUseValue;
import listeners.PositionClickListener;
import app.touch.ViewUtilsKt;

public class LoginBinding extends LoginBaseBinding implements PositionClickListener.PositionClickCallback {

    // listeners
    public InverseBindingListener emailChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailField);
            LoginViewModel viewModel = LoginBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.username = callbackArg_0;
            }
        }
    };
    /**
     * Works like the email listener, copying the password field's text into viewModel.password.
     */
    public InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordField);
            LoginViewModel viewModel = LoginBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.password = callbackArg_0;
            }
        }
    };
    /**
     * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final View.OnClickListener eventClickListener;
    public final View.OnClickListener signUpClickListener;
    public final View.OnClickListener loginClickListener;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 matches the single registration slot used for loadingState.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[4]
            );
        this.loginButton.setTag(null);
        this.signUpButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        eventClickListener = new PositionClickListener(this, 2);
        signUpClickListener = new PositionClickListener(this, 3);
        loginClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoadingState(ObservableBoolean LoginViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
                requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        boolean listenerNotNull = false;
        LoginViewModel viewModel = this.viewModel;
    switch(position) {

        case 2:
            listenerNotNull = (viewModel) != (null);
            if (listenerNotNull) {
                viewModel.helpClickedEvent.setValue(new SingleUseValue<>(Unit.INSTANCE));
            }
            break;

        case 3:
            listenerNotNull = (viewModel) != (null);
            if (listenerNotNull) {
                viewModel.onForgotPasswordClicked();
            }
            break;

        case 1:
            listenerNotNull = (viewModel) != (null);
            if (listenerNotNull) {
                boolean viewModelOnLoginAndViewModelUsername = false;
                // Login is attempted only when validateInput returns true, using the username and
                // password that the inverse listeners last copied from the fields.
                viewModelOnLoginAndViewModelUsername = (viewModel.validateInput());
                if (viewModelOnLoginAndViewModelUsername) {
                    String viewModelUsername = viewModel.username;
                    viewModel.login(viewModelUsername, viewModel.password, new LoginRetryRunnable(viewModel, 0));
                }
            }
            break;
    }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // observed fields
        boolean observerViewModelLoadingStateIsBusy = false;
        // field localize variables
        ObservableBoolean loginBindingViewModelLoadingState = null;
        LoginViewModel viewModel = LoginBinding.this.viewModel;
        String viewModelUsername = null;
        String viewModelPassword = null;

    // 0x7 covers all three bits, so any change rereads loadingState and re-registers slot 0
    // against the current model.
    final boolean viewModelLoadingStateIsBusyAndDirtyFlags = (dirtyFlags & 0x7L) != 0;

        if (viewModelLoadingStateIsBusyAndDirtyFlags) {
            // read viewModel.loadingState
            if (viewModel != null) {
                loginBindingViewModelLoadingState = viewModel.loadingState;
            }

            updateRegistration(0, loginBindingViewModelLoadingState);

            if (loginBindingViewModelLoadingState != null) {
                // read viewModel.loadingState value
                observerViewModelLoadingStateIsBusy = loginBindingViewModelLoadingState.get();
            }

            // Username and password are read only for a new model or a full rebind (0x6). A
            // loadingState change alone (0x1) leaves the fields untouched, so text being typed is
            // not overwritten by a loading toggle.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.username
                    viewModelUsername = viewModel.username;
                // read viewModel.password
                    viewModelPassword = viewModel.password;
            }
        }
        // Click listeners and text watchers are attached only on a full rebind. A later
        // setLoginViewModel does not reattach them, since they read this.viewModel when fired.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtilsKt.setOnClickListener(this.loginButton, loginClickListener);
            ViewUtilsKt.setOnClickListener(this.signUpButton, signUpClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailField,
            		null, null, null,
            	    emailChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordField,
            		null, null, null,
            	    passwordChangedListener);
        ViewUtilsKt.setOnClickListener(this.titleView, eventClickListener);
        }
        if (viewModelLoadingStateIsBusyAndDirtyFlags) {
            // The sign-up button's visibility follows loadingState's value, which is false when
            // there is no model.
            ViewUtilsKt.setVisible(this.signUpButton, observerViewModelLoadingStateIsBusy);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, both fields receive null text.
            TextViewBindingAdapter.setText(this.emailField, viewModelUsername);
            TextViewBindingAdapter.setText(this.passwordField, viewModelPassword);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted and routed to setLoginViewModel; any other id returns false.
        if (17 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
