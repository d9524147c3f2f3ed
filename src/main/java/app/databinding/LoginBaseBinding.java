/*
 * Abstract data-binding base for a login form. Its constructor forwards the binding component,
 * root view and observed-field count to ViewDataBinding and keeps the two buttons, the email and
 * password fields and a text view. Subclasses supply the view model by implementing
 * setLoginViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.login.LoginViewModel;

public abstract class LoginBaseBinding extends ViewDataBinding {
  public LoginViewModel viewModel;

  public final Button loginButton;

  public final Button signUpButton;

  public final EditText emailField;

  public final EditText passwordField;

  public final TextView titleView;

  public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, Button signUpButton, EditText emailField, EditText passwordField,
      TextView forgotPasswordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.signUpButton = signUpButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
    // titleView receives the constructor's forgotPasswordView argument.
    this.titleView = forgotPasswordView;
  }

  public abstract void setLoginViewModel(LoginViewModel viewModel);
}
