/*
 * Shows a form for rating a booked class and its instructor, taking a Rating from the launching
 * Intent and handing it to a RatingViewModel. onCreate binds the layout, copies titles and
 * notification identifiers into the view model, then registers RatingObserver instances and
 * scroll, layout and focus listeners that call back into this activity. updateRatingViews either
 * slides a feedback list in while its texts fade in, or fades the list and texts out together
 * before collapsing them with a layout transition and hiding the rating bar. Fades built here last
 * 390 ms and the slide-in lasts 650 ms. Ratings are submitted from onActivityResult when the
 * returned intent carries a true gdpr_status flag.
 */
package com.nordaza.fitnessworld.booking.rating

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.transition.TransitionManager
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ObservingActivity
import com.nordaza.domain.apirx.models.rating.Rating
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.widgets.ratingbar.RatingBar
import app.databinding.ReviewFormBinding
import app.dispatch2.DispatchRunnable
import ui.common.ContextAction
import kotlin.math.abs
import login2.AuthView
import org.parceler.Parcels
import app.rating2.FadeInRunnable
import app.rating2.KeyboardVisibilityListener
import app.rating2.QuestionTextSetter
import app.rating2.RatingObserver
import app.rating2.RatingViewModel
import app.rating2.ScrollElevationListener
import app.rating2.ViewAlphaUpdater

/** The screen's root view group (the layout's top ConstraintLayout), animated by the transitions. */
private val ReviewFormBinding.rootLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = root as androidx.constraintlayout.widget.ConstraintLayout

