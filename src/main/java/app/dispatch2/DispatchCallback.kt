package app.dispatch2

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.SparseArray
import android.view.View
import app.api.callback.ApiCallback
import app.booking.actions.BookingDetailsTask
import app.booking.actions.PermissionResultConsumer
import app.booking.ui.BookedBookingsPresenter
import app.buddies.ActionRunnable
import app.buddies.BuddyStatusItem
import app.challenges.GoogleFitSignInHelper as GoogleSignInHelper
import app.dispatch4.DispatchRunnable
import events.EventBusUtils
import app.home.HomeViewModelBase
import app.home.events.OpenActivityDetail as ActivityLoadedEvent
import prefs.PreferenceUtils
import app.repository.ApiRepository
import app.repository.BuddyRepository
import app.repository.WorkoutProgramHelper
import app.util2.DateUtil
import app.util2.DialogUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.jvm.internal.Ref
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.nordaza.domain.api.model.ApiError
import com.nordaza.domain.api.model.ApiResponse
import com.nordaza.domain.api.model.ContactsNumbers
import com.nordaza.domain.api.model.ContactsSuggestedBuddy
import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters
import com.nordaza.domain.api.model.booking.Bookable
import com.nordaza.domain.api.model.booking.BookingModel
import com.nordaza.domain.api.model.util.UserData
import com.nordaza.domain.api.model.workouts.WorkoutProgramApiResponse
import com.nordaza.domain.apirx.models.booking.TorreRex
import com.nordaza.domain.apirx.models.booking.Search
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.booking.SavedSearchesActivity
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity
import com.nordaza.fitnessworld.buddies.BuddyProfileActivity
import com.nordaza.fitnessworld.buddies.ContactsBuddiesActivity
import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerActivity
import com.nordaza.fitnessworld.widgets.OptionSelectorBottomSheet
/* renamed ExoPlayer types of the library-internal kinds below
import i4.q1_2
import i4.w0_2
import i4.x0_2
import i4.y0_2
import i4.z0_2
*/
import java.util.Collections
import java.util.Objects
import login.ResultRunnable
import login.SessionManager
import login.UserCache
import login2.AuthView

/**
 * One callback object standing in for several small callbacks; [kind] picks the behaviour
 * and [target] / [payload] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class DispatchCallback
/**
 * Each public constructor fixes [kind], so the behaviour is chosen by which overload the caller
 * hits. Every method below switches on it, and its `else` branch takes whatever kind is left over
 * for that method.
 */
