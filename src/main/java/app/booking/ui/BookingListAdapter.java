/*
 * Builds the empty bookings page as a vertical column of plain views, filled from a
 * ClassBookingsResponse: an optional banner title, two fixed navigation buttons and one tappable
 * row per recommended class. The constructor only stores its inputs, and nothing is built until
 * show runs. Clicks go to the two listener fields held from the bookings CardActions types.
 */
package app.booking.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordaza.domain.apirx.models.ClassBookingsResponse;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.fitnessworld.R;

import java.util.List;

import bookings.CardActions;

/**
 * Builds the part of the bookings page shown when the member has no bookings: the banner text,
 * a search button, a button to the class categories and the recommended classes.
 */
public final class BookingListAdapter {
    public final Context context;
    public final ClassBookingsResponse response;
    public final CardActions.NavigationListener navigationListener;
    public final CardActions.CardActionCallback actionCallback;
    /**
     * Null until show runs. Each call of show puts a new layout here, so callers must read it
     * again after every call.
     */
    public LinearLayout view;

    public BookingListAdapter(Context context, ClassBookingsResponse response, CardActions.NavigationListener navigationListener, CardActions.CardActionCallback actionCallback) {
        this.context = context;
        this.response = response;
        this.navigationListener = navigationListener;
        this.actionCallback = actionCallback;
    }

    public void show() {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        // The title row is added only when both the banner and its title exist; otherwise the
        // column starts with the search button.
        ClassBookingsResponse.Banner banner = response.getBanner();
        if (banner != null && banner.getTitle() != null) {
            TextView title = new TextView(context);
            title.setText(banner.getTitle());
            view.addView(title);
        }
        Button search = new Button(context);
        search.setText(R.string.bookings_search_title);
        search.setOnClickListener(v -> navigationListener.onSearchClicked());
        view.addView(search);
        Button classes = new Button(context);
        classes.setText(R.string.general_class_categories);
        classes.setOnClickListener(v -> navigationListener.onShowClassesClicked());
        view.addView(classes);
        // A missing empty state and a missing list both give null, and then no class rows are
        // added; an empty list also adds none. With three recommended classes, the column ends in
        // three text rows in list order.
        List<Activity> recommended = response.getEmptyState() == null ? null : response.getEmptyState().getRecommendedClasses();
        if (recommended != null) {
            for (Activity activity : recommended) {
                TextView item = new TextView(context);
                item.setText(activity.getName());
                // Each row's listener captures its own activity, so a tap reports the class of
                // that row.
                item.setOnClickListener(v -> actionCallback.onActivityClicked(activity));
                view.addView(item);
            }
        }
        view.setVisibility(View.VISIBLE);
    }
}
