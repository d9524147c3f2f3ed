/*
 * Turns vertical scroll deltas into onHide and onShow calls, which subclasses implement.
 */
package app.booking.ui;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollDirectionListener extends RecyclerView.OnScrollListener {
    public boolean isShown = true;
    public int scrollOffset;

    public abstract void onHide();

    public abstract void onShow();

    // Hides after scrolling down more than 300px while shown, shows after scrolling up as far while hidden.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The threshold is checked before this call's dy is added, so the callback fires on the
        // call after the offset crosses it. With dy 200 and then 150, the offset reaches 350, and
        // the next call hides.
        if (this.scrollOffset > 300 && this.isShown) {
            onHide();
            this.isShown = false;
            this.scrollOffset = 0;
        } else if (this.scrollOffset < -300 && !this.isShown) {
            onShow();
            this.isShown = true;
            this.scrollOffset = 0;
        }
        if ((this.isShown && dy > 0) || (!this.isShown && dy < 0)) {
            this.scrollOffset = dy + this.scrollOffset;
        }
    }
}
