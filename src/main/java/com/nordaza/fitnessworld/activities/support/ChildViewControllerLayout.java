/*
 * Frame layout that hosts one ViewController at a time. Setting a controller first clears the
 * current one by pausing it and detaching its view from whatever parent holds it. It then shows
 * the new controller if its view is not yet built, resumes it and adds its view.
 * showChildViewController can animate the swap with a delayed transition.
 */
package com.nordaza.fitnessworld.activities.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.transition.TransitionManager;

public class ChildViewControllerLayout extends FrameLayout {

    public ChildViewControllerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewController getChildViewController() {
        return this.childViewController;
    }

    public void showChildViewController(ViewController childViewController, boolean animated) {
        if (animated) {
            // Records the current layout so that the view removal and addition done in
            // setChildViewController animate with the default transition.
            TransitionManager.beginDelayedTransition(this, null);
        }
        setChildViewController(childViewController);
    }

    public void clearChildViewController() {
        ViewController childViewController = this.childViewController;
        if (childViewController == null) {
            return;
        }

        childViewController.onPaused();

        View view = childViewController.view;
        // Removes the view from its actual parent, which is not necessarily this layout.
        if (view != null && view.getParent() != null) {
            ViewParent parent = childViewController.view.getParent();
            ViewGroup parentGroup = (ViewGroup) parent;
            View viewChild = childViewController.view;
            parentGroup.removeView(viewChild);
        }

        this.childViewController = null;
    }

    public void setChildViewController(ViewController viewController) {
        if (this.childViewController != null) {
            clearChildViewController();
        }

        this.childViewController = viewController;

        if (viewController.view == null) {
            viewController.show();
        }

        viewController.onResumed();
        addView(viewController.view);
    }

    public ViewController childViewController;
}
