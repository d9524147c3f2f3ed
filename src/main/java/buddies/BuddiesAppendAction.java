/*
 * Kotlin one-argument function that appends a received list of buddies to the view model's
 * observable buddyItems. Because that list is an ObservableArrayList, views bound to it are
 * notified.
 */
package buddies;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BuddiesAppendAction extends Lambda implements Function1 {
    public final BuddiesViewModel viewModel;

    public BuddiesAppendAction(BuddiesViewModel buddiesViewModel) {
        super(1);
        this.viewModel = buddiesViewModel;
    }

    public Object invoke(Object obj) {
        // The argument must be a List, or the cast throws ClassCastException.
        this.viewModel.buddyItems.addAll((List) obj);
        return Unit.INSTANCE;
    }
}
