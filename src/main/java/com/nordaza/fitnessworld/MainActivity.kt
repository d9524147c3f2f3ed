/*
 * Hosts the home screen: a two-column menu grid bound to a HomeMenuViewModel, a toolbar with
 * greeting, profile picture and notification count, and an optional news banner. onCreate logs out
 * and finishes when nobody is logged in. Otherwise it requests the notification count, routes the
 * launching intent (a deep-link URL, a menu-item extra, or an activity or workout-program id) to a
 * screen, and builds the grid. Lifecycle methods come in pairs: the custom tab service is bound in
 * onStart and unbound in onStop, and banner auto-scroll starts in onResume and is disposed in
 * onPause. View-model results arrive as Event objects in onChanged, which navigates, refreshes
 * user info or logs out.
 */
package com.nordaza.fitnessworld

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ViewModelActivity
import app.challenges.GoogleFitSignInHelper
import app.activity.callbacks.MainActivityCallback
import app.activity.callbacks.MainDelayedActionRunnable
import app.activity.callbacks.MainNavClickListener
import app.activity.callbacks.ItemSpanSizeLookup
import app.activity.callbacks.ViewModelUtil
import analytics.Analytics
import app.config.ServiceRegistry
import app.config.UrlConfig
import app.cpr.CprSupport
import app.databinding.MainMenuBinding
import app.dispatch2.DispatchRunnable
import ui.common.Event
import app.extensions.putExtras
import app.fitness.ActivityRecognitionRequester
import app.dravivik.DeepLinkHandler
import app.home.HomeCallbacks
import app.home.HomeMenuViewModel
import app.home.NewsHeaderViewController
import app.home.events.GdprTextsLoaded
import app.home.events.LogoutRequested
import app.home.events.NotificationCountUpdated
import app.home.events.OpenActivityDetail
import app.home.events.OpenExternalUrl
import app.home.events.OpenMainMenuItem
import app.home.events.OpenUrl
import app.home.events.OpenWorkoutDetail
import app.home.events.UserUpdated
import navigation.Navigator
import navigation.NewsItemNavigator
import app.rating.RatingDialog
import login.SessionManager
import app.ui.sheet.GdprConsentDialog
import app.ui.sheet.InfoDialog
import app.util.dpToPx
import app.util.formatNumber
import app.util2.DialogUtils
import api2.ApiCallback
import com.bumptech.glide.Glide
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.android.gms.tasks.OnCompleteListener
import app.api.callback.ApiCallback as ResultCallback
import com.nordaza.domain.api.model.GdprResponse
import com.nordaza.domain.api.model.NotificationCountResponse
import com.nordaza.domain.api.model.user.User
import com.nordaza.domain.apirx.models.NewsItem
import com.nordaza.fitnessworld.activities.ToolbarActivity
import com.nordaza.fitnessworld.booking.NewBookingActivity
import com.nordaza.fitnessworld.booking.activitydescription.ActivityDescriptionActivity
import com.nordaza.fitnessworld.fcm.RemoteNotification
import com.nordaza.fitnessworld.onboarding.OnboardingQuestionsActivity
import com.nordaza.fitnessworld.packages.PackagesActivity
import com.nordaza.fitnessworld.views.MainActivityToolbar
import com.nordaza.fitnessworld.views.OptionDialog
import com.nordaza.fitnessworld.workouts.WorkoutDetailActivity
import java.util.Date
import java.util.concurrent.TimeUnit
import menu.MenuItem
import prefs.counter.CounterFactory
import prefs.counter.TimestampCounter

/**
 * Activity whose view model is a HomeMenuViewModel; it shows no back indicator in its toolbar.
 */
class MainActivity : ViewModelActivity() {

    /**
     * Set in onStart and cleared in onStop, and only while featureFlags.isLocked; null means no
     * custom tab service is bound.
     */
    private var customTabsConnection: CustomTabsConnection? = null
    /**
     * Created in onCreate only when featureFlags.isHidden and otherwise left null, so every use
     * goes through a null-safe call.
     */
    private var bannerView: NewsHeaderViewController? = null
    /**
     * Assigned in onCreate by DataBindingUtil; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityBinding: MainMenuBinding
    private val binding get() = activityBinding
    /**
     * Looked up from the included toolbar layout in onCreate; the non-null assertion fails at once
     * if that layout has no R.id.toolbar.
     */
    private lateinit var mainActivityToolbar: MainActivityToolbar