class RatingActivity : ObservingActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Declared as an extension on RatingActivity inside the companion so code within the
         * activity, including the inner FocusClearListener, can call it with the activity as
         * receiver; flags 0 hide the soft keyboard for the window that owns the view's token.
         */
        fun RatingActivity.hideKeyboard(v: View) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    object IntentFactory {
        /**
         * Stores the Rating wrapped by Parceler under "extra_rating", the same key onCreate
         * unwraps, so both sides must change together.
         */
        @JvmStatic
        fun createIntent(context: Context, rating: Rating): Intent =
            Intent(context, RatingActivity::class.java).also {
                it.putExtra(
                    "extra_rating",
                    Parcels.wrap(rating)
                )
            }
    }

    /**
     * The view model is resolved only on first access through getViewModel, and every later access
     * returns that same instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(RatingViewModel::class.java)
    }

    lateinit var binding: ReviewFormBinding

    lateinit var sessionManager: AuthView

    /**
     * Bound to the main looper so delayed tasks such as RatingBarHideTask touch views on the UI
     * thread.
     */
    private var handler = Handler(Looper.getMainLooper())

    override fun getViewModel(): RatingViewModel =
        viewModelLazy.value

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when {
            // Only request code 555 with RESULT_OK is handled here; a cancelled result for that
            // code, and every other request, goes to the superclass. A missing intent or missing
            // extra counts as false, so nothing is submitted.
            requestCode == 555 && resultCode == RESULT_OK -> {
                if (intent?.getBooleanExtra("gdpr_status", false) == true) {
                    viewModel.submitRatings()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rating)
        // If the extra is absent the rating is null, and the titles and both notification
        // identifiers below are then set to null.
        @Suppress("DEPRECATION")
        val rating: Rating? = Parcels.unwrap(intent.getParcelableExtra<Parcelable>("extra_rating"))
        viewModel.rating = rating
        viewModel.classTitle.set(rating?.booking?.name)
        viewModel.instructorTitle.set(viewModel.rating?.booking?.instructorName)
        viewModel.eventBus.post(ContextAction(QuestionTextSetter(viewModel)))
        viewModel.classRateParams.setNotificationIdentifier(viewModel.rating?.notificationIdentifier)
        viewModel.instructorRateParams.setNotificationIdentifier(viewModel.rating?.notificationIdentifier)
        binding.setViewModel(viewModel)
        // Each RatingObserver gets this activity and a distinct integer from 0 to 9, one per
        // LiveData; observing with this activity as lifecycle owner stops delivery once it is
        // destroyed.
        viewModel.navigateBack.observe(this, RatingObserver(this, 0))
        viewModel.canSubmit.observe(this, RatingObserver(this, 2))
        viewModel.navigationAction.observe(this, RatingObserver(this, 3))
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollElevationListener(this))
        viewModel.classRatingSaved.observe(this, RatingObserver(this, 4))
        viewModel.instructorRatingSaved.observe(this, RatingObserver(this, 5))
        viewModel.submitCompleted.observe(this, RatingObserver(this, 6))
        viewModel.classRatingResult.observe(this, RatingObserver(this, 7))
        viewModel.instructorRatingResult.observe(this, RatingObserver(this, 8))
        viewModel.classFeedbackOptions.observe(this, RatingObserver(this, 9))
        viewModel.instructorFeedbackOptions.observe(this, RatingObserver(this, 1))
        val contentLayout = binding.rootLayout
        // The listener receives both the root layout it watches and this activity, as the scroll
        // listener above receives this activity.
        contentLayout.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(
                contentLayout,
                this
            )
        )
        // The comment text is read once, here, so the listener's emptiness check sees the value
        // held during onCreate, not text typed later.
        binding.commentInput.onFocusChangeListener = FocusClearListener(
            RatingTarget.CLASS,
            viewModel.classComment.get()
        )
        binding.messageInput.onFocusChangeListener = FocusClearListener(
            RatingTarget.INSTRUCTOR,
            viewModel.instructorComment.get()
        )
    }


    @JvmName("updateRatingViews")
    internal fun updateRatingViews(
        ratingBar: RatingBar,
        titleText: TextView,
        descriptionText: TextView,
        container: RecyclerView,
        shouldShow: Boolean,
        shouldHideRating: Boolean,
        shouldHideTexts: Boolean,
    ) {
        // When showing, the list slides in from the right over 650 ms while the texts wait 325 ms
        // and fade for 325 ms, so both finish together at 650 ms.
        if (shouldShow) {
            slideInView(
                container,
                FadeInRunnable(
                    titleText,
                    ratingBar,
                    shouldHideRating,
                    this
                ), DispatchRunnable(ratingBar)
            )
            // Texts fade in only when shouldHideTexts is true; otherwise their visibility is left
            // untouched.
            if (shouldHideTexts) {
                fadeIn(descriptionText)
                fadeIn(titleText)
            }
        } else {
            // Hiding plays three 390 ms fades at once; the container animator has no start or end
            // actions, and the texts use the alpha-only animator.
            val containerAnimator =
                createFadeOutAnimator(container, null, null)
            val descriptionAnimator =
                createAlphaAnimator(descriptionText)
            val titleAnimator =
                createAlphaAnimator(titleText)
            val set = AnimatorSet()
            set.playTogether(
                containerAnimator,
                descriptionAnimator,
                titleAnimator
            )
            // Resets the rating bar as soon as the set starts, before any fade is visible.
            set.addListener(RatingBarStartListener(ratingBar))
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Starting a delayed transition on the root layout before the three views go
                    // GONE lets the remaining views animate into the freed space instead of
                    // jumping; the rating bar is hidden 350 ms after the fades finish.
                    TransitionManager.beginDelayedTransition(
                        binding.rootLayout
                    )
                    handler.postDelayed(RatingBarHideTask(ratingBar), 350)
                    descriptionText.visibility = View.GONE
                    container.visibility = View.GONE
                    titleText.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            set.start()
        }
    }

    /**
     * Clearing any running animation and forcing alpha to 0 makes the fade start from invisible
     * even if the view was partly faded.
     */
    private fun fadeIn(view: View) {
        view.clearAnimation()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setDuration(325)
            .setStartDelay(325)
            .start()
    }

    /** The fade-out of a feedback list before its items change (RatingObserver). */
    fun animateFeedbackChange(view: View, start: Runnable?, end: Runnable?): Animator =
        createFadeOutAnimator(view, start, end)

    /**
     * Returned unstarted, so the caller starts it or combines it into a set as updateRatingViews
     * does; either runnable may be null.
     */
    private fun createFadeOutAnimator(
        view: View,
        start: Runnable?,
        end: Runnable?,
    ): Animator {
        view.clearAnimation()
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
        // abs(390.0).toLong() yields 390, so this fade lasts 390 ms.
        animator.duration = abs(390.0).toLong()
        animator.addListener(StartActionListener(start))
        animator.addListener(EndActionListener(end))
        animator.addUpdateListener(ViewAlphaUpdater(view, 0))
        return animator
    }

    /**
     * Same 390 ms fade as createFadeOutAnimator but without start or end actions, and with the
     * other ViewAlphaUpdater mode.
     */
    private fun createAlphaAnimator(view: View): Animator {
        view.clearAnimation()
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
        animator.duration = abs(390.0).toLong()
        animator.addUpdateListener(ViewAlphaUpdater(view, 1))
        return animator
    }

    fun slideInView(view: View, start: Runnable?, end: Runnable?) {
        view.clearAnimation()
        view.visibility = View.VISIBLE
        view.alpha = 1f
        view.translationY = 0f
        // Placing the view one measured width to the right starts it off its resting spot; a 1080
        // px wide list starts at translationX 1080 and decelerates to 0 over 650 ms. An unmeasured
        // view has width 0 and appears without sliding.
        view.translationX = view.measuredWidth.toFloat()
        view.animate()
            .translationX(0f)
            .setInterpolator(DecelerateInterpolator(1.0f))
            .setDuration(650)
            .withStartAction(start)
            .withEndAction(end)
            .start()
    }

    /**
     * Posted by the fade-out path so the rating bar hides after the collapse has begun.
     */
    private class RatingBarHideTask(private val ratingBar: RatingBar) : Runnable {
        override fun run() {
            ratingBar.hide()
        }
    }

    private class RatingBarStartListener(private val ratingBar: RatingBar) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            ratingBar.reset()
        }

        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Animator calls onAnimationEnd after a cancel as well, so the end runnable also runs when the
     * animation is cancelled; a null runnable does nothing.
     */
    private class EndActionListener(private val end: Runnable?) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            end?.run()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Runs the optional start runnable when the animator starts; a null runnable does nothing.
     */
    private class StartActionListener(private val start: Runnable?) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            start?.run()
        }

        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    // Hides the keyboard on focus change and collapses the comment field when it was left empty.
    inner class FocusClearListener(private val target: RatingTarget, private val text: String?) :
        View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // The keyboard is hidden on every focus change; the collapse branch runs only on focus
            // loss while the text captured at construction is null or empty.
            if (!hasFocus && text.isNullOrEmpty()) {
                hideKeyboard(v)
                when (target) {
                    RatingTarget.CLASS -> {
                        val comment: ObservableField<String?> = viewModel.classComment
                        // The live field is checked again, so a comment typed since onCreate keeps
                        // the field expanded.
                        if (!comment.get().isNullOrEmpty()) {
                            return
                        }
                        // An empty comment is normalised to "", the hint is shown again and
                        // classCommentVisible is cleared; the instructor branch below clears
                        // instructorCommentEmpty instead.
                        comment.set("")
                        viewModel.classCommentHintVisible.set(true)
                        viewModel.classCommentVisible.set(false)
                    }
                    RatingTarget.INSTRUCTOR -> {
                        val comment: ObservableField<String?> = viewModel.instructorComment
                        if (!comment.get().isNullOrEmpty()) {
                            return
                        }
                        comment.set("")
                        viewModel.instructorCommentHintVisible.set(true)
                        viewModel.instructorCommentEmpty.set(false)
                    }
                }
            } else {
                hideKeyboard(v)
            }
        }
    }
}
