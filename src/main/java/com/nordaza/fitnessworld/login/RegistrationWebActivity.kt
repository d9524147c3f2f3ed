/*
 * Hosts a JavaScript-enabled WebView for membership sign-up, loaded from the configured base URL
 * with third-party cookies and DOM storage allowed. When the view model emits a user-created URL,
 * the activity reads key bytes from a bundled asset and pulls six query parameters from that URL.
 * It decrypts the member id and password through the view model's decryptAesGcm and passes them to
 * userAuthenticator.login. Error and login-success events come back through LiveData observers:
 * errors open dialogs, and success starts MainActivity as a fresh task. Back presses walk the
 * WebView history before closing.
 */
package com.nordaza.fitnessworld.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.base.ViewModelActivity
import com.nordaza.fitnessworld.MainActivity
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.activities.ToolbarActivity
import app.activity.callbacks.ConfigHolder
import app.activity.callbacks.ViewModelUtil
import app.databinding.WebViewBinding
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import javax.crypto.spec.SecretKeySpec
import livedata.observeChanges
import app.login.callbacks.UserCreationViewModel
import urls.queryParameters
import app.util2.DialogUtils

class RegistrationWebActivity : ViewModelActivity() {
    /**
     * Created on first access, which happens in onCreate through getViewModel, read there as
     * viewModel.
     */
    private val creationViewModel: UserCreationViewModel by lazy {
        ViewModelUtil.createViewModel(this, this, UserCreationViewModel::class.java) as UserCreationViewModel
    }
    /**
     * Assigned in onCreate; onKeyDown also reads it.
     */
    lateinit var binding: WebViewBinding

    override fun getViewModel() = creationViewModel

    override fun getBackIndicatorType() = ToolbarActivity.BackIndicatorType.CLOSE

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.login_create_membership_title)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_web)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.settings.javaScriptEnabled = true;
        binding.item = viewModel

        // A plain WebViewClient makes link navigation stay inside this WebView instead of being
        // handed to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.domStorageEnabled = true
        val appConfig = ConfigHolder.instance
        binding.webView.loadUrl(appConfig.baseUrl)

        viewModel.userCreatedUrl.observeChanges(this) {
            // Bytes are copied one at a time until read returns -1, so the whole asset becomes the
            // key material.
            val stream = BufferedInputStream(resources.assets.open("shape.key"))
            val out = ByteArrayOutputStream()
            while (true) {
                val data = stream.read()
                if (data == -1) {
                    break;
                }
                out.write(data)
            }
            stream.close()
            out.close();
            val memberSecretKey = out.toByteArray()
            val key = SecretKeySpec(memberSecretKey, "AES")
            // The URL carries the member id and password encrypted with the bundled key
            try {
                // Each parameter is cast to String, so a missing one fails the cast; a null from
                // decryptAesGcm fails the !! check. Either way the catch shows the generic fetch
                // error instead of logging in.
                val uri = Uri.parse(it)
                val member = uri.queryParameters()["memberid"] as String
                val memberIv = uri.queryParameters()["miv"] as String
                val memberTag = uri.queryParameters()["mtag"] as String
                val password = uri.queryParameters()["password"] as String
                val passwordIv = uri.queryParameters()["piv"] as String
                val passwordTag = uri.queryParameters()["ptag"] as String
                val username = viewModel.decryptAesGcm(member, key, memberIv, memberTag)!!
                val decryptedPassword = viewModel.decryptAesGcm(password, key, passwordIv, passwordTag)!!
                viewModel.userAuthenticator.login(username, decryptedPassword)
            } catch (e: Exception) {
                viewModel.showErrorResId(R.string.general_error_could_not_fetch_data_error)
            }
        }

        viewModel.errorMessage.observeChanges(this) {
            // errorMessage pairs a string resource id with an optional second value. With no
            // second value, an info dialog is shown under the general error title; otherwise both
            // values go to the error dialog.
            if (it.second == null) {
                DialogUtils.showInfoDialog(
                    this,
                    this.getString(R.string.general_error),
                    getString(it.first),
                    null
                )
            } else {
                DialogUtils.showErrorDialog(
                    this,
                    it.first,
                    it.second,
                    null
                )
            }
        }
        viewModel.errorText.observeChanges(this) {
            // errorText carries ready-made text. When it also carries a runnable, the dialog
            // offers a retry that runs it.
            val retryRunnable = it.second

            if (retryRunnable == null) {
                DialogUtils.showInfoDialog(this, null, it.first, null)
            } else {
                DialogUtils.showRetryDialog(this, it.first, retryRunnable, null)
            }
        }
        viewModel.loginSuccess.observeChanges(this) {
            val newTask = MainActivity.createIntent(this)
            // CLEAR_TASK together with NEW_TASK removes this activity and the rest of the task, so
            // back cannot return to registration.
            newTask.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            newTask.action = "fitnessworld.action.LOGGED_IN"
            startActivity(newTask)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val action = event.action;
        // Only key-down events are handled. A back press is consumed by returning true, whether it
        // steps back in the page history or finishes. Other keys fall through to super.
        if (action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        finish()
                    }
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
