/*
 * Runs the onboarding questionnaire as ViewPager pages with a TabLayout as indicator, driven by
 * LiveData events from OnboardingViewModel. Skip and notification requests advance the pager by
 * one and report the new index to updatePageState. Recorded answers vibrate briefly, show or hide
 * the app bar by the page's answer count, and pulse the action button. Once questions load, the
 * first and last tabs are disabled and all tab touchables made inert, so pages change only through
 * these events. Completion starts MainActivity as a new task, and a load failure backs out.
 */
package com.nordaza.fitnessworld.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.util.ScaleUpAnimatorListener
import app.base.ViewModelActivity
import com.nordaza.fitnessworld.MainActivity
import com.nordaza.fitnessworld.R
import app.activity.callbacks.ViewModelUtil
import app.databinding.TabbedPagerBinding
import livedata.observeChanges
import app.onboarding.OnboardingViewModel
import questions.PageChangeListener
import app.util2.DialogUtils
import views.LabelFormatter

class OnboardingQuestionsActivity : ViewModelActivity() {
    /**
     * Keyed by page index. updateAppBarLayout falls back to a fresh PageState with zero answers
     * for any missing index, which hides the app bar.
     */
    val pageStates: MutableMap<Int, PageState> = LinkedHashMap()

    private val onboardingViewModel: OnboardingViewModel by lazy {
        ViewModelUtil.createViewModel(this, this, OnboardingViewModel::class.java)
    }
    // ViewModelActivity is Java: its getViewModel() is overridden as a function, read below as viewModel.
    override fun getViewModel() = onboardingViewModel
    lateinit var binding: TabbedPagerBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding_questions)
        binding.viewModel = viewModel

        viewModel.skipRequested.observeChanges(this) {
            // ViewPager clamps an index past the last page, so a skip on the final page stays put
            // but still reports that index.
            binding.pager.currentItem = binding.pager.currentItem + 1
            viewModel.updatePageState(binding.pager.currentItem)
        }
        viewModel.answerRecorded.observeChanges(this) {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            // API 26 and later use VibrationEffect; older releases use the long overload. Both
            // vibrate for 25 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                // Vibrate
                vibrator.vibrate(25);
            }
            updateAppBarLayout(this, binding.pager.currentItem)
            // Shrinks the button to 97% over 150 ms; ScaleUpAnimatorListener receives the
            // animation's events from there.
            binding.actionButton.animate().scaleX(0.97f).scaleY(0.97f).setDuration(150)
                    .setListener(ScaleUpAnimatorListener(binding.actionButton, 1.0f, 150))
                    .start()
        }
        viewModel.notificationsRequested.observeChanges(this) {
            binding.pager.currentItem = binding.pager.currentItem + 1
            viewModel.updatePageState(binding.pager.currentItem)
        }
        viewModel.questionsLoaded.observeChanges(this) {
            // Child 0 of the TabLayout is cast to LinearLayout, and its children are the tab
            // views. With 5 tabs, lastChildIndex is 4: tabs 0 and 4 are disabled, and an offscreen
            // limit of 4 keeps every other page alive.
            binding.tabLayout.getChildAt(0).run {
                val tabStrip = this as LinearLayout
                tabStrip.getChildAt(0).run {
                    this?.isEnabled = false
                }
                val lastChildIndex = tabStrip.childCount - 1
                // An empty strip gives -1, which skips the listener and the offscreen limit. The
                // null-safe calls also cover getChildAt returning null.
                if (lastChildIndex > -1) {
                    tabStrip.getChildAt(lastChildIndex).run {
                        this?.isEnabled = false
                    }
                    binding.pager.addOnPageChangeListener(PageChangeListener(this@OnboardingQuestionsActivity, lastChildIndex))
                    binding.pager.offscreenPageLimit = lastChildIndex
                }
            }
            // Tabs stay visible as an indicator, but tapping them cannot change the page.
            binding.tabLayout?.touchables?.apply {
                for (button in this) {
                    button.isClickable = false
                    button.isFocusable = false
                }
            }
        }
        viewModel.errorMessage.observeChanges(this) {
            if (it.second == null) {
                // Here the resource id is nullable and forced with !!, so a null id throws.
                DialogUtils.showInfoDialogById(this, it.first!!)
            } else {
                DialogUtils.showErrorDialog(
                        this,
                        it.first!!,
                        it.second,
                        null
                )
            }
        }
        viewModel.onboardingCompleted.observeChanges(this) {
            val newTask = MainActivity.createIntent(this)
            newTask.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            newTask.action = "fitnessworld.action.LOGGED_IN"
            startActivity(newTask)
            overridePendingTransition(R.anim.slide_down, R.anim.no_animation)
        }
        viewModel.loadFailed.observeChanges(this) {
            onBackPressed()
        }
        // Runs after the observers are registered; with autoRefresh true, the tabs follow changes
        // to the pager's adapter.
        binding.tabLayout.setupWithViewPager(binding.pager, true)
    }

    override fun onBackPressed() {
        // Steps back only from pages after index 1 that are not the last. With 6 pages, index 3
        // goes to 2, while index 0, 1 or 5 leaves through super. loadFailed also routes through
        // here.
        if (binding.pager.currentItem > 1 && binding.pager.currentItem != viewModel.pages.size - 1) {
            binding.pager.setCurrentItem(binding.pager.currentItem - 1)
            viewModel.updatePageState(binding.pager.currentItem)
        } else {
            super.onBackPressed()
        }
    }

    class PageState {
       @JvmField var isEnabled = true
       @JvmField var isSelected = false
       @JvmField var answerCount = 0

       /**
        * Selecting a page disables it, and deselecting re-enables it, so isEnabled is always the
        * inverse of isSelected after this call.
        */
       fun setSelected(selected: Boolean) {
           isEnabled = !selected
           isSelected = selected
       }
   }

   companion object Static {
       const val PAGE_COUNT_UNUSED = 0

       /**
        * Lives in the companion, so it receives the activity to reach its pageStates and binding.
        */
       private fun updateAppBarLayout(context: OnboardingQuestionsActivity, currentPage: Int) {
           val pageState = context.pageStates[currentPage] ?: PageState()
           val appBar = context.binding.appBar
           LabelFormatter.setLayoutVisible(appBar, pageState.answerCount > 0)
       }
   }
}
