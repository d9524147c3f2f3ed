/*
 * Binds a TooltipConfig view model onto a tooltip layout: the arrow bias becomes the horizontal
 * constraint bias of one view, and the gravity and message go onto a text view. Pending work is
 * tracked in a bitmask that is guarded by synchronized(this). setViewModel and invalidateAll set
 * bits and request a rebind. executeBindings then takes the mask, clears it, and writes to the
 * views when either bit is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.nordaza.fitnessworld.R
import ui.tooltip.TooltipConfig

open class SortCardBinding : SpaceBinding {
    /**
     * The mask starts at -1, so every bit is set and the first executeBindings always writes to
     * the views. Bit 1 marks a new view model and bit 2 marks a full invalidation.
     */
    var dirtyFlags: Long = -1

    /**
     * mapBindings collects five views into an array, with the space at slot 3 and the card at slot
     * 4 as sViewsWithIds gives them. The private constructor reads views from these slots.
     */
    constructor(bindingComponent: DataBindingComponent, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)) {
    }

    /**
     * Tags are cleared on the bound views, the root is tagged with this binding, and invalidateAll
     * schedules the first bind.
     */
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<out Any?>): super(bindingComponent, root, 0, bindings[1] as View, bindings[4] as ConstraintLayout, bindings[2] as TextView, bindings[3] as Space) {
        view.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        textView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray().also { it.put(R.id.space, 3); it.put(R.id.card, 4) }
    }

    override fun executeBindings() {
        // The mask is read and zeroed in one synchronized block. A setViewModel that runs during
        // binding therefore sets a new bit for the next pass and is not lost.
        val dirtyFlags: Long = synchronized(this) {
            this.dirtyFlags.also {
                this.dirtyFlags = 0
            }
        }
        var tooltipArrowBias = 0f
        var tooltipGravity = 0
        var tooltipText: String? = null
        val tooltipConfig = viewModel
        // Mask 3 covers both bits. For example, after setViewModel the flags are 1, and 1 and 3
        // gives 1, so the views update.
        val dirtyFlagsAnd = dirtyFlags and 3L
        if(dirtyFlagsAnd != 0L && tooltipConfig != null) {
            tooltipArrowBias = tooltipConfig.arrowBias
            tooltipGravity = tooltipConfig.gravity
            tooltipText = tooltipConfig.message
        }
        // If the flags are dirty but viewModel is null, the defaults are still written: bias 0,
        // gravity 0 and null text.
        if(dirtyFlagsAnd != 0L) {
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalBias = tooltipArrowBias
            // Assigning the params back through the setter makes the new bias take effect in
            // layout.
            view.layoutParams = layoutParams
            textView.gravity = tooltipGravity.toInt()
            TextViewBindingAdapter.setText(textView, tooltipText)
        }
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only variable id 17 is accepted. Any other id returns false, so the caller sees that it
        // was not handled.
        if(17 == variableId) {
            setViewModel(value as TooltipConfig?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(tooltipConfig: TooltipConfig?) {
        viewModel = tooltipConfig
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(17)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Writes the invalidation bit so the next executeBindings passes the mask-3 check.
            dirtyFlags = 2
        }
        requestRebind()
    }
}