private constructor(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) :
    ApiCallback<Any?>,
    OptionSelectorBottomSheet.OptionSelectedCallback, BuddyRepository.BuddyRequestCallback, OnCompleteListener<Any?> {

    constructor(target: GoogleSignInHelper, payload: Runnable?) : this(20, target, payload)
    constructor(target: GoogleSignInHelper, payload: Ref.ObjectRef<*>) : this(21, target, payload)
    constructor(target: Bookable?, payload: BookedBookingsPresenter) : this(15, target, payload)
    constructor(target: SavedSearchesActivity, payload: Search) : this(16, target, payload)
    constructor(target: BookingDetailsActivity, payload: Bookable) : this(17, target, payload)
    constructor(target: BuddyProfileActivity, payload: View?) : this(18, target, payload)
    constructor(target: ContactsBuddiesActivity, payload: ContactsNumbers?) : this(19, target, payload)
    constructor(target: PersonalTrainerActivity, payload: TorreRex) : this(24, target, payload)
/* Library-internal kinds (ExoPlayer, DataTransport, Firebase components and Crashlytics code that R8 merged into
 * this class): their types stand nowhere in the tree, and nothing in the app creates these kinds. They stay here,
 * out of the build, like the other renamed copies of library internals (README).
    // Kinds 1 and 2 share a target type. Only the static type of the payload (Iterable or Map)
    // decides which one is built, and the same holds for the j4.t_2.a_2 overloads below.
    constructor(target: d4.h_2, payload: Iterable<*>) : this(1, target, payload)
    constructor(target: d4.h_2, payload: Map<*, *>) : this(2, target, payload)
*/
    constructor(target: SessionManager, payload: AuthView.LoginCallback?) : this(14, target, payload)
/* library-internal kinds, out of the build (see the note above the first ones)
    constructor(target: DispatchQueue, payload: DispatchTask) : this(0, target, payload)
    constructor(target: x0_2, payload: x5.k_2?) : this(3, target, payload)
*/
    constructor(target: ApiRepository.ApiCallback<*>, payload: Context) : this(22, target, payload)
/* library-internal kinds, out of the build (see the note above the first ones)
    constructor(target: j4.s_2, payload: z0_2) : this(10, target, payload)
    constructor(target: j4.t_2.a_2, payload: b6.r_2) : this(5, target, payload)
    constructor(target: j4.t_2.a_2, payload: q1_2) : this(6, target, payload)
    constructor(target: j4.t_2.a_2, payload: w0_2) : this(11, target, payload)
    constructor(target: j4.t_2.a_2, payload: y0_2) : this(7, target, payload)
    constructor(target: j4.t_2.a_2, payload: z0_2.b_2) : this(9, target, payload)
    constructor(target: j4.t_2.a_2, payload: z4.a_2) : this(4, target, payload)
    constructor(target: n8.j_2<*>, payload: da.c0_2?) : this(13, target, payload)
*/
    // Kind 23 has no branch of its own in onResult and falls into the `else` branch there.
    constructor(target: HomeViewModelBase, payload: Int?) : this(23, target, payload)
/* library-internal kinds, out of the build (see the note above the first ones)
    constructor(target: xa.a_2.a_3<*>, payload: xa.a_2.a_3<*>) : this(12, target, payload)
*/

    override fun onSelected(option: Any?) {
        when (kind) {
            15 -> {
                (target as Bookable?)?.let { bookable ->
                    (payload as BookedBookingsPresenter).viewModel.let { viewModel ->
                        if (bookable is BookingModel) {
                            // Only BookingModel bookables are cancelled. Other Bookable types and
                            // a null target do nothing.
                            viewModel.cancelBooking(bookable)
                        }
                    }
                }
            }
            16 -> (target as SavedSearchesActivity).let {
                it.viewModel.deleteSavedSearch((payload as Search).id)
            }
            17 -> (target as BookingDetailsActivity).let {
                // Option 1 requests the permission first and runs BookingDetailsTask through
                // PermissionResultConsumer. Option 2 shares the booking. Any other value is
                // ignored, and a non-Int option throws ClassCastException.
                when (option as Int) {
                    1 -> BookingDetailsTask(it, 1).let { task ->
                        it.subscription = RxPermissions(it).requestEach("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR").subscribe(PermissionResultConsumer(task, it))
                    }
                    2 -> Intent("android.intent.action.SEND")
                        .apply {
                            type = "text/plain"
                            putExtra(
                                "android.intent.extra.TEXT",
                                StringBuilder()
                                    .append(
                                        it.getString(
                                            R.string.event_sharing_message_just_booked_event,
                                            (payload as Bookable).title,
                                            (payload as Bookable).instructorName,
                                            it.getString(R.string.app_name),
                                            (payload as Bookable).center?.name,
                                            DateUtil.formatDate(it, (payload as Bookable).startDate, false),
                                            DateUtil.formatHourMinute((payload as Bookable).startDate)
                                        )
                                    )
                                    .append("\n")
                                    .append(
                                        it.getString(
                                            // the build flavour picks the join-in message
                                            when {
                                                "fitnessWorld".equals("fitnessWorld", ignoreCase = true) ->
                                                    R.string.event_sharing_message_just_booked_event_join_in_fitnessworld
                                                "fitnessWorld".equals("fitnessWorldPoland", ignoreCase = true) ->
                                                    R.string.event_sharing_message_just_booked_event_join_in_fitnessworldpoland
                                                else ->
                                                    R.string.event_sharing_message_just_booked_event_join_in_urbangym
                                            }
                                        )
                                    )
                                    .toString()
                            )
                        }
                        .let { intent ->
                            it.launchActivity(Intent.createChooser(intent, it.getString(R.string.sharing_dialog_title)))
                        }
                }
            }
            else -> (target as PersonalTrainerActivity).let {
                // Kind 24 is the only remaining kind routed to onSelected, so any other kind here
                // fails the cast.
                it.viewModel.selectTorreRex(payload as TorreRex)
            }
        }
    }

    override fun onResult(result: Any?, error: ApiError?) {
        when (kind) {
            14 -> (target as SessionManager).let {
                val response = result as ApiResponse<*>?
                val callback = payload as AuthView.LoginCallback?
                if (error != null) {
                    error.toString()
                    if (callback == null) {
                        return
                    }
                    // 0 is the failure code handed to ResultRunnable and 1 is the success code.
                    // Both are posted so the callback runs on the main handler's thread.
                    it.mainHandler.post(ResultRunnable(it, callback, 0))
                } else {
                    // A null response with no error ends here without notifying the callback.
                    if (response == null) {
                        return
                    }
                    // The user is set before the save task and the posted callback, so both see
                    // the new value.
                    it.currentUser = (response.data as UserData).user
                    it.currentUser.toString()
                    val userCache = it.userCache
                    // The user is saved even when there is no callback to notify. The thread pool
                    // keeps the write off the calling thread.
                    UserCache.SaveUserTask(null, userCache.prefs, userCache.userSerializer, it.currentUser)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                    if (callback == null) {
                        return
                    }
                    it.mainHandler.post(ResultRunnable(it, callback, 1))
                }
            }
            19 -> (target as ContactsBuddiesActivity).let { activity: ContactsBuddiesActivity ->
                val response = result as ApiResponse<*>?
                val numbers = payload as ContactsNumbers?
                DialogUtils.hideLoading(activity)
                // No error is taken to mean the response and its data are present. A null response
                // throws here.
                if (error == null) {
                    activity.adapter.setItems((response!!.data as ContactsSuggestedBuddy).fwUsersUsingApp.map { app ->
                        BuddyStatusItem().apply {
                            rank = app.friendId
                            // The name is null for a phone number that is missing from
                            // contactsByNumber.
                            name = activity.contactsByNumber[app.phone]
                            status = app.status
                        }
                    })
                } else {
                    // Retry gets the same numbers, so it repeats the same request.
                    DialogUtils.showErrorDialog(
                        activity,
                        R.string.general_error_could_not_fetch_data_error,
                        ActionRunnable(activity, numbers),
                        null
                    )
                }
            }
            22 -> (target as ApiRepository.ApiCallback<Any?>).let { resultCallback ->
                (payload as Context).let { context ->
                    ApiRepository.unwrapData(result as WorkoutProgramApiResponse?)?.let {
                        // The sessions are copied into a new list, which is sorted and set back.
                        // Numbering runs afterwards, so the numbers follow the sorted order.
                        ArrayList(it.workoutSessions).let { list ->
                            Collections.sort(list, WorkoutProgramHelper.sessionComparator)
                            it.workoutSessions = list
                            WorkoutProgramHelper.numberSessions(context, it)
                            it
                        }
                    }.let { workoutProgram ->
                        ApiRepository.notifyResult(resultCallback, workoutProgram, error)
                    }
                }
            }
            else -> (target as HomeViewModelBase).let { viewModel ->
                val id = payload as Int?
                (result as ApiResponse<*>?).let { response ->
                    LoadingUtils.setLoading(false, viewModel.getEventBus())
                    // Loading is cleared before the check, so failed and null responses also stop
                    // the indicator.
                    if (response?.isSuccessful() == true) {
                        val activity = (response.data as ActivityGroupsAndCenters).getActivities()
                            .find { it.id == id } ?: return
                        viewModel.getEventBus().post(ActivityLoadedEvent(activity))
                    }
                }
            }
        }
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    override fun d(): Any? {
        when (kind) {
            1 -> (target as d4.h_2).c.g(payload as Iterable<Nothing>)
            else -> (target as d4.h_2).let { store ->
                (payload as Map<*, *>).entries.forEach { entry ->
                    store.i.i(entry.value as Int, b4.c_2.a_2.INVALID_PAYLOD, entry.key as String)
                }
            }
        }
        // Both kinds return null.
        return null
    }

    override fun f(exception: Exception?) {
        val completionSource = target as n8.j_2<Any?>
        // A non-null exception fails the completion source. Otherwise it completes with the
        // captured payload, which may be null.
        if (exception != null) {
            completionSource.a(exception)
        } else {
            completionSource.b(payload as da.c0_2?)
        }
    }
*/

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            20 -> (target as GoogleSignInHelper).let {
                val onDone = payload as Runnable?
                it.getUserPreferencesManager().setGoogleFitEnabled(false)
                PreferenceUtils.putBoolean(
                    it.getUserPreferencesManager().preferences,
                    "google_fit_integration_show_message",
                    true
                )
                onDone?.run()
            }
            else -> (target as GoogleSignInHelper).let {
                val signInAccount = payload as Ref.ObjectRef<Any?>
                try {
                    // Unregistering comes first on both paths, so no further events reach the
                    // helper once the result is delivered.
                    EventBusUtils.getTag(it)
                    it.getUserPreferencesManager().setGoogleFitEnabled(true)
                    // Throws v6.a_2 when the task failed, which sends control to the failure
                    // branch below.
                    val account = task.getResult(ApiException::class.java)
                    signInAccount.element = account
                    it.signInCallback?.onSignInResult(true, account as GoogleSignInAccount?)
                } catch (e: ApiException) {
                    EventBusUtils.getTag(it)
                    it.getUserPreferencesManager().setGoogleFitEnabled(false)
                    it.signInCallback?.onSignInResult(false, null)
                }
            }
        }
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    // The provider goes to [target] first, then to [payload].
    override fun i(provider: xa.b_2<Any?>) {
        (target as xa.a_2.a_3<Any?>).i(provider)
        (payload as xa.a_2.a_3<Any?>).i(provider)
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            3 -> (listener as z0_2.c_2).onTracksChanged((target as x0_2).h, payload as x5.k_2?)
            4 -> (listener as j4.t_2).a0()
            5 -> (listener as j4.t_2).let {
                // o0 is called before C.
                it.o0()
                it.C()
            }
            6 -> (listener as j4.t_2).n()
            7 -> (listener as j4.t_2).f()
            8 -> (listener as j4.t_2).Q()
            9 -> (listener as j4.t_2).u()
            else -> (listener as j4.t_2).h()
        }
    }

    override fun j(listener: Any?, flags: a6.l_2) {
        val collector = target as j4.s_2
        val analyticsListener = listener as j4.t_2
        val eventTimes: SparseArray<j4.t_2.a_2> = collector.t
        // event times of the flags that were raised in this iteration
        SparseArray<j4.t_2.a_2>(flags.c()).apply {
            for (i in 0 until flags.c()) {
                flags.b(i).let { flag ->
                    eventTimes.get(flag).let {
                        // Every flag raised in this iteration must have an event time in the
                        // collector. A missing one throws NullPointerException.
                        Objects.requireNonNull(it)
                        append(flag, it)
                    }
                }
            }
        }
        analyticsListener.j()
    }
*/

    override fun onCompleted(success: Boolean) {
        (target as BuddyProfileActivity).let { activity ->
            val view = payload as View
            DialogUtils.hideLoading(activity)
            if (success) {
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1)
                activity.finishActivity()
            } else {
                // Retry gets the same view that was captured for this request.
                DialogUtils.showFetchErrorDialog(activity, DispatchRunnable(activity, view))
            }
        }
    }
}
