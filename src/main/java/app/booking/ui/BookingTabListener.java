/*
 * Recolors a booking screen's tab titles as the selection changes. The newly selected tab turns
 * pure white, and the tab being left turns french grey at 70% opacity. Colors are resolved from
 * the activity on every call.
 */
package app.booking.ui;

import android.widget.TextView;

import app.util.DisplayUtilsKt;
import com.google.android.material.tabs.TabLayout;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.NewBookingActivity;

public final class BookingTabListener implements TabLayout.OnTabSelectedListener {
    public final NewBookingActivity activity;

    public BookingTabListener(NewBookingActivity newBookingActivity) {
        this.activity = newBookingActivity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        // Tabs without a custom view are skipped. A custom view that is not a TextView makes this
        // cast throw.
        TextView textView = (TextView) tab.getCustomView();
        if (textView != null) {
            NewBookingActivity activity = this.activity;
            textView.setTextColor(DisplayUtilsKt.applyAlpha(androidx.core.content.ContextCompat.getColor(activity, R.color.french_grey), 0.7f));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        TextView textView = (TextView) tab.getCustomView();
        if (textView != null) {
            NewBookingActivity activity = this.activity;
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white_pure_white));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting keeps the current color, so only the null check runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
