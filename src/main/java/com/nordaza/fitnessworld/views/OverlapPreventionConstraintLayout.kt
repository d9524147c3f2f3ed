/*
 * Extends ConstraintLayout with a second pass after each layout. A child whose layout params name
 * a bottomToTopIfOverlaps target is checked on screen against that target, and only if their
 * bounds intersect is it re-constrained to sit above it. The layout-params overrides make every
 * child carry OverlapPreventionLayoutParams, which that pass casts to.
 */
package com.nordaza.fitnessworld.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

class OverlapPreventionConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        constraintCollisions()
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return OverlapPreventionLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): ConstraintLayout.LayoutParams {
        return OverlapPreventionLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: android.view.ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return OverlapPreventionLayoutParams(p)
    }

    /**
     * Returning false for any other params type makes the ViewGroup convert them through
     * generateLayoutParams(p). That is what lets constraintCollisions cast every child's params
     * without failing.
     */
    override fun checkLayoutParams(p: android.view.ViewGroup.LayoutParams?): Boolean {
        return p is OverlapPreventionLayoutParams
    }

    private fun constraintCollisions() {
        children.forEach {
                val lp = it.layoutParams as OverlapPreventionLayoutParams
                if(lp.hasConstraintBottomToTopIfOverlaps()){
                    val bottomToTopId=lp.bottomToTopIfOverlaps
                    // findViewById searches this layout's hierarchy. A missing id gives null, and
                    // the check below then yields false.
                    val bottomToTopView = findViewById<View>(bottomToTopId)
                    //viewPair overlapping check
                    val overlaps = bottomToTopView?.run {
                        val viewPosition = IntArray(2)
                        val bottomToTopViewPosition = IntArray(2)
                        it.getLocationOnScreen(viewPosition)
                        getLocationOnScreen(bottomToTopViewPosition)

                        // The rects are built from screen positions and measured sizes.
                        // Rect.intersect counts only an overlap with positive area, so views that
                        // just share an edge pass. For example, a child spanning y 100 to 150 and
                        // a target starting at y 140 overlap by 10 px.
                        val rect = Rect(viewPosition[0], viewPosition[1], viewPosition[0] + it.measuredWidth, viewPosition[1] + it.measuredHeight)
                        val otherRect = Rect(bottomToTopViewPosition[0], bottomToTopViewPosition[1], bottomToTopViewPosition[0] + measuredWidth, bottomToTopViewPosition[1] + measuredHeight)

                        return@run rect.intersect(otherRect)
                    } ?: false

                    if (overlaps) {
                        (bottomToTopView.layoutParams as OverlapPreventionLayoutParams).setDefaultDimensionRatio()
                        // The stored target becomes a real bottomToTop constraint, and
                        // requestLayout schedules a new pass so that it takes effect.
                        lp.bottomToTop = lp.bottomToTopIfOverlaps
                        lp.setDefaultDimensionRatio()
                        it.requestLayout()
                    }
                }
        }
    }
}
