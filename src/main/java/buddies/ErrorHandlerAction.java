package buddies;

import eventbus.EventBusUtils;

import ni.m_2;

import xi.l_2;

import yi.j_2;

public final class ErrorHandlerAction extends j_2 implements l_2 {
    public final BuddiesViewModel viewModel;

    public ErrorHandlerAction(BuddiesViewModel buddiesViewModel) {
        super(1);
        this.viewModel = buddiesViewModel;
    }

    public Object invoke(Object obj) {
        a2.b_2.g((Throwable) obj, "it");
        // Each error is posted through the event bus for this view model instead of being
        // rethrown.
        EventBusUtils.postError(this.viewModel, (Throwable) obj, null, 2);
        return m_2.a;
    }
}
