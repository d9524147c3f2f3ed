/*
 * Moves the view it is attached to so that it trails the top edge of the first item in a sibling
 * RecyclerView, at 80% of the distance. layoutDependsOn stores the child and any RecyclerView
 * dependency in the two fields, and it hooks the scroll listener. Both fields must be set before
 * the listener or onLayoutChild can run. On each scroll, and on each layout, the first laid-out
 * item's decorated top y gives a translation of (y - height) * 0.8. For example, y = 200 with a
 * 300 px view gives -80, so the view sits mostly above the first item.
 */
package com.nordaza.fitnessworld.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.DispatchRunnable;

public class ParallaxScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public RecyclerView recyclerView;
    public V parallaxView;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            // Reads the stored field rather than the callback's parameter. The null checks skip
            // updates while the list has no attached children.
            if (ParallaxScrollBehavior.this.recyclerView.getLayoutManager() != null && ParallaxScrollBehavior.this.recyclerView.getLayoutManager().getChildAt(0) != null) {
                View view = ParallaxScrollBehavior.this.recyclerView.getLayoutManager().getChildAt(0);
                int y = ParallaxScrollBehavior.this.recyclerView.getLayoutManager().getDecoratedTop(view);

                // Follow the first item's top edge at 80% speed, keep fully hidden once it has scrolled past
                if (y > 0) {
                    parallaxView.setTranslationY((y - parallaxView.getHeight()) * 0.80f);
                }
                else {
                    // With y = 0 or less and a 300 px view, the translation is -300, exactly the
                    // view's height above its laid-out position.
                    parallaxView.setTranslationY(-parallaxView.getHeight());
                }
            }
        }
    };

    public ParallaxScrollBehavior() {
        super();
    }

    public ParallaxScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // The child is recorded on every dependency check, whether or not the dependency is a
        // RecyclerView.
        parallaxView = child;
        if (dependency instanceof RecyclerView) {
            recyclerView = (RecyclerView) dependency;
            // CoordinatorLayout calls this repeatedly, so removing first keeps the same listener
            // from being registered more than once.
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.addOnScrollListener(scrollListener);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        parallaxView.post(new DispatchRunnable(this));
        // Returning true reports that the child's position may have changed.
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // Unlike onScrolled, there is no y > 0 branch here. A first item at y = -50 with a 300 px
        // view gives (-50 - 300) * 0.8 = -280.
        if (recyclerView != null && recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().getChildAt(0) != null) {
            View view = recyclerView.getLayoutManager().getChildAt(0);
            int y = recyclerView.getLayoutManager().getDecoratedTop(view);
            parallaxView.setTranslationY((y - parallaxView.getHeight()) * 0.80f);
        }
        // False lets CoordinatorLayout lay out the child in its default way; only the translation
        // is adjusted.
        return false;
    }
}
