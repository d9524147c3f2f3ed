/*
 * Provides a card that hosts caller-supplied content above an action button, with a progress
 * spinner that can replace the button. initialize reads styled attributes and inflates
 * view_card_view_with_button into this FrameLayout. It then applies size, margin, corner, color
 * and elevation before choosing the initial button state, and addView redirects later children
 * into the inner card. setButtonState switches among the ButtonState constants, while the other
 * setters change the text, end drawable, tint and click handling of the same button.
 */
package com.nordaza.fitnessworld.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.ui.setVisibleOrGone
import app.util.dpToPx
import app.util.setSafeClickAction
import app.util.setSafeClickListener
import com.nordaza.fitnessworld.R

class CardViewWithButtonLayout : FrameLayout {
    /**
     * ButtonState limits annotated parameters to these constants at compile time, and SOURCE
     * retention keeps the annotation out of the compiled classes.
     */
    companion object {
        const val BUTTON_STATE_GREEN = 0
        const val BUTTON_STATE_GRAY = 1
        const val BUTTON_STATE_BLACK = 2
        const val BUTTON_STATE_WHITE = -1
        const val BUTTON_STATE_GONE = -2
        const val BUTTON_STATE_LOADING = 3

        @IntDef(
            BUTTON_STATE_GREEN,
            BUTTON_STATE_GRAY,
            BUTTON_STATE_BLACK,
            BUTTON_STATE_WHITE,
            BUTTON_STATE_GONE,
            BUTTON_STATE_LOADING
        )
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.VALUE_PARAMETER)
        annotation class ButtonState

    }

    lateinit var button: Button
    /**
     * This field is nullable rather than lateinit because addView reads it before initialize
     * assigns it.
     */
    var container: CardView? = null
    lateinit var buttonContainer: CardView
    private lateinit var progressSpinner: ProgressBar

    constructor(context: Context) : super(context) {
        initialize(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) :
            super(context, attributeSet) {
        initialize(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) :
            super(context, attributeSet, defStyle) {
        initialize(attributeSet)
    }

    /**
     * While initialize inflates its own layout, container is still null, so the inflated root goes
     * to this FrameLayout. Once container is set, children declared inside this view in XML are
     * added to the card instead.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The child is added to the card at the given index, keeping its layout params.
        container?.let { if (params != null) it.addView(child, index, params) else it.addView(child, index) }
            ?: super.addView(child, index, params)
    }


    fun initialize(attributeSet: AttributeSet?) {
        clipChildren = false
        // A null attribute set, as from the context-only constructor, yields the defaults passed
        // below: no corner radius, 2 px elevation, the green state, a height from 40.dpToPx() and
        // a bottom margin from 8.dpToPx().
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CardViewWithButtonLayout)
        val cornerRadius = typedArray.getDimension(8, 0f)
        val elevation = typedArray.getDimension(9, 2.0f)
        val backgroundColor = typedArray.getColorStateList(7)
        val buttonText = typedArray.getString(5)
        val buttonState = typedArray.getInteger(
            4,
            BUTTON_STATE_GREEN
        )
        val buttonHeight = typedArray.getDimension(
            2,
            40.dpToPx().toFloat()
        )
        val bottomMargin = typedArray.getDimension(
            3,
            8.dpToPx().toFloat()
        )
        // Inflation has to come after the attributes are read and before findViewById. container
        // is assigned only after this call returns, which is what makes addView route the inflated
        // root to the FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_card_view_with_button, this, true)
        container = view.findViewById(R.id.container)
        buttonContainer = view.findViewById(R.id.buttonContainer)
        progressSpinner = view.findViewById(R.id.progress_bar)
        button = view.findViewById(R.id.button)
        button.text = buttonText
        val params = buttonContainer.layoutParams as ViewGroup.LayoutParams
        params.height = buttonHeight.toInt()
        buttonContainer.layoutParams = params
        container?.let {
            val marginParams = it.layoutParams as ViewGroup.MarginLayoutParams
            marginParams.bottomMargin = bottomMargin.toInt()
            it.layoutParams = marginParams
        }
        container?.radius = cornerRadius
        container?.setCardBackgroundColor(backgroundColor)
        container?.cardElevation = elevation
        // The initial state is applied last, after button and progressSpinner are bound, and
        // recycle then returns the TypedArray.
        setButtonState(buttonState)
        typedArray.recycle()
    }

    /**
     * Despite the parameter name, the drawable goes in the end slot. Null or 0 clears it, and any
     * other value is loaded through context.getDrawable.
     */
    fun setDrawableEnd(startDrawable: Int?){
        button.compoundDrawablePadding = 7.dpToPx()
        button.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            startDrawable?.takeIf { it!=0 }?.let{context.getDrawable(it)},
            null
        )
    }

    /**
     * Every call first resets to a baseline (spinner gone, button and its container visible,
     * normal background), so switching from LOADING or GONE to another state brings the button
     * back.
     */
    fun setButtonState(@ButtonState buttonState: Int) {
        progressSpinner.setVisibleOrGone(false)
        button.setVisibleOrGone(true)
        buttonContainer.visibility = View.VISIBLE
        button.setBackgroundResource(R.drawable.action_button_state_normal)
        when (buttonState) {
            BUTTON_STATE_WHITE -> {
                button.isEnabled = true
                button.setBackgroundResource(R.drawable.action_button_state_normal)
                button.setTextColor(ContextCompat.getColor(context, R.color.action_button_text_normal))
            }
            BUTTON_STATE_GREEN -> {
                button.isEnabled = true
                button.setBackgroundResource(R.drawable.action_button_state_selected)
                button.setTextColor(ContextCompat.getColor(context, R.color.action_button_text_selected))
            }
            BUTTON_STATE_GRAY -> {
                button.isEnabled = false
                button.setBackgroundResource(R.drawable.action_button_state_normal)
                button.setTextColor(ContextCompat.getColor(context, R.color.white_pure_white))
            }
            // GONE and LOADING change only visibility, so the button keeps the enabled flag and
            // text color of the state that came before them.
            BUTTON_STATE_GONE -> {
                buttonContainer.visibility = View.GONE
            }
            BUTTON_STATE_LOADING -> {
                button.setVisibleOrGone(false)
                progressSpinner.setVisibleOrGone(true)
            }
            else -> {
                button.isEnabled = false
                button.setBackgroundResource(R.drawable.action_button_state_normal)
                button.setTextColor(ContextCompat.getColor(context, R.color.white_pure_white))
            }
        }
    }

    /**
     * The tint list applies on top of whichever background setButtonState chose. setButtonState
     * does not reset it, because it never touches backgroundTintList.
     */
    fun setButtonStyle(backgroundColor: ColorStateList, @ColorRes textColor: Int = R.color.primary_color) {
        button.backgroundTintList = backgroundColor
        button.setTextColor(ContextCompat.getColor(context, textColor))
    }

    fun setButtonText(text: String) {
        button.text = text
    }

    fun setButtonText(@StringRes resId: Int) {
        // Resource id 0 is never valid, so it is treated as no text and the current text stays.
        if (resId == 0) {
            return
        }
        button.setText(resId)
    }

    fun setButtonListener(onClickListener: View.OnClickListener) {
        button.setSafeClickListener(onClickListener)
    }



    /**
     * setButtonListener hands the listener to setSafeClickListener directly. This method instead
     * wraps it in a lambda passed to setSafeClickAction, which forwards the clicked view.
     */
    fun setOnButtonClickListener(onClickListener: View.OnClickListener) {
        button.setSafeClickAction { onClickListener.onClick(it) }
    }
}
