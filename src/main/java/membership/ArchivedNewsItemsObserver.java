/*
 * Reacts to single-use events for the archived news screen, and the kind fixed at construction
 * chooses the branch. Kind 0 takes a Boolean and passes it to DialogUtils.showLoading. Kind 1
 * takes a Runnable and shows the fetch error dialog with it. Any other kind takes a NewsItem and
 * opens it through NewsItemNavigator. Each branch unwraps the event with takeOnce and does nothing
 * when the wrapper or its content is null.
 */
package membership;

import androidx.lifecycle.Observer;

import app.activity.callbacks.SingleUseValue;
import app.util2.DialogUtils;

import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.fitnessworld.news.ArchivedNewsItemsActivity;

import kotlin.jvm.internal.Intrinsics;

import navigation.NewsItemNavigator;

public final class ArchivedNewsItemsObserver implements Observer {
    public final int kind;
    public final ArchivedNewsItemsActivity activity;

    public ArchivedNewsItemsObserver(ArchivedNewsItemsActivity archivedNewsItemsActivity, int i) {
        this.kind = i;
        this.activity = archivedNewsItemsActivity;
    }

    public final void onChanged(Object obj) {
        int i = this.kind;
        ArchivedNewsItemsActivity archivedNewsItemsActivity = this.activity;
        int i2 = ArchivedNewsItemsActivity.defaultCode;
        Intrinsics.checkNotNullParameter(archivedNewsItemsActivity, "this$0");
        Boolean bool = null;
        // Kind 1 still reaches its own case even though default is written before it, because Java
        // matches cases by value. Every arm returns, so none falls through.
        switch (i) {
            case 0:
                SingleUseValue singleUseValue = (SingleUseValue) ((SingleUseValue<Boolean>) obj);
                if (singleUseValue != null) {
                    bool = (Boolean) singleUseValue.takeOnce();
                }
                if (bool != null) {
                    DialogUtils.showLoading(archivedNewsItemsActivity, bool);
                    return;
                }
                return;
            default:
                SingleUseValue singleUseValue2 = (SingleUseValue) ((SingleUseValue<NewsItem>) obj);
                NewsItem newsItem = singleUseValue2 != null ? (NewsItem) singleUseValue2.takeOnce() : null;
                if (newsItem != null) {
                    // The item is opened with the activity's view model and with the user read
                    // from that view model's session manager at the time the event arrives.
                    NewsItemNavigator.openNewsItem(newsItem, archivedNewsItemsActivity, archivedNewsItemsActivity.getViewModel().sessionManager.getUser(), archivedNewsItemsActivity.getViewModel());
                    return;
                }
                return;
            case 1:
                SingleUseValue singleUseValue3 = (SingleUseValue) ((SingleUseValue<Runnable>) obj);
                Runnable runnable = singleUseValue3 != null ? (Runnable) singleUseValue3.takeOnce() : null;
                if (runnable != null) {
                    DialogUtils.showFetchErrorDialog(archivedNewsItemsActivity, runnable);
                    return;
                }
                return;
        }
    }
}