    /**
     * Built on first access through ViewModelUtil and cast to HomeMenuViewModel; getViewModel
     * hands this same instance to the base class.
     */
    private val homeViewModel by lazy { ViewModelUtil.createViewModel(this, this, HomeMenuViewModel::class.java) as HomeMenuViewModel }
    override fun getViewModel() = homeViewModel
    override fun getBackIndicatorType() = ToolbarActivity.BackIndicatorType.NONE

    private val featureFlags = ServiceRegistry.trackingService
    /**
     * Created lazily on first use, and onDestroy disposes its subscription.
     */
    private val presenter by lazy { ActivityRecognitionRequester(this, viewModel) }

    /**
     * Handed to the news banner. A tapped item is opened with the session's current user, and the
     * more button starts PackagesActivity.
     */
    private val bannerListener = object : NewsHeaderViewController.Callbacks {

        override fun onNewsItemClicked(newsItem: NewsItem) {
            NewsItemNavigator.openNewsItem(newsItem, this@MainActivity, viewModel.sessionManager.getUser(), viewModel)
        }

        override fun onMoreClicked() {
            launchActivity(PackagesActivity.createIntent(this@MainActivity), 1)
        }
    }

    /**
     * Built once on first access and then reused, so checkGoogleFitConnection can test isShowing
     * before showing it again. The positive button runs the sign-in helper, whose result returns
     * through GoogleSignInCallback; the negative button passes GOOGLE_FIT_CANCEL_CLICK to
     * MainDelayedActionRunnable.
     */
    private val googleFitDialogDelegate by lazy {
        val fitHelper = GoogleFitSignInHelper(this)
        fitHelper.signInCallback = GoogleSignInCallback(this)

        OptionDialog(this)
            .setDialogMessage(R.string.google_fit_sign_in_requested_text)
            .setPositiveButtonText(R.string.general_ok)
            .setPositiveButtonColor(R.color.primary_dark_color)
            .setPositiveButtonListener(DispatchRunnable(fitHelper))
            .setNegativeButtonListener(MainDelayedActionRunnable(this, GOOGLE_FIT_CANCEL_CLICK))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model is attached and before any of the view
        // lookups below.
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewModel = viewModel

        mainActivityToolbar = binding.includeToolbar.findViewById<MainActivityToolbar>(R.id.toolbar)!!.apply {
            setMenuItemQRVisible(false)
        }

        // Read once, so the notification request and the early return below act on the same
        // answer.
        val userIsLoggedIn = viewModel.isLoggedIn

        if (userIsLoggedIn) {
            // HomeCallbacks receives the response together with the NotificationsCountLoaded
            // identifier.
            viewModel.schedulers.mainService.getNotificationCount()
                .enqueue(ApiCallback(HomeCallbacks(viewModel, NotificationsCountLoaded) as ResultCallback<NotificationCountResponse>))
        } else logout()

        // logout has already finished the activity; returning here skips the remaining setup,
        // which needs a logged-in user.
        if (!userIsLoggedIn) return

        // The intent goes to DeepLinkHandler tagged HANDLE_INTENT, and the URL matching further
        // down still runs afterwards.
        DeepLinkHandler.handleIntent(intent, MainActivityCallback(this@MainActivity, HANDLE_INTENT))

        window.setBackgroundDrawableResource(R.drawable.window_background)

        // The status bar and the navigation bar share one color.
        val statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        window.statusBarColor = statusBarColor
        window.navigationBarColor = statusBarColor

        // With isDismissed set, taps on the count go to MainNavClickListener with
        // ACTION_NOTIFICATION_CLICK; otherwise the count is hidden entirely.
        if (featureFlags.isDismissed) {
            mainActivityToolbar.setNotificationCountClickAction(MainNavClickListener(this, ACTION_NOTIFICATION_CLICK))
        } else {
            mainActivityToolbar.setNotificationsVisible(false)
        }

        // A banner controller is made only with isHidden; otherwise the banner container is
        // removed and the grid gets 8 dp of padding on every side.
        if (featureFlags.isHidden) {
            bannerView = NewsHeaderViewController(this, bannerListener, viewModel.newsComponent)
        } else {
            // Adjust the sizing of the items since there won't be any banner
            binding.run {
                containerLayout.visibility = View.GONE
                menuRecyclerView.setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
            }
        }

        // Fills the toolbar from the cached user straight away; a null user leaves it untouched
        // until a UserUpdated event arrives.
        viewModel.sessionManager.getUser().let(::updateUserInfo)

        // Two columns, with ItemSpanSizeLookup deciding how many of them each item spans.
        binding.menuRecyclerView.layoutManager = GridLayoutManager(this, 2)
            .apply { spanSizeLookup = ItemSpanSizeLookup(this@MainActivity) }
        // Items are rebuilt only after the layout manager is in place.
        viewModel.rebuildItems()

        // Only the first matching rule applies: an activity URL, then the categories URI, then the
        // fixed menu URLs. Any other data is ignored.
        intent.data?.let { data ->
            val uriPrefix = "https://www.gym.example/dk2/app/hold/"
            // For example, the prefix followed by 42 gives 42 and loads that activity, while the
            // prefix followed by abc, or any other prefix, gives null and falls through to the
            // next checks.
            val activityId =
                if (data.toString().startsWith(uriPrefix)) {
                    data.toString().substringAfter(uriPrefix).toIntOrNull()
                } else {
                    null
                }
            if (activityId != null) {
                viewModel.loadActivity(activityId)
                return@let
            }

            // Uri equality compares the full string form, so only an exact match opens the class
            // list.
            if (data == UrlConfig.categoriesUri) {
                launchActivity(
                    Intent(this, NewBookingActivity::class.java)
                        .putExtra("open_classes_list", true)
                )
                return@let
            }

            // Matching is on the exact string, so a trailing slash or a query string yields null
            // and nothing opens.
            when (data.toString()) {
                "https://www.gym.example/dk2/app/hovedmenu/pt_booking" -> MenuItem.PERSONAL_TRAINING
                "https://www.gym.example/dk2/app/hovedmenu/statistics" -> MenuItem.STATISTICS
                "https://www.gym.example/dk2/app/hovedmenu/workout_programs" -> MenuItem.WORKOUTS
                "https://www.gym.example/dk2/app/hovedmenu/buddies" -> MenuItem.BUDDIES
                "https://www.gym.example/dk2/app/hovedmenu/class_booking" -> MenuItem.BOOKING
                "https://www.gym.example/dk2/app/hovedmenu/challenges" -> MenuItem.CHALLENGES
                "https://www.gym.example/dk2/app/hovedmenu/centers" -> MenuItem.CENTERS
                "https://www.gym.example/dk2/app/hovedmenu/trophies" -> MenuItem.TROPHIES
                "https://www.gym.example/dk2/app/hovedmenu/my_development" -> MenuItem.MY_DEVELOPMENT
                else -> null
            }?.let(::openMainMenuItem)
        }

        // A null menu item, or one with no menu option, is skipped.
        if (intent.hasExtra("fitnessworld.MainActivity.MAIN_MENU_ITEM")) {
            val mainMenuItem = intent.getSerializableExtra("fitnessworld.MainActivity.MAIN_MENU_ITEM")
                    as RemoteNotification.MainMenuItem?
            mainMenuItem?.menuOption?.let(::openMainMenuItem)
        }

        // The key is checked first, so the default of 0 is used only when the stored value is not
        // an Int.
        if (intent.hasExtra("fitnessworld.MainActivity.ACTIVITY_ID")) {
            viewModel.loadActivity(intent.getIntExtra("fitnessworld.MainActivity.ACTIVITY_ID", 0))
        }

        if (intent.hasExtra("fitnessworld.MainActivity.WORKOUT_PROGRAM_ID")) {
            viewModel.loadWorkoutProgram(intent.getIntExtra("fitnessworld.MainActivity.WORKOUT_PROGRAM_ID", 0))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        DeepLinkHandler.handleIntent(getIntent(), MainActivityCallback(this@MainActivity, HANDLE_NEW_INTENT))
    }

    /**
     * The subscription is disposed before the base class tears the activity down.
     */
    override fun onDestroy() {
        presenter.disposable?.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // The options menu is rebuilt on every return to the foreground.
        invalidateOptionsMenu()

        // Analytics is enabled before the screen view is tracked.
        Analytics.sharedInstance.enabled = true
        Analytics.sharedInstance.trackScreen(this@MainActivity, "general_home_screen")

        if (featureFlags.isLocked) {
            // The connection is kept in the field so onStop can unbind it; once connected, it
            // warms up the named browser package.
            customTabsConnection = CustomTabsConnection()
            CustomTabsClient.bindCustomTabsService(this, "com.android.chrome", customTabsConnection!!)
        }

        checkGoogleFitConnection()
    }

    override fun onResume() {
        super.onResume()

        // Banner auto-scroll restarts on every resume, and onPause disposes it.
        bannerView?.startAutoScroll()

        // The login check repeats on every resume, not only in onCreate.
        if (!viewModel.isLoggedIn) {
            logout()
            return
        }

        // Fetches the Firebase installation token without forcing a refresh. GDPR texts are
        // requested only when the session manager reports a session.
        if (featureFlags.isDismissed) {
            FirebaseInstallations.getInstance().getToken(false)
                .addOnCompleteListener(HomeCallbacks(viewModel, NotificationsToken) as OnCompleteListener<InstallationTokenResult>)
            if (viewModel.sessionManager.hasSession()) {
                viewModel.schedulers.mainService.getGdpr()
                    .enqueue(ApiCallback(HomeCallbacks(viewModel, UserObservableLocked) as ResultCallback<GdprResponse>))
            }
        }

        supportFragmentManager.let { fragmentManager ->
            if (!TimestampCounter.isWithinLimit(1, SHOW_RATING_PROMPT_EVENT)) {
                val recentCondition = CounterFactory.create(0)
                // 20 days in milliseconds, which is 1,728,000,000.
                val periodMillis = TimeUnit.DAYS.toMillis(20L)
                // If nothing is stored for the prompt event, the list is empty and shownRecently
                // stays false.
                val timestamps = TimestampCounter.persistedTimestamps.timestamps[SHOW_RATING_PROMPT_EVENT] ?: emptyList()

                // Whether the prompt was already shown within the period
                var shownRecently = false
                if (timestamps.isNotEmpty()) {
                    var count = 0
                    for (timestamp in timestamps) {
                        // A timestamp counts only when it falls inside the last 20 days. With now
                        // at T, one recorded 19 days before T counts and one recorded 21 days
                        // before does not.
                        if (timestamp > Date().time - periodMillis) {
                            count++
                        }
                    }
                    // The count of recent showings is judged by the counter from
                    // CounterFactory.create(0).
                    shownRecently = recentCondition.isSatisfied(count)
                }

                // The prompt needs no recent showing and at least one of two usage checks:
                // booked_class_pt against create(2), or used_body_tracker against create(1).
                if (!shownRecently
                    && (TimestampCounter.checkWith("booked_class_pt", CounterFactory.create(2))
                            || TimestampCounter.checkWith("used_body_tracker", CounterFactory.create(1)))
                ) {
                    RatingDialog().show(fragmentManager, "TAG_DIALOG_RATING_PROMPT")
                    // Recording the event right after showing the prompt adds to the timestamp
                    // list read above on later resumes.
                    TimestampCounter.recordEvent(SHOW_RATING_PROMPT_EVENT)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the auto-scroll started in onResume.
        bannerView?.autoScrollDisposable?.dispose()
    }

    override fun onRestart() {
        super.onRestart()
        if (featureFlags.isHidden) {
            // News is reloaded only while the banner's progress bar is still visible.
            bannerView?.takeIf { it.binding.progressBar.visibility == View.VISIBLE }?.loadNews()
        }
        // On restart, a logged-out session leads to logout; otherwise the user is reloaded.
        if (!viewModel.isLoggedIn) {
            logout()
        } else {
            viewModel.loadUser()
        }
    }

    override fun onStop() {
        super.onStop()

        // Unbind from the service and clean up
        if (featureFlags.isLocked) {
            // The connection is passed to unbindService, and clearing the field lets the next
            // onStart bind a fresh one.
            customTabsConnection?.run(::unbindService)
            customTabsConnection = null
        }
    }

    private fun updateUserInfo(user: User?) {
        // A null user is ignored, so the previous toolbar state stays.
        if (user == null) return

        // The title becomes the greeting formatted with the user's first name.
        title = getString(R.string.menu_navigation_bar_button_greating, user.firstName)
        mainActivityToolbar.setProfileButtonClickListener(MainNavClickListener(this, ACTION_PROFILE_CLICK))

        // The profile picture is loaded only with isAvailable, showing a placeholder while it
        // loads and cropped to a circle.
        if (featureFlags.isAvailable) {
            Glide.with(this)
                .load(user.pictureUrl)
                .placeholder(R.drawable.img_profile_placeholder)
                .circleCrop()
                .into(mainActivityToolbar.profileImageView)
        }

        // The banner view is added only when it has no parent yet. This method runs on every
        // UserUpdated event, and addView throws IllegalStateException for a child that already has
        // a parent.
        if (featureFlags.isHidden && !(bannerView?.view?.parent != null)) {

            bannerView?.run {
                show()
                this@MainActivity.binding.containerLayout.addView(view)
            }
        }
    }

    private fun checkGoogleFitConnection() {
        // Precondition: nothing happens until the health GDPR has been accepted.
        if (!viewModel.hasHealthGdprAccepted) return

        // A connected client goes straight to the permission request, and the return skips the
        // sign-in dialog.
        if (viewModel.googleFit.client.isConnected) {

            presenter.requestPermission { viewModel.onGoogleFitConnected() }
            return
        }

        // The preference defaults to true, so the dialog keeps appearing until a false value is
        // stored.
        val displayMessage = viewModel.preferences.preferences
            .getBoolean("google_fit_integration_show_message", true)

        if (displayMessage && !googleFitDialogDelegate.isShowing) {
            googleFitDialogDelegate.show()
        }
    }

    /**
     * The Google sign-in for Google Fit succeeded (GoogleSignInCallback): as a successful sign-in
     * result, it is recorded as connected and the check continues with the permission step.
     */
    fun onGoogleSignedIn() {
        viewModel.googleFit.setConnected(true)
        checkGoogleFitConnection()
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

        when (requestCode) {
            REQUEST_CODE_GOOGLE_FIT -> {
                when (resultCode) {
                    // The integration is marked connected, then checkGoogleFitConnection runs
                    // again.
                    RESULT_OK -> {
                        viewModel.googleFit.setConnected(true)
                        checkGoogleFitConnection()
                    }

                    // On cancel, the integration is marked disconnected, the integration-message
                    // flag is reset and an InfoDialog explains the cancellation.
                    RESULT_CANCELED -> {
                        viewModel.googleFit.setConnected(false)
                        viewModel.setIntegrationMessageShown(false)
                        InfoDialog(this).apply { setMessage(R.string.google_fit_sign_in_cancelled_text) }.show()
                    }
                }
            }
            REQUEST_CODE_PACKAGES -> {
                // Result codes 55 and 56 from this request reload the banner's news; any other
                // code goes to the base class.
                if (resultCode == 55 || resultCode == 56) {
                    bannerView?.loadNews()
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun handleIntegrationResult(identifier: String, success: Boolean, data: Map<String, Any>) {
        // Only the bodybike identifier is handled, and any other identifier is ignored.
        when (identifier) {
            "bodybike" -> {
                if (success) {
                    // Precondition: data holds an Int under calories; a missing value or one of
                    // another type makes the cast throw.
                    val calories = data["calories"] as Int
                    // The plural form follows the count, so 1 picks the singular and 250 the
                    // plural, while formatNumber formats the number itself.
                    val calorieNoun = resources.getQuantityString(R.plurals.calories_format, calories)
                    val formattedMessage = getString(
                        R.string.body_bike_alert_successful_save_message,
                        formatNumber(calories),
                        calorieNoun
                    )

                    DialogUtils.showInfoDialog(
                        this,
                        null,
                        formattedMessage,
                        MainDelayedActionRunnable(this, BODYBIKE_CLICK_OK)
                    )
                } else {
                    DialogUtils.showErrorDialog(
                        this,
                        R.string.body_bike_alert_error_did_not_open_fw_app_from_body_bike_app_message,
                        null,
                        null
                    )
                }
            }
        }
    }

    /**
     * The base class sees each event first; this when handles only the home events listed here.
     */
    override fun onChanged(event: Event) {
        super.onChanged(event)
        when (event) {
            is OpenExternalUrl -> {
                // External and internal URLs are both opened with an ACTION_VIEW intent.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            }
            is OpenUrl -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            }
            is OpenWorkoutDetail -> {
                val i = Intent(this, WorkoutDetailActivity::class.java).apply {
                    putExtra("trainingProgram", event.trainingProgram)
                }
                launchActivity(i)
            }
            is OpenActivityDetail -> {
                val i = Intent(this, ActivityDescriptionActivity::class.java)
                    .putExtras(Pair("activity", event.activity))
                    .putExtras(Pair("show_book_button", true))
                launchActivity(i)
            }
            is OpenMainMenuItem -> {
                openMainMenuItem(event.menuItem)
            }
            is UserUpdated -> {
                val user = event.user

                // All UI work is skipped while the activity is terminating.
                if (isTerminating) return

                updateUserInfo(user)

                // A user whose flags are missing or not marked complete is sent to onboarding. The
                // flags clear the whole task, this activity included.
                if (user != null && user.userFlags?.didCompleteOnboarding != true) {
                    val intent = Intent(this, OnboardingQuestionsActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                }

                // Workout access comes from the session manager's user, not the event's user, and
                // is false when there is none.
                viewModel.setWorkoutAccess(viewModel.sessionManager.getUser()?.hasWorkoutProgramAccess() ?: false)
            }
            is NotificationCountUpdated -> {
                val countResponse = event.response

                if (isTerminating) return

                // A count above 0 is shown, so 3 shows 3; 0 or less resets the badge visibility.
                if (countResponse.count.toInt() > 0) {
                    mainActivityToolbar.setNotificationsCount(countResponse.count.toInt())
                } else {
                    mainActivityToolbar.resetNotificationCountVisibility()
                }
            }
            is GdprTextsLoaded -> {
                val cprInfo = event.texts.cprInfo

                // The consent dialog appears only when CPR support is enabled and the texts
                // include CPR info; closing it reports CPR_DIALOG_CLOSED.
                if (CprSupport.isEnabled(this) && cprInfo != null) {
                    GdprConsentDialog(this, Feature.CPR, cprInfo, null, MainActivityCallback(this, CPR_DIALOG_CLOSED)).show()
                }
            }
            is LogoutRequested -> {
                logout()
            }
        }
    }

    private fun openMainMenuItem(menuItem: MenuItem) {
        // Uses SessionManager.instance.currentUser rather than the view model's session manager.
        Navigator.openDestination(menuItem, this, SessionManager.instance.currentUser, viewModel)
    }

    /**
     * Application-level logout, then this activity finishes. It is called from onCreate, onResume
     * and onRestart, and for LogoutRequested.
     */
    fun logout() {
        MainApplication.sharedApplication.logout()
        finish()
    }

    /**
     * On connect it warms up the client; a disconnect needs no handling.
     */
    private class CustomTabsConnection : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            client.warmup(0)
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    companion object {

        /**
         * Key under which TimestampCounter stores and checks rating prompt showings.
         */
        private const val SHOW_RATING_PROMPT_EVENT = "show_rating_prompt"

        const val ZERO_VALUE = 0

        /** Read by DismissListener as the class is initialised; it holds nothing. */
        @JvmField
        var initMarker = 0

        /**
         * Request code matched in onActivityResult to reload the banner.
         */
        private const val REQUEST_CODE_PACKAGES = 555
        /**
         * Tags passed to MainActivityCallback telling which intent path started the deep-link
         * handling.
         */
        const val HANDLE_NEW_INTENT = 0
        const val HANDLE_INTENT = 1

        /**
         * Passed to MainNavClickListener to tell profile taps from notification taps.
         */
        const val ACTION_PROFILE_CLICK = 0
        const val ACTION_NOTIFICATION_CLICK = 1

        private const val REQUEST_CODE_GOOGLE_FIT = 823
        private const val GOOGLE_FIT_CANCEL_CLICK = 1

        /**
         * BODYBIKE_CLICK_OK goes to MainDelayedActionRunnable and CPR_DIALOG_CLOSED to
         * MainActivityCallback.
         */
        const val BODYBIKE_CLICK_OK = 0
        const val CPR_DIALOG_CLOSED = 2
        /**
         * Identifiers given to HomeCallbacks for the GDPR, token and notification-count requests.
         * Their numbers overlap with other constant groups, so each one means something only to
         * its receiver.
         */
        const val UserObservableLocked = 3
        const val NotificationsToken = 1
        const val NotificationsCountLoaded = 0

        /**
         * With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
         * activities above it are finished.
         */
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
