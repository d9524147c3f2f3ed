package app.dispatch4

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
/* imports of the library-internal kinds below
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
*/
import com.nordaza.domain.api.model.Analysis
import com.nordaza.domain.api.model.booking.Bookable
import com.nordaza.domain.api.model.booking.Booking
import com.nordaza.domain.api.model.booking.BookingModel
import com.nordaza.domain.apirx.models.booking.TorreRex
import com.nordaza.domain.apirx.models.rating.Rating
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.bca.BCAFlowActivity
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity
import com.nordaza.fitnessworld.booking.rating.RatingActivity
import com.nordaza.fitnessworld.buddies.BuddyProfileActivity
import com.nordaza.fitnessworld.ui.SmoothScrollLinearLayoutManager
import app.dispatch2.DispatchCallback
import app.databinding.CentersBinding
import app.databinding.PagerBinding as MeasuringProgressBinding
import app.databinding.PagerBinding
import app.booking.ui.BookedBookingsPresenter
import app.booking.ui.SavedSearchesViewModel
import app.booking.actions.BookingDetailViewModel
import app.booking.search.SavedSearchViewModel
import app.consumers.BookingInteractor as SearchQuery
import app.ui.base.BaseActivity as ActivityLauncher
import app.bodycheck.MeasuringController
import app.bodycheck.AnimationEndRunner
import bluetooth.BodyScanController
import bluetooth.ActivityRunnable
import bluetooth.errors.ConnectionFailedException as ConnectionException
import bluetooth.errors.BluetoothOffException as DisabledBluetoothException
import bluetooth.errors.DeviceDisconnectedException as InactiveAppException
import bluetooth.errors.UnexpectedStateException as UnknownException
import app.util2.DialogUtils
/* imports of the library-internal kinds below
import i4.b0_2
import i4.c1_2
import i4.d0_2
import i4.d1_2
import i4.g0_2
import i4.p1_2
import i5.y_2
*/
import java.util.Objects
import org.json.JSONException
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on [target] with [payload].
 */
class DispatchRunnable : Runnable {
    /**
     * Picks the branch of run(). Each constructor fixes it, so target and payload always have the
     * types that branch casts back to. Kind 29 has no branch of its own and falls to else.
     */
    @JvmField
    val kind: Int
    /**
     * Typed Any? because the real type depends on kind. Only kinds 21 and 26 take a nullable
     * payload (Int?), which is passed on unchanged.
     */
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?

/* Library-internal kinds (ExoPlayer, DataTransport and Firebase components code that R8 merged into this class):
 * their types stand nowhere in the tree, and nothing in the app creates these kinds. They stay here, out of the
 * build, like the other renamed copies of library internals (README).
    constructor(target: a6.u_2, payload: a6.u_2.b_2) {
        this.kind = 9
        this.target = target
        this.payload = payload
    }

    constructor(target: b6.q_2.a_2, payload: b6.r_2) {
        this.kind = 10
        this.target = target
        this.payload = payload
    }

    constructor(target: b6.q_2.a_2, payload: Exception) {
        this.kind = 12
        this.target = target
        this.payload = payload
    }

    constructor(target: b6.q_2.a_2, payload: String) {
        this.kind = 11
        this.target = target
        this.payload = payload
    }

    constructor(target: c6.j_2, payload: SurfaceTexture) {
        this.kind = 13
        this.target = target
        this.payload = payload
    }

    constructor(target: JobInfoSchedulerService, payload: JobParameters) {
        this.kind = 1
        this.target = target
        this.payload = payload
    }
*/

    constructor(target: BookingDetailsActivity, payload: Any) {
        this.kind = 22
        this.target = target
        this.payload = payload
    }

    constructor(target: RatingActivity, payload: EditText) {
        this.kind = 28
        this.target = target
        this.payload = payload
    }

    constructor(target: BuddyProfileActivity, payload: View) {
        this.kind = 29
        this.target = target
        this.payload = payload
    }

