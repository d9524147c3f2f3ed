/*
 * Advances the news banner by one page on each timer tick. It asks the controller's snap helper
 * which card is snapped, turns that card into an adapter position through the list's layout
 * manager, and smooth-scrolls to the next position. After the last item it wraps back to 0. It
 * relies on the controller's onViewCreated having already set snapHelper.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public final class AutoScrollAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewsHeaderViewController header;

    @Override
    public Object invoke(Object tick) {
        Long tickCount = (Long) tick;
        PagerSnapHelper helper = header.snapHelper;
        // snapHelper is only assigned in onViewCreated, so a tick that arrives before then throws
        // Kotlin's uninitialized-property exception.
        if (helper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("snapHelper");
            throw null;
        }
        View view = helper.findSnapView(NewsHeaderViewController.bindingOf(header).recyclerView.getLayoutManager());
        int positionNumber = 0;
        if (view != null) {
            RecyclerView.LayoutManager layoutManager = NewsHeaderViewController.bindingOf(header).recyclerView.getLayoutManager();

            Integer integer = null;
            if (layoutManager != null) {
                integer = layoutManager.getPosition(view);
            }

            if (integer != null) {
                positionNumber = integer;
            }
        }
        // With 4 items (last index 3), a snapped position of 3 wraps to 0 and a position of 1
        // becomes 2. When no view is snapped, the position counts as 0, so the scroll goes to 1.
        if (positionNumber != header.adapter.getItemCount() - 1) {
            positionNumber += 1;
        } else {
            positionNumber = 0;
        }
        NewsHeaderViewController.bindingOf(header).recyclerView.smoothScrollToPosition(positionNumber);
        return kotlin.Unit.INSTANCE;
    }

    public AutoScrollAction(NewsHeaderViewController newsHeaderViewController) {
        super(1);
        header = newsHeaderViewController;
    }
}
