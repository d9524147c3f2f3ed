package app.ui.sheet

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import app.activity.callbacks.ActionClickListener
import app.databinding.FrameContentBinding
import app.util.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordaza.fitnessworld.R

open class BaseBottomSheetDialog(
    context: Context,
    @JvmField var callback: DismissCallback?,
    private val cancelable: Boolean,
    @JvmField val title: String,
    heightRatio: Float,
    private val isFullHeight: Boolean
) : BottomSheetDialog(context, 0) {

    private val behavior: BottomSheetBehavior<View>

    var listener: BottomSheetCloseListener? = null
    lateinit var binding: FrameContentBinding

    @JvmField val closeClickListener: View.OnClickListener = ActionClickListener(this)

    /** What the header's button shares (the trophy sheet sets it); ActionClickListener kind 23 reads it. */
    @JvmField var shareListener: Any? = null

    /** Read by the sheet's header binding: the header button shows on cancelable sheets, the divider under a title. */
    @JvmField val closeVisible: Boolean = cancelable
    @JvmField val dividerVisible: Boolean = title.isNotEmpty()

    interface DismissCallback {
        fun onDismissed()
    }

    /**
     * The callback runs before the dialog is dismissed, on every dismiss() call.
     */
    override fun dismiss() {
        callback?.onDismissed()
        super.dismiss()
    }

    interface BottomSheetCloseListener

    @JvmOverloads fun configureBehavior(
        state: Int = BottomSheetBehavior.STATE_COLLAPSED,
        peekHeight: Int = PEEK_HEIGHT,
        hideable: Boolean = true,
        skipCollapse: Boolean = true,
        cancelable: Boolean = true
    ) {
        behavior.apply {
            setState(state)
            setPeekHeight(peekHeight)
            isHideable = hideable
            setSkipCollapsed(skipCollapse)
        }
        // This cancelable parameter shadows the constructor property; init passes the constructor's
        // value.
        setCanceledOnTouchOutside(cancelable)
    }

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val PEEK_HEIGHT = 450.dpToPx()
    }

    init {
        // Reads the theme attribute, falling back to false when the theme does not define it.
        val typedArray = this.context.theme.obtainStyledAttributes(intArrayOf(R.attr.enableEdgeToEdge))
        typedArray.recycle() // material 1.2.1 reads this flag itself; nothing here takes it
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_base_bottom_sheet,
                null,
                false
            )
        // Layout variable 15 receives the dialog itself
        binding.setVariable(15, this)
        binding.executePendingBindings()
        setContentView(binding.root)
        // The content's parent only exists after setContentView, so these steps must follow it.
        val parent = binding.root.parent as View
        // A transparent container lets the inflated layout's own background show.
        parent.setBackgroundColor(Color.TRANSPARENT)
        // BottomSheetBehavior.from throws if this view's layout params carry no
        // BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(binding.root.parent as View)
        // Must follow the behavior assignment, which it uses.
        configureBehavior(cancelable = cancelable)
    }
}
