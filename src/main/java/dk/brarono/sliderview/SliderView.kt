/*
 * A swipe-to-confirm control: the user drags or flings a round thumb along a rounded track, and
 * reaching the right end locks the slider and starts an action through the listener. Touches go
 * through a GestureDetector, where onDown accepts only touches near the thumb, onScroll moves the
 * thumb directly and onFling hands motion to a Scroller that computeScroll steps each frame.
 * scrollOffset is the shared state that onDraw, progress and the animations all read, while
 * maxOffset and thumbSize are only known after onLayout, so an initial progress waits in
 * pendingProgress. A thumb that stops short of the end is animated back to zero through the
 * progress property, and reset re-enables a completed slider. While loading is true, touches are
 * ignored and a dot orbits over the loading icon.
 */
package dk.brarono.sliderview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.core.view.GestureDetectorCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.nordaza.domain.apirx.models.NewsItem
import com.nordaza.fitnessworld.R
import app.ui.attributes.MeasuredStyledView
import android.animation.AnimatorListenerAdapter
import app.ui.attributes.StyleableAttributes
import membership.SliderEnableAction as AddonSlideAction
import membership.LoadingStateAction
import membership.LoadingStateConsumer
import membership.UnfreezeErrorHandler
import membership.UnfreezeResponseHandler
import membership.SliderEnableAltAction as UnfreezeSlideAction
import app.databinding.CardSliderBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class SliderView(context: Context, attrs: AttributeSet) :
    MeasuredStyledView(context, attrs) {

    private var thumbRadius: Int = 0
    private var thumbColor: Int = 0
    private var spacing: Int = 0
    /**
     * Vertical shadow offset in pixels, also added to spacing to leave room above the track.
     */
    private val shadowOffset: Int = 5
    private var resources: Resources? = null
    private var maxOffset: Int = 0
    /**
     * -1 means nothing pending; any other value is converted to pixels and cleared in onLayout.
     */
    private var pendingProgress = -1
    private var maxProgress: Int = 0
    /**
     * Distance in pixels of the thumb's left edge from the left padding, kept between 0 and
     * maxOffset by the touch handlers.
     */
    private var scrollOffset: Int = 0
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Cleared by finishSlide so onTouchEvent ignores every touch until reset sets it again.
     */
    private var enabled = true
    /**
     * While either flag is set, computeScroll neither steps the scroller nor decides whether to
     * snap back or finish.
     */
    private var dragging = false
    private var animating = false
    private var hintTypeface: Typeface? = null
    private var hintTextSize: Float = 0.toFloat()
    private var gestureDetector: GestureDetectorCompat? = null
    private var progressAnimator: ObjectAnimator? = null
    private var touchSlop: Int = 0
    /**
     * Extra pixels added to the system touch slop when onDown tests whether a touch is near the
     * thumb.
     */
    private val touchExtra = 5
    private var scroller: Scroller? = null

    private var trackFillColor: Int = 0
    private var strokeWidth: Float = 0.toFloat()
    private var strokeColor: Int = 0
    private val trackBounds = RectF()

    private val textPaint = TextPaint(paint)
    private var hintText: CharSequence? = null
    private var hintTextColor: Int = 0

    private var thumbDrawable: Drawable? = null
    private val thumbBounds = Rect()
    private var thumbInset: Int = 0

    private var loadingIndicatorBackgroundIcon: Drawable? = null
    private var dotColor: Int = 0
    private val dotRadius: Float =
        context.resources.getDimension(R.dimen.thumb_loader_dot_radius)

    private var loadingAnimator: ValueAnimator? = null
    /**
     * Angle in degrees of the orbiting loading dot, driven from 0 to 360 by loadingAnimator.
     */
    private var loadingAngle: Float = 60f

    /**
     * Any running spinner is cancelled first, so repeated true assignments never stack animators;
     * true starts an endless 1.2 second loop that updates the angle and requests a frame each
     * step, false just stops it and onDraw stops drawing the dot.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            loadingAnimator?.cancel()
            if (value) {
                loadingAnimator = ValueAnimator.ofInt(0, 360)
                loadingAnimator!!.apply {
                    duration = 1200
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener {
                        loadingAngle = (loadingAnimator!!.animatedValue as Int).toFloat()
                        ViewCompat.postInvalidateOnAnimation(this@SliderView)
                    }
                    start()
                }
            }
        }

    private var wrapHeight: Boolean = false

    /**
     * Set by finishSlide so that a later layout pins the thumb at the new right end.
     */
    private var keepAtEnd = false

    var thumbSize = 0
        private set
    private var thumbDefaultSize = 0

    private var listener: SliderListener? = null
    /**
     * Makes the listener action run at most once per completed slide; reset clears it.
     */
    private val notified = AtomicBoolean(false)

    /**
     * Maps pixels to 0..maxProgress with integer division, e.g. maxOffset 400, maxProgress 100 and
     * scrollOffset 200 give 50, and setting 25 gives an offset of 100. progressAnimator drives the
     * setter by property name, so renaming it breaks animateToStart.
     */
    var progress: Int
        get() = scrollOffset * maxProgress / maxOffset
        set(value) {
            scrollOffset = value * maxOffset / maxProgress
            invalidate()
        }

    /**
     * The track and thumb start this far below the top padding, leaving room for the shadow blur
     * and its offset.
     */
    val topWithSpacing: Int get() = spacing + shadowOffset
    /**
     * With wrapHeight the desired height is used instead of the laid-out height.
     */
    val heightWithSpacing: Int get() = if(wrapHeight) getDesiredHeight() else height

    override fun init() {
        // setShadowLayer on shapes other than text is only rendered in software on many platform
        // versions, which the thumb shadow needs.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint)

        resources = context.resources

        gestureDetector =
            GestureDetectorCompat(context, GestureListener())
        scroller = Scroller(context, DecelerateInterpolator())
        // Default friction; onFling switches between this and zero.
        scroller!!.setFriction(0.1f)

        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop

        // The start and end values are placeholders that animateToStart replaces before each run.
        progressAnimator = ObjectAnimator.ofInt(this, "progress", 0, 0)
    }

    /**
     * Each index is the position of the attribute in the array from getAttributesRes, e.g. 11 is
     * sliderHintTextSize, so both must be reordered together.
     */
    override fun readAttributes(typedArray: TypedArray) {
        hintTextSize = typedArray.getDimension(
            11,
            resources!!.getDimension(R.dimen.slider_default_text_size)
        )
        wrapHeight = typedArray.getBoolean(0, false)

        thumbSize = typedArray.getDimension(16,
            resources!!.getDimension(R.dimen.thumb_default_size)).toInt()
        thumbDefaultSize = thumbSize
        thumbRadius = thumbSize / 2
        // Read as a plain integer used as pixels; it also serves as the shadow blur radius in
        // onDraw.
        spacing = typedArray.getInt(15, 15)

        val backgroundDrawableId = typedArray.getResourceId(13, -1)
        if (backgroundDrawableId != -1) {
            thumbDrawable = VectorDrawableCompat.create(resources!!, backgroundDrawableId, null)
        }

        val loadingIndicatorBackgroundIconId = typedArray.getResourceId(1, -1)
        if (loadingIndicatorBackgroundIconId != -1) {
            loadingIndicatorBackgroundIcon = VectorDrawableCompat.create(resources!!, loadingIndicatorBackgroundIconId, null)
        }

        thumbInset = typedArray.getDimension(14, 0f).toInt()
        thumbColor = typedArray.getColor(
            12, resolveThemeColor(
                R.attr.colorPrimary
            )
        )

        pendingProgress = typedArray.getInt(8, 0)
        maxProgress = typedArray.getInt(7, 100)
        hintText = typedArray.getString(5)
        hintTextColor = typedArray.getColor(
            6, resolveThemeColor(
                R.attr.colorPrimary
            )
        )

        trackFillColor = typedArray.getColor(3, 0)
        strokeColor =
            typedArray.getColor(9, resolveThemeColor(R.attr.colorPrimary))

        val fontId = typedArray.getResourceId(4, -1)
        hintTypeface =
                if (fontId != -1) ResourcesCompat.getFont(context, fontId) else Typeface.create(
                    "sans-serif-medium",
                    Typeface.NORMAL
                )

        strokeWidth = typedArray.getDimension(10,
            resources!!.getDimension(R.dimen.slide_default_stroke_width))

        // Falls back to the track fill colour when no dot colour is given.
        dotColor = typedArray.getColor(2, trackFillColor)
    }

    override fun getAttributesRes(): IntArray = intArrayOf(R.attr.sliderWrapHeight, R.attr.sliderLoadingIcon,
        R.attr.sliderDotColor, R.attr.sliderTrackFillColor, R.attr.sliderHintFont, R.attr.sliderHintText,
        R.attr.sliderHintTextColor, R.attr.sliderMaxProgress, R.attr.sliderProgress, R.attr.sliderStrokeColor,
        R.attr.sliderStrokeWidth, R.attr.sliderHintTextSize, R.attr.sliderThumbColor, R.attr.sliderThumbBackground,
        R.attr.sliderThumbInset, R.attr.sliderSpacing, R.attr.sliderThumbSize)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Without wrapHeight the thumb shrinks to fit the vertical room, e.g. default 60 with 50
        // pixels available gives 50, and never goes below 0.
        thumbSize = if(wrapHeight) {
            thumbDefaultSize
        } else {
            Math.min(thumbDefaultSize, Math.max(0, heightWithSpacing - paddingTop - paddingBottom))
        }
        thumbRadius = thumbSize / 2
        // The thumb's left edge can travel from 0 to this value.
        maxOffset = width - paddingLeft - paddingRight - thumbSize

        if (keepAtEnd) {
            scrollOffset = width - paddingLeft - paddingRight - thumbSize
        }

        // Example: maxOffset 300, maxProgress 100 and pendingProgress 50 give scrollOffset 150.
        if (pendingProgress != -1) {
            scrollOffset = pendingProgress * maxOffset / maxProgress
            pendingProgress = -1
        }
    }

    /**
     * Called by the framework while drawing; it steps a running fling and, once the scroller has
     * finished, decides between snapping back and completing.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (dragging || animating) return
        if (scroller!!.isFinished) {
            // A thumb released before the end slides back to the start
            if (!dragging && !animating && scrollOffset != 0 && scrollOffset != maxOffset) {
                animateToStart()
                return
            }
            if (scrollOffset == maxOffset) {
                finishSlide()
            }
        } else {
            // While the fling runs, each step copies the new x position and requests another
            // frame, keeping the loop going until the scroller finishes.
            if (scroller!!.computeScrollOffset()) {
                scrollOffset = scroller!!.currX
                ViewCompat.postInvalidateOnAnimation(this)
            }
        }
    }

    protected override fun onDraw(canvas: Canvas) {
        // The track's left edge follows the thumb while its right edge stays fixed, so the track
        // shrinks as the thumb moves right.
        trackBounds.set(
            (paddingLeft + scrollOffset).toFloat(), (paddingTop + topWithSpacing).toFloat(),
            (width - paddingRight).toFloat(), (paddingTop + topWithSpacing + thumbSize).toFloat()
        )
        // Insetting by half the stroke width keeps the whole stroke inside the computed bounds.
        val inset = strokeWidth / 2
        trackBounds.inset(inset, inset)

        configurePaint(paint)
        paint.color = trackFillColor
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(trackBounds, thumbRadius.toFloat(), thumbRadius.toFloat(), paint)

        configurePaint(paint)
        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        canvas.drawRoundRect(trackBounds, thumbRadius.toFloat(), thumbRadius.toFloat(), paint)

        configurePaint(paint)
        (hintText?.takeIf{ it.isNotEmpty()}?.let { it })?.let { text ->
            textPaint.typeface = hintTypeface
            textPaint.textSize = hintTextSize
            textPaint.color = hintTextColor

            val measuredTextWidth = textPaint.measureText(text, 0, text.length).toInt()
            val measuredTextHeight = -textPaint.ascent() + textPaint.descent().toInt()

            // Centred on the whole canvas, ignoring padding.
            val xPosition = (canvas.width / 2).toFloat() - measuredTextWidth / 2
            val yPosition = canvas.height / 2 - measuredTextHeight / 2

            val string = SpannableString(text)

            // Pixels from the hint's start to the thumb's right edge, e.g. xPosition 100,
            // scrollOffset 150 and thumbSize 60 give 110; breakText then counts how many
            // characters fit in that width.
            val availableWidth = scrollOffset + thumbSize - xPosition

            val measuredWidth = textPaint.breakText(text, 0, text.length, true, availableWidth, null)

            // The part of the hint covered by the thumb is hidden
            for(span in string.getSpans(0, measuredWidth, Any::class.java)) {
                // Spans overlapping the covered range are trimmed to start at measuredWidth, and
                // spans lying wholly inside it are dropped.
                val end = string.getSpanEnd(span)
                val flags = string.getSpanFlags(span)

                string.removeSpan(span)

                if(measuredWidth < end) {
                    string.setSpan(span, measuredWidth, end, flags)
                }
            }

            // Covered characters are made transparent rather than removed, so the rest of the hint
            // keeps its position.
            string.setSpan(ForegroundColorSpan(Color.TRANSPARENT), 0, measuredWidth, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The layout width is the measured text width, so the hint stays on one line.
            val layout = StaticLayout(
                string,
                textPaint,
                measuredTextWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )

            canvas.save()
            canvas.translate(xPosition, yPosition.toFloat())
            layout.draw(canvas)
            canvas.restore()
        }

        paint.color = thumbColor
        // Shadow blur radius is spacing and it falls shadowOffset pixels below the thumb.
        paint.setShadowLayer(
            spacing.toFloat(),
            0f,
            shadowOffset.toFloat(),
            resources!!.getColor(R.color.thumb_shadow)
        )

        canvas.drawCircle(
            (paddingLeft + scrollOffset + thumbRadius).toFloat(),
            (paddingTop + topWithSpacing + thumbRadius).toFloat(),
            thumbRadius.toFloat(),
            paint
        )

        configurePaint(paint)

        // The icon is drawn inside the thumb circle, inset by thumbInset on every side.
        thumbBounds.set(
            paddingLeft + scrollOffset + thumbInset,
            paddingTop + topWithSpacing + thumbInset,
            paddingLeft + scrollOffset + thumbSize - thumbInset,
            paddingTop + topWithSpacing + thumbSize - thumbInset
        )

        val drawable = if(loading) {
            loadingIndicatorBackgroundIcon
        } else {
            thumbDrawable
        }

        drawable?.let {
            it.bounds = thumbBounds
            it.draw(canvas)
        }

        if (loading) {
            val centerX = thumbBounds.left + thumbBounds.width() / 2.0f
            val centerY = thumbBounds.top + thumbBounds.height() / 2.0f

            // The dot moves on a circle of one third of the thumb width, starting at the top and
            // turning clockwise; the width is divided as an integer, so 50 gives 16, and at 90
            // degrees the dot sits 16 pixels right of centre.
            val isY = (thumbBounds.width() / -3 * cos(2.0 * PI * (loadingAngle / 360))).toFloat()
            val y = centerY + isY

            val isX = (thumbBounds.width() / 3 * sin(2.0 * PI * (loadingAngle / 360))).toFloat()
            val x = centerX + isX

            paint.color = dotColor
            paint.style = Paint.Style.FILL
            canvas.drawCircle(x, y, dotRadius, paint)
        }

        configurePaint(paint)
    }

    /**
     * Pins the thumb at the end and locks it, then runs the listener action once per slide. The
     * listener must be a CardSliderBinding.SliderListener, since it is cast to that type.
     */
    fun finishSlide() {
        scrollOffset = maxOffset
        enabled = false
        keepAtEnd = true
        listener?.let {
            if (notified.compareAndSet(false, true)) {
                // Starts the add-on flow or the membership unfreeze request for the shown item
                val host = (it as CardSliderBinding.SliderListener).value
                // Add-on items go to loadAddon; for items of any other type, not valid for
                // unfreezing, only the locking happens.
                if (host.newsItem?.type == NewsItem.Type.ADDON) {
                    host.loadAddon(AddonSlideAction(this))
                } else if (host.newsItem?.isValidTypeUnfreezeMembership() == true) {
                    val unfreezeAction = UnfreezeSlideAction(this)
                    val services = host.unfreezeMembershipComponent
                    // ignoreElement keeps only completion or failure of the unfreeze call.
                    val unfreezeSource = services.userRepository.unfreeze().ignoreElement()
                    val mainSource = services.userComponent.fetchUser()
                    // fetchUser is subscribed only after the unfreeze completes; results arrive on
                    // the main thread, and the loading callbacks run on subscribe and on finish.
                    // Errors go to UnfreezeErrorHandler with the action wrapping this view.
                    val disposable = mainSource.delaySubscription(unfreezeSource)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(LoadingStateConsumer(host, 1))
                            .doFinally(LoadingStateAction(host, 1)).subscribe(
                        UnfreezeResponseHandler(host),
                        UnfreezeErrorHandler(unfreezeAction, host)
                    )
                    // Added to the host's subscriptions so the host can dispose the request.
                    host.subscriptions.add(disposable)
                }
            }
        }
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false for a locked or loading slider leaves every touch unhandled.
        if (!enabled) return false
        if (loading) return false
        if (gestureDetector!!.onTouchEvent(event)) {
            return true
        }
        // An ACTION_UP the detector did not consume clears dragging, so computeScroll can then
        // snap the thumb back or finish.
        if (event.action == MotionEvent.ACTION_UP) {
            dragging = false
            invalidate()
        }
        return false
    }

    /**
     * Skipped before layout, when maxOffset is 0 and the pixel-to-progress conversion would divide
     * by it. The start value is the current offset in progress units, and the previous listeners
     * are removed so only one end listener clears animating.
     */
    fun animateToStart() {
        if (maxOffset == 0) {
            return
        }
        progressAnimator!!.cancel()
        progressAnimator!!.interpolator = AccelerateInterpolator()
        progressAnimator!!.setIntValues(scrollOffset * maxProgress / maxOffset, 0)
        progressAnimator!!.removeAllListeners()
        progressAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }
        })
        progressAnimator!!.start()
        animating = true
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Accepts a touch only within slop plus touchExtra of the thumb horizontally and inside
         * the vertical padding, e.g. slop 16 gives a 21 pixel margin; returning false makes the
         * detector ignore the rest of the gesture.
         */
        override fun onDown(motionEvent: MotionEvent): Boolean {

            val xSlopExtra = touchSlop + touchExtra
            val withinXSlop =
                motionEvent.x > paddingLeft + scrollOffset - xSlopExtra && motionEvent.x < paddingLeft + scrollOffset + thumbSize + xSlopExtra

            val ySlopExtra = touchSlop + touchExtra
            val withinYSlop =
                motionEvent.y > paddingTop - ySlopExtra && motionEvent.y < height - paddingBottom + ySlopExtra

            if (withinXSlop && withinYSlop) {
                // Stops any running fling so the finger takes over the thumb.
                scroller!!.forceFinished(true)
                ViewCompat.postInvalidateOnAnimation(this@SliderView)
                return true
            }
            return false
        }

        override fun onFling(
            firstMotionEvent: MotionEvent?,
            flingMotionEvent: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            dragging = false
            parent.requestDisallowInterceptTouchEvent(true)

            scroller!!.forceFinished(true)
            // The fling is bounded to 0..maxOffset horizontally and has no vertical travel.
            scroller!!.fling(scrollOffset, 0, velocityX.toInt(), 0, 0, maxOffset, 0, 0)

            // The threshold uses integer division, e.g. maxOffset 400 gives 300.
            if (scroller!!.finalX > maxOffset / 4 * 3) {
                scroller!!.setFriction(0f)
            } else {
                scroller!!.setFriction(0.1f)
            }

            ViewCompat.postInvalidateOnAnimation(this@SliderView)

            return true
        }

        override fun onScroll(
            firstMotionEvent: MotionEvent?,
            scrollMotionEvent: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Drags during the snap-back animation are consumed but do not move the thumb.
            if (animating) return true

            parent.requestDisallowInterceptTouchEvent(true)

            // distanceX is the previous minus the current x, so subtracting it follows the finger,
            // e.g. offset 100 and distanceX -20 give 120.
            val scrollTo = (scrollOffset - distanceX).toInt()
            when {
                scrollTo >= 0 && scrollTo <= maxOffset -> {
                    dragging = true
                    scrollOffset = scrollTo
                    invalidate()
                }
                scrollTo < 0 -> {
                    dragging = true
                    scrollOffset = 0
                    invalidate()
                }
                else -> {
                    // Dragging past the end completes the slide, and returning false lets
                    // onTouchEvent return false.
                    finishSlide()
                    return false
                }
            }

            return true
        }
    }

    /**
     * Undoes finishSlide, allowing the listener action to run again on the next completed slide.
     */
    fun reset(animate: Boolean) {
        enabled = true
        keepAtEnd = false
        notified.lazySet(false)
        if (animate) {
            animateToStart()
        } else {
            scrollOffset = 0
            invalidate()
        }
    }

    /**
     * Room for the thumb plus spacing and shadow offset above and below, e.g. thumb 60 and spacing
     * 15 give 100 plus padding.
     */
    override fun getDesiredHeight(): Int = thumbDefaultSize + (spacing + shadowOffset) * 2 + paddingTop + paddingBottom

    override fun getDesiredWidth(): Int = (thumbDefaultSize * 4) + (spacing * 2) + paddingLeft + paddingRight

    fun setHintText(hintText: CharSequence) {
        this.hintText = hintText
        invalidate()
    }

    fun setHintText(hintText: String) {
        this.hintText = hintText
        invalidate()
    }

    fun getThumbDrawable(): Drawable? = thumbDrawable

    fun setThumbDrawable(drawable: Drawable?) {
        thumbDrawable = drawable
        invalidate()
    }

    fun getLoadingIndicatorBackgroundIcon(): Drawable? = loadingIndicatorBackgroundIcon

    fun setLoadingIndicatorBackgroundIcon(drawable: Drawable?) {
        loadingIndicatorBackgroundIcon = drawable
        invalidate()
    }

    fun setHintTextColor(hintTextColor: Int) {
        this.hintTextColor = hintTextColor
        invalidate()
    }

    /**
     * postInvalidate lets drawables request a redraw from any thread.
     */
    override fun invalidateDrawable(drawable: Drawable) = postInvalidate()

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        // The drawable gives an absolute uptime, converted here to a delay from now.
        postDelayed(what, `when` - SystemClock.uptimeMillis())
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        removeCallbacks(what)
    }

    /**
     * Accepts every drawable, so callbacks from both the thumb and loading icons are handled.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        super.verifyDrawable(who)
        return true
    }

    fun setListener(listener: SliderListener) {
        this@SliderView.listener = listener
    }

    companion object {

        @JvmField
        val DEFAULT_VALUE = 0

    }

    /**
     * finishSlide needs the listener to be a CardSliderBinding.SliderListener and casts it to that
     * type.
     */
    interface SliderListener
}
