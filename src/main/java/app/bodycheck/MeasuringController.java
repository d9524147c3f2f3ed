/*
 * Drives the measuring screen, which has a ViewPager of three guide pages, a progress bar animated
 * from 0 to 100 over 40 seconds, and a title that follows the page. The first time the view is
 * shown, it sets up the pager and the animator and posts pageStep. pageStep moves one page every 4
 * seconds, wraps from the last page back to the first, and reposts itself while autoScroll is
 * true. onViewHidden clears autoScroll, so the loop stops after its pending step has run. A later
 * show restarts the loop.
 */
package app.bodycheck;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import java.util.ArrayList;

import app.databinding.PagerBinding;
import app.ui.base2.ViewPagerAdapter;

public class MeasuringController extends ViewController<PagerBinding> {

    /**
     * Builds a fixed page list once: socks off, grab handles and arms out, at positions 0, 1 and
     * 2. The pageStep switch relies on that order.
     */
    public class MeasuringPagerAdapter extends ViewPagerAdapter {

        public MeasuringPagerAdapter(Context context) {
            super(context);
            ArrayList<ViewController> items = new ArrayList<>();
            int i = 0;
            items.add(i++, new SocksOffController(context));
            items.add(i++, new GripHandleController(context));
            items.add(i++, new ArmsOutController(context));

            // items is cleared first so that the page list is exactly these three, and the pager
            // is then told the data set changed.
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

    }

    public final MeasuringPagerAdapter adapter;

    /**
     * Assigned only on the first show, so it is null until then.
     */
    public ObjectAnimator animator;
    /**
     * True while the page loop should keep reposting itself. onViewHidden clears it and the next
     * show sets it again.
     */
    public boolean autoScroll = true;
    private Runnable pageStep;

    public MeasuringController(Context context) {
        super(context);
        adapter = new MeasuringPagerAdapter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_bca_flow_measuring;
    }

    @Override
    public void onViewShown() {
        ViewPager pager = binding.mViewPager;
        TextView title = binding.mWelcome;

        // A missing adapter marks the first show; later shows only restart the page loop.
        if (pager.getAdapter() == null) {
            autoScroll = true;
            pager.setAdapter(adapter);
            pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Animates the progress bar's "progress" property through its setter, reaching 100
            // after 40000 ms.
            animator = ObjectAnimator.ofInt(binding.mProgress, "progress", 0, 100);
            animator.setDuration(40000);
            animator.start();

            title.setText(R.string.new_bodytracker_analysis_guide_title_socks_off);
            pageStep = new Runnable() {
                @Override
                public void run() {
                    // The next page is chosen from the current item, so the loop continues from
                    // wherever the pager is. For example, from page 2 the step returns to page 0
                    // and the socks-off title.
                    switch (pager.getCurrentItem()) {
                        case 0:
                            pager.setCurrentItem(1);
                            title.setText(R.string.new_bodytracker_analysis_guide_title_grab_the_handles);
                            break;
                        case 1:
                            pager.setCurrentItem(2);
                            title.setText(R.string.new_bodytracker_analysis_guide_title_arms_to_the_sides);
                            break;
                        case 2:
                            pager.setCurrentItem(0);
                            title.setText(R.string.new_bodytracker_analysis_guide_title_socks_off);
                            break;
                    }
                    if (autoScroll) {
                        // Reposting this same Runnable keeps the loop going at one step every 4000
                        // ms.
                        pager.postDelayed(this, 4000);
                    }
                }
            };
            pager.postDelayed(pageStep, 4000);
        } else if (!autoScroll) {
            autoScroll = true;
            pager.removeCallbacks(pageStep);
            pager.postDelayed(pageStep, 4000);
        }
    }

    @Override
    public void onViewHidden() {
        // The pending callback still fires once. It moves the page, sees false and does not
        // repost.
        autoScroll = false;
    }
}
