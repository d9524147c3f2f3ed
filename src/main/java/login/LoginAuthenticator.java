/*
 * Account authenticator that the system AccountManager calls for the app's account type. Only
 * addAccount does real work: it allows at most one account, returning an error bundle when one
 * already exists and otherwise a bundle holding an intent for LoginActivity. Every other operation
 * returns null.
 */
package login;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.login.LoginActivity;

public class LoginAuthenticator extends AbstractAccountAuthenticator {
    public Context context;

    public LoginAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        // Looks up existing accounts of the app's type through the context given at construction.
        AccountManager manager = AccountManager.get(context);
        Account[] accounts = manager.getAccountsByType("com.nordaza.fitnessworld");
        // A second account is refused with ERROR_CODE_CANCELED and a localized message, which the
        // AccountManager passes to the caller instead of opening the login screen.
        if (accounts.length > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_CANCELED);
            bundle.putString(AccountManager.KEY_ERROR_MESSAGE, context.getString(R.string.login_error_one_account));
            return bundle;
        } else {
            Intent intent = new Intent(this.context, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-activity context, and
            // CLEAR_TASK removes any activities already in that task first.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Bundle bundle = new Bundle();
            // The key "intent" equals AccountManager.KEY_INTENT, so the system launches this login
            // activity for whoever asked to add the account.
            bundle.putParcelable("intent", intent);
            return bundle;
        }
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return null;
    }
}
