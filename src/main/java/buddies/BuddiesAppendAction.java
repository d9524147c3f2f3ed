package buddies;

import java.util.List;

import ni.m_2;

import xi.l_2;

import yi.j_2;

public final class BuddiesAppendAction extends j_2 implements l_2 {
    public final BuddiesViewModel viewModel;

    public BuddiesAppendAction(BuddiesViewModel buddiesViewModel) {
        super(1);
        this.viewModel = buddiesViewModel;
    }

    public Object invoke(Object obj) {
        // Appends rather than replaces, so repeated calls accumulate. ObservableArrayList notifies
        // bound views of the insertion.
        this.viewModel.buddyItems.addAll((List) obj);
        return m_2.a;
    }
}
