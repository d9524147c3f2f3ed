package navigation;

import app.home.HomeViewModelBase;
import app.ui.base.BaseActivity;

import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.fitnessworld.booking.NewBookingActivity;
import com.nordaza.fitnessworld.news.NewsItemActivity;

/**
 * Opens a news item that the home banner or the news archive hands on: a classes-list item opens
 * class booking on its categories page, every other item opens the news item screen.
 */
public final class NewsItemNavigator {
    private NewsItemNavigator() {
    }

    public static void openNewsItem(NewsItem newsItem, BaseActivity activity, User user, HomeViewModelBase viewModel) {
        if (newsItem.getType() == NewsItem.Type.CLASSES_LIST) {
            activity.launchActivity(NewBookingActivity.Companion.createIntent(activity, true));
            return;
        }
        activity.launchActivity(NewsItemActivity.newIntent(activity, newsItem, true, false));
    }
}