    constructor(target: SmoothScrollLinearLayoutManager, payload: CentersBinding) {
        this.kind = 25
        this.target = target
        this.payload = payload
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    constructor(target: b0_2, payload: d0_2.d_2) {
        this.kind = 2
        this.target = target
        this.payload = payload
    }

    constructor(target: d0_2, payload: c1_2) {
        this.kind = 3
        this.target = target
        this.payload = payload
    }

    constructor(target: i5.x_2, payload: n4.w_2) {
        this.kind = 7
        this.target = target
        this.payload = payload
    }

    constructor(target: Map.Entry<*, *>, payload: ua.a_2<*>) {
        this.kind = 16
        this.target = target
        this.payload = payload
    }
*/

    constructor(target: BodyScanController, payload: Analysis) {
        this.kind = 18
        this.target = target
        this.payload = payload
    }

    constructor(target: BodyScanController, payload: Throwable) {
        this.kind = 17
        this.target = target
        this.payload = payload
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    constructor(target: k4.n_2.a_2, payload: String) {
        this.kind = 4
        this.target = target
        this.payload = payload
    }

    constructor(target: m4.b_2.e_2, payload: g0_2) {
        this.kind = 5
        this.target = target
        this.payload = payload
    }

    constructor(target: m5.b_2.c_2, payload: Uri) {
        this.kind = 8
        this.target = target
        this.payload = payload
    }
*/

    constructor(target: BookedBookingsPresenter, payload: Bookable) {
        this.kind = 20
        this.target = target
        this.payload = payload
    }

    constructor(target: BookedBookingsPresenter, payload: Rating) {
        this.kind = 19
        this.target = target
        this.payload = payload
    }

    constructor(target: SavedSearchesViewModel, payload: Int?) {
        this.kind = 21
        this.target = target
        this.payload = payload
    }

    constructor(target: BookingDetailViewModel, payload: Booking) {
        this.kind = 24
        this.target = target
        this.payload = payload
    }

    constructor(target: BookingDetailViewModel, payload: BookingModel) {
        this.kind = 23
        this.target = target
        this.payload = payload
    }

    constructor(target: SavedSearchViewModel, payload: SearchQuery.SearchParams) {
        this.kind = 27
        this.target = target
        this.payload = payload
    }

    constructor(target: SavedSearchViewModel, payload: Int?) {
        this.kind = 26
        this.target = target
        this.payload = payload
    }

/* library-internal kinds, out of the build (see the note above the first ones)
    constructor(target: y4.f_2, payload: Runnable) {
        this.kind = 6
        this.target = target
        this.payload = payload
    }

    constructor(target: y9.q_2<*>, payload: xa.b_2<*>) {
        this.kind = 15
        this.target = target
        this.payload = payload
    }

    constructor(target: y9.t_2<*>, payload: xa.b_2<*>) {
        this.kind = 14
        this.target = target
        this.payload = payload
    }
*/

    override fun run() {
        when (this.kind) {
/* library-internal kinds, out of the build (see the note above the first ones)
            1 -> {
                val service = target as JobInfoSchedulerService
                val params = payload as JobParameters
                // Passing false tells the scheduler the job should not be rescheduled.
                service.jobFinished(params, false)
            }
            2 -> {
                val player = target as b0_2
                val update = payload as d0_2.d_2
                // Subtracts this update's count from w. The rest of the branch runs only once w
                // reaches 0; x and z may be set earlier, and are then kept until that happens.
                player.w -= update.c
                val pendingOperations = player.w
                if (update.d) {
                    player.x = update.e
                    player.y = true
                }
                if (update.f) {
                    player.z = update.g
                }
                if (pendingOperations == 0) {
                    val newTimeline = update.b.a
                    if (!player.E.a.r() && newTimeline.r()) {
                        player.F = -1
                        player.G = 0L
                    }
                    if (!newTimeline.r()) {
                        val timelines = (newTimeline as d1_2).x.asList()
                        // The loop below writes timelines[i] into l[i], so both lists must be the
                        // same length. That condition is passed to a6.a_2.d first.
                        a6.a_2.d(timelines.size == player.l.size)
                        for (index in timelines.indices) {
                            player.l[index].b = timelines[index] as p1_2
                        }
                    }
                    var positionChanged = true
                    // -9223372036854775807L is Long.MIN_VALUE + 1. It is the position passed on
                    // whenever positionChanged ends up false.
                    var positionUs = -9223372036854775807L
                    if (player.y) {
                        // No position change is reported when b and d already equal E.b and E.s.
                        if (update.b.b == player.E.b && update.b.d == player.E.s) {
                            positionChanged = false
                        }
                        if (positionChanged) {
                            positionUs = if (!newTimeline.r() && !update.b.b.a()) {
                                val info = update.b
                                player.m0(newTimeline, info.b, info.d)
                            } else {
                                update.b.d
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L
                        positionChanged = false
                    }
                    // y is cleared after each completed batch, so a later batch reports a position
                    // change only if its own update sets the flag again.
                    player.y = false
                    player.s0(update.b, 1, player.z, false, positionChanged, player.x, positionUs, -1)
                }
            }
            3 -> {
                val player = target as d0_2
                val message = payload as c1_2
                try {
                    // A failure of b is logged and rethrown unchecked, so it surfaces on whatever
                    // thread runs this Runnable.
                    player.b(message)
                } catch (e: i4.q_2) {
                    a6.q_2.b("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            4 -> {
                val dispatcher = target as k4.n_2.a_2
                val name = payload as String
                dispatcher.b.y(name)
            }
            5 -> {
                val reference = target as m4.b_2.e_2
                val format = payload as g0_2
                val manager = reference.`this$0`
                if (manager.p != 0 && !reference.r) {
                    val looper = manager.t
                    // Throws NullPointerException when t is null, before e is called. Nothing at
                    // all happens when p is 0 or r is already set.
                    Objects.requireNonNull(looper)
                    reference.q = manager.e(looper, reference.p, format, false)
                    reference.`this$0`.n.add(reference)
                }
            }
            6 -> {
                val callback = target as y4.f_2
                val task = payload as Runnable
                // The whole check runs under the lock on callback.a, so decrements of k from
                // several threads can't interleave. Once l is set, k is no longer touched.
                synchronized(callback.a) {
                    if (!callback.l) {
                        // The task runs only on the call that brings k to exactly 0. For example,
                        // with k at 2 the first call leaves 1 and does nothing, and the second
                        // reaches 0 and runs the task. A call that drives k below 0 reports a new
                        // IllegalStateException through c instead.
                        callback.k -= 1L
                        val pending = callback.k
                        if (pending <= 0L) {
                            var error: IllegalStateException? = null
                            if (pending < 0L) {
                                error = IllegalStateException()
                            } else {
                                callback.a()
                                try {
                                    task.run()
                                } catch (e: IllegalStateException) {
                                    error = e
                                } catch (e: Exception) {
                                    error = IllegalStateException(e)
                                }
                            }
                            if (error != null) {
                                callback.c(error)
                            }
                        }
                    }
                }
            }
            7 -> {
                val period = target as i5.x_2
                val seekMap = payload as n4.w_2
                // N takes the seekMap only when G is null. Otherwise it takes a new n4.w_2.b_2
                // built from the same constant and 0.
                period.N = if (period.G == null) seekMap else n4.w_2.b_2(-9223372036854775807L, 0L)
                period.O = seekMap.j()
                // Holds only when U is -1 and seekMap.j() is the Long.MIN_VALUE + 1 constant. Q is
                // then 7, otherwise 1.
                val unknownLength = period.U == -1L && seekMap.j() == -9223372036854775807L
                period.P = unknownLength
                period.Q = if (unknownLength) 7 else 1
                (period.v as y_2).w(period.O, seekMap.g(), period.P)
                if (!period.K) {
                    period.z()
                }
            }
            8 -> {
                val playlistBundle = target as m5.b_2.c_2
                val uri = payload as Uri
                // x is cleared before b(uri) runs, so b already sees it false.
                playlistBundle.x = false
                playlistBundle.b(uri)
            }
            9 -> {
                val observer = target as a6.u_2
                val listener = payload as a6.u_2.b_2
                // d is read under the lock on c, and the listener runs after that lock is
                // released.
                val networkType = synchronized(observer.c) { observer.d }
                listener.a(networkType)
            }
            10 -> {
                val dispatcher = target as b6.q_2.a_2
                val videoSize = payload as b6.r_2
                dispatcher.b.onVideoSizeChanged(videoSize)
            }
            11 -> {
                val dispatcher = target as b6.q_2.a_2
                val name = payload as String
                dispatcher.b.e(name)
            }
            12 -> {
                val dispatcher = target as b6.q_2.a_2
                val error = payload as Exception
                dispatcher.b.r(error)
            }
            13 -> {
                val view = target as c6.j_2
                val texture = payload as SurfaceTexture
                val oldSurfaceTexture = view.v
                val oldSurface = view.w
                // The new surface is installed and handed to every listener before the old texture
                // and surface are released. Either old value may be null, and its release is then
                // skipped.
                val newSurface = Surface(texture)
                view.v = texture
                view.w = newSurface
                for (listener in view.p) {
                    listener.d(newSurface)
                }
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val optionalProvider = target as y9.t_2<Any?>
                @Suppress("UNCHECKED_CAST")
                val provider = payload as xa.b_2<Any?>
                // b holds y9.s_2.a until the first call. A second call throws before a or b is
                // changed.
                if (optionalProvider.b !== y9.s_2.a) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // a is swapped out and b set under the object's lock, while handler.i runs after
                // the lock is released.
                val handler = synchronized(optionalProvider) {
                    val current = optionalProvider.a
                    optionalProvider.a = null
                    optionalProvider.b = provider
                    current
                }
                handler.i(provider)
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val lazySet = target as y9.q_2<Any?>
                @Suppress("UNCHECKED_CAST")
                val provider = payload as xa.b_2<Any?>
                synchronized(lazySet) {
                    // While b is null, providers are queued in a. Once b exists, each provider's
                    // value is taken at once and added to b. Both paths run under the lock on
                    // lazySet.
                    if (lazySet.b == null) {
                        lazySet.a.add(provider)
                    } else {
                        val values = lazySet.b
                        values.add(provider.get())
                    }
                }
            }
            16 -> {
                val entry = target as Map.Entry<*, *>
                @Suppress("UNCHECKED_CAST")
                val event = payload as ua.a_2<Any?>
                // The entry's key receives the event; its value is not used.
                @Suppress("UNCHECKED_CAST")
                (entry.key as ua.b_2<Any?>).a(event)
            }
*/
            17 -> {
                val controller = target as BodyScanController
                val error = payload as Throwable
                // Any host other than a BCAFlowActivity makes this cast throw ClassCastException.
                val activity = controller.activityRef.get() as BCAFlowActivity
                // Defaults are the error title with the generic text. InactiveAppException and
                // DisabledBluetoothException switch the title to general_info. UnknownException,
                // like any unlisted type, keeps both defaults.
                var title = activity.getString(R.string.general_error)
                var text = R.string.general_generic_error_text
                if (error is JSONException) {
                    text = R.string.new_bodytracker_analysis_error_data_error_message
                } else if (error is InactiveAppException) {
                    title = activity.getString(R.string.general_info)
                    text =
                        R.string.new_bodytracker_analysis_error_cancelled_analysis_because_inactive_app_message_android
                } else if (error is DisabledBluetoothException) {
                    title = activity.getString(R.string.general_info)
                    text = R.string.new_bodytracker_analysis_error_disabled_bluetooth_text
                } else if (error is ConnectionException) {
                    text = R.string.new_bodytracker_analysis_error_connection_error_message
                } else if (error is UnknownException) {
                }

                DialogUtils.showInfoDialog(activity, title, activity.getString(text), ActivityRunnable(activity, 4))
                // The error is passed to z9.f_2.a().c after the alert is shown, whichever message
                // was chosen.
                FirebaseCrashlytics.getInstance().recordException(error)
            }
            18 -> {
                val controller = target as BodyScanController
                val analysis = payload as Analysis
                val activity = controller.activityRef.get() as BCAFlowActivity
                // The analysis is stored even when the pager is not on page 4, in which case
                // nothing else happens.
                activity.analysis = analysis
                val adapter = activity.pagerAdapter
                val runnable = ActivityRunnable(activity, 5)
                // The adapter is the activity's own, so its outer instance is this activity.
                if (activity.binding.pager.currentItem == 4) {
                    val measuring = adapter.items[4] as MeasuringController
                    // Finish the progress animation before continuing, unless it is already complete.
                    if ((measuring.binding as MeasuringProgressBinding).mProgress.progress < 100) {
                        measuring.animator.cancel()
                        // Animates from the current progress to 100 over 300 ms, for example from
                        // 40 to 100. The end listener then runs the runnable. cancel() first stops
                        // any animation still in flight.
                        measuring.animator.setIntValues(
                            (measuring.binding as MeasuringProgressBinding).mProgress.progress,
                            100
                        )
                        measuring.animator.setDuration(300L)
                        measuring.animator.addListener(AnimationEndRunner(measuring, runnable))
                        measuring.animator.start()
                    } else runnable.run()
                }
            }
            19 -> {
                val presenter = target as BookedBookingsPresenter
                val rating = payload as Rating
                // The context must be an ActivityLauncher. The rating screen is started with
                // request code 1.
                val context = presenter.context
                (context as ActivityLauncher).launchActivity(RatingActivity.IntentFactory.createIntent(context, rating), 1)
            }
            20 -> {
                val presenter = target as BookedBookingsPresenter
                val bookable = payload as Bookable
                val viewModel = presenter.viewModel
                // Throws NullPointerException when viewModel is null. A Bookable that is not a
                // BookingModel is otherwise ignored.
                Objects.requireNonNull(viewModel)
                if (bookable is BookingModel) {
                    viewModel.cancelBooking(bookable)
                }
            }
            21 -> {
                val viewModel = target as SavedSearchesViewModel
                viewModel.deleteSavedSearch(payload as Int?)
            }
            22 -> {
                val activity = target as BookingDetailsActivity
                val viewModel = activity.viewModel
                // The constructor takes Any, but only a TorreRex passes this cast.
                viewModel.bookTorreRex(payload as TorreRex)
            }
            23 -> {
                val viewModel = target as BookingDetailViewModel
                viewModel.bookClass(payload as BookingModel)
            }
            24 -> {
                val viewModel = target as BookingDetailViewModel
                viewModel.cancelBooking(payload as Booking)
            }
            25 -> {
                val manager = target as SmoothScrollLinearLayoutManager
                val binding = payload as CentersBinding
                try {
                    // A fresh RecyclerView.State is passed, and the scroll always targets position
                    // 0.
                    manager.smoothScrollToPosition(binding.recyclerView, RecyclerView.State(), 0)
                } catch (ignored: Exception) {
                    // A failed scroll is ignored.
                }
            }
            26 -> {
                val viewModel = target as SavedSearchViewModel
                viewModel.deleteSavedSearch(payload as Int?)
            }
            27 -> {
                val viewModel = target as SavedSearchViewModel
                viewModel.saveSearch(payload as SearchQuery.SearchParams)
            }
            28 -> {
                val activity = target as RatingActivity
                val editText = payload as EditText
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(editText, 0)
            }
            else -> {
                // Reached only for kind 29, set by the BuddyProfileActivity constructor.
                val activity = target as BuddyProfileActivity
                val view = payload as View
                // The progress dialog is shown before the removal call starts.
                // BuddyProfileCallback receives the clicked view.
                DialogUtils.showLoadingOverlay(activity, true)
                activity.buddyRepository.sendRequest(activity.buddyId, DispatchCallback(activity, view))
            }
        }
    }
}
