/*
 * Abstract ViewDataBinding base that forwards component, root and local field count to the
 * superclass, then stores a page indicator, a progress bar and a RecyclerView handed in by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pixelcan.inkpageindicator.InkPageIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {

    public final InkPageIndicator pageIndicator;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public PagerIndicatorBinding(Object component, View root, int localFieldCount, InkPageIndicator pageIndicator, ProgressBar progressBar, RecyclerView recyclerView) {
        super(component, root, localFieldCount);

        this.pageIndicator = pageIndicator;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
