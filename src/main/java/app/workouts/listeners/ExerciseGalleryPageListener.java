/*
 * Ties the gallery ViewPager to its activity so that each page change updates the skip badge, and
 * keeps no state of its own beyond the activity it reports to.
 */
package app.workouts.listeners;

import androidx.viewpager.widget.ViewPager;

import com.nordaza.fitnessworld.workouts.exercises.ExerciseGalleryActivity;

public class ExerciseGalleryPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Set once at construction; every callback reports to this same activity.
     */
    public final ExerciseGalleryActivity activity;

    public ExerciseGalleryPageListener(ExerciseGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Each position received here is forwarded to updateSkipBadge. onPageScrolled and onPageScrollStateChanged ignore
     * their input.
     */
    @Override
    public void onPageSelected(int position) {
        activity.updateSkipBadge(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
