/*
 * Builds a badge item from the view_badge_item layout: an icon inside a clickable container, plus
 * a text label whose visibility can be toggled. Every constructor inflates the layout and binds
 * the three child views before any setter can run, because the setters use lateinit fields.
 * clearBadgeState chains the other setters to blank the item.
 */
package com.nordaza.fitnessworld.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.setSafeClickAction
import app.util.setVisibleOrInvisible
import com.nordaza.fitnessworld.R

class BadgeItemView: ConstraintLayout {

    private lateinit var itemContainer: ConstraintLayout
    private lateinit var itemIcon: ImageView
    private lateinit var badgeText: TextView

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context, attrs)
    }

    /**
     * Inflating with attachToRoot true makes this view the parent, so findViewById below can find
     * the children. The context-only constructor passes null attributes, which leaves the icon as
     * the layout defines it.
     */
    private fun initViews(context: Context, attributes: AttributeSet? = null) {
        LayoutInflater.from(context).inflate(R.layout.view_badge_item, this, true)

        itemContainer = findViewById(R.id.badgeItemContainer)
        itemIcon = findViewById(R.id.badgeItemIcon)
        badgeText = findViewById(R.id.badgeItemText)

        attributes?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.BadgeItemView)
            // Index 0 of the BadgeItemView styleable supplies an optional icon, and the layout's
            // icon stays when it is absent. recycle releases the TypedArray.
            ta.getDrawable(0)?.let { icon ->
                itemIcon.setImageDrawable(icon)
            }
            ta.recycle()
        }

    }

    fun setIcon(@DrawableRes iconResId: Int) {
        itemIcon.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
    }

    fun setOnIconClickListener(action: Runnable) {
        itemContainer.setSafeClickAction { action.run() }
    }

    fun setText(text: String) {
        badgeText.text = text
    }

    fun hideBadge() {
        badgeText.setVisibleOrInvisible(false)
    }

    fun showBadge() {
        badgeText.setVisibleOrInvisible(true)
    }

    /**
     * Empties the text, swaps the click action for a no-op and hides the label, so no text or
     * action from an earlier setup remains.
     */
    fun clearBadgeState() {
        setText("")
        setOnIconClickListener {}
        hideBadge()
    }

}
