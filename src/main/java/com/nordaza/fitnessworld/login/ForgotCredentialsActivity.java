/*
 * Lets a user request a forgotten-username email. A text watcher revalidates the field on every
 * change, and the submit menu item is enabled only when the text matches Android's email pattern.
 * Submitting hides the keyboard, sends forgotUser with the field text, and observes the result on
 * the main thread. Indexed ForgotCredentialsCallback instances handle the result, and a
 * DismissRunnable runs on completion. The subscription is kept in disposables so onStop can cancel
 * it.
 */
package com.nordaza.fitnessworld.login;

import injection.UserRepositoryHolder;

import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.EditTextBinding;
import app.login.callbacks.ForgotCredentialsCallback;
import app.booking.ui.DismissRunnable;
import app.view.SimpleTextWatcher;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.ToolbarActivity;

import java.util.Objects;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import repository.UserRepository;


public final class ForgotCredentialsActivity extends ToolbarActivity {

    /**
     * Passed as the flags argument of hideSoftInputFromWindow, meaning no extra flags.
     */
    public static final int UNSET_VALUE = 0;

    public MenuItem submitMenuItem;
    public EditTextBinding binding;
    public InputMethodManager inputMethodManager;
    public UserRepositoryHolder forgotUsernameComponent;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void updateSubmitButtonState() {
        MenuItem menuItem = this.submitMenuItem;
        // The text watcher can fire before onCreateOptionsMenu has stored the item, so this waits
        // until the menu exists.
        if (menuItem == null) {
            return;
        }
        EditTextBinding binding = this.binding;
        String email = binding.inputField.getText().toString();
        menuItem.setEnabled(email != null && email.length() >= 1 && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

    public final void submitEmail() {
        InputMethodManager manager = this.inputMethodManager;
        EditTextBinding binding = this.binding;
        manager.hideSoftInputFromWindow(binding.inputField.getWindowToken(), UNSET_VALUE);
        // Rebuilding the menu re-runs onCreateOptionsMenu, which recomputes the submit item's
        // enabled state.
        invalidateOptionsMenu();

        CompositeDisposable disposables = this.disposables;
        UserRepositoryHolder forgotUsernameComponent = this.forgotUsernameComponent;
        EditTextBinding binding2 = this.binding;
        // The email sent is whatever the field holds at tap time.
        String obj = binding2.inputField.getText().toString();
        Single request = ((UserRepository) forgotUsernameComponent.userRepository).forgotUser(obj)
                .observeOn(AndroidSchedulers.mainThread());

        // Callback indexes: 0 runs on subscribe, 1 on success, 2 on error
        ForgotCredentialsCallback onSubscribe = new ForgotCredentialsCallback(this, 0);
        // The DismissRunnable runs in doFinally, so it fires after success, after error, or when
        // the subscription is disposed.
        DismissRunnable onFinally = new DismissRunnable(this);
        ForgotCredentialsCallback onSuccess = new ForgotCredentialsCallback(this, 1);
        ForgotCredentialsCallback onError = new ForgotCredentialsCallback(this, 2);
        // doOnSubscribe runs before the request starts. Callbacks land on the main thread because
        // of the earlier observeOn.
        Disposable callbackObserver = request.doOnSubscribe(onSubscribe).doFinally(onFinally).subscribe(onSuccess, onError);
        Objects.requireNonNull(callbackObserver, "observer is null");
        // Tracking the observer lets the clear in onStop cancel a request that is still in
        // flight.
        disposables.add(callbackObserver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_credentials);
        this.binding = (EditTextBinding) contentBinding;
        binding.setActivity(this);
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        this.inputMethodManager = (InputMethodManager) this.getSystemService("input_method");
        EditTextBinding binding = this.binding;
        SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButtonState();
            }
        };
        // Every keystroke re-runs the email check on the submit item.
        binding.inputField.addTextChangedListener(simpleTextWatcher);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.forgot_credentials, menu);
        // A null menu gives a null item, so the following state update returns early.
        MenuItem menuItem = menu != null ? menu.findItem(R.id.action_submit) : null;
        this.submitMenuItem = menuItem;
        // Sets the initial enabled state, because the field may already hold text when the menu is
        // built.
        updateSubmitButtonState();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            submitEmail();
            return true;
        }
        else {
            // Items other than submit, such as home or back, go to the base class.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on each start, pairing with the action bar being cleared in onStop.
        this.setTitle(R.string.log_in_title);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.setSupportActionBar(null);
        // clear disposes the pending request but keeps the container usable for later submits,
        // unlike dispose.
        disposables.clear();
    }
}
