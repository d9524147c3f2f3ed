/*
 * A linear layout that tracks one selected child by view id, like a radio group, with -1 meaning
 * none. Every child gets a click listener when inflated or added, and a click goes through
 * selectChild. That method clears the old child's selected state, marks the new child and reports
 * the new id to the optional listener.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.util.ViewExtensionsKt;

public class RadioLinearLayout extends LinearLayout {

    public RadioLinearLayout(Context context) {
        super(context);
    }

    public RadioLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnSelectedChildChangedListener mSelectedChildChangedListener;
    /**
     * -1 also equals View.NO_ID, so clicking a child without an id clears the selection instead of
     * selecting it.
     */
    public int mSelectedId = -1;

    public OnSelectedChildChangedListener getSelectedChildChangedListener() {
        return mSelectedChildChangedListener;
    }

    public void setSelectedChildChangedListener(
            OnSelectedChildChangedListener selectedChildChangedListener) {
        mSelectedChildChangedListener = selectedChildChangedListener;
    }

    public int getSelectedChildId() {
        return mSelectedId;
    }

    public View getSelectedChild() {
        return findViewById(mSelectedId);
    }

    /**
     * Clicking the already selected child returns with no callback, while -1 always clears and
     * notifies, even when nothing was selected. For example, with 5 selected, selectChild(7)
     * unselects 5, selects 7 and reports 7.
     */
    public void selectChild(int child) {
        if (child != -1 && child == mSelectedId) {
            return;
        }

        if (mSelectedId != -1) {
            setChildSelected(mSelectedId, false);
        }

        if (child != -1) {
            setChildSelected(child, true);
        }

        setSelectedId(child);
    }

    /**
     * Each child gets a fresh listener, and running this twice on one child only replaces it. A
     * child that starts selected sets the id directly without a callback; if several start
     * selected, the last one wins and the others keep their selected look.
     */
    private void prepareChild(View view) {
        ViewExtensionsKt.setSafeClickListener(view, new ChildClickListener());

        if (view.isSelected() && view.getId() != -1) {
            mSelectedId = view.getId();
        }
    }

    private void setChildSelected(int id, boolean selected) {
        // findViewById also searches deeper descendants, and an id that matches nothing is skipped
        // by the null check below.
        View child = findViewById(id);
        setChildSelected(child, selected);
    }

    private void setChildSelected(View child, boolean selected) {
        if (child == null) {
            return;
        }
        child.setSelected(selected);
    }

    private void setSelectedId(int id) {
        mSelectedId = id;
        if (mSelectedChildChangedListener != null) {
            mSelectedChildChangedListener.onSelectedChildChanged(this, id);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            prepareChild(child);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        prepareChild(child);
    }

    public class ChildClickListener implements OnClickListener {
        private ChildClickListener() {
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            selectChild(id);
        }
    }

    public interface OnSelectedChildChangedListener {
        void onSelectedChildChanged(RadioLinearLayout parent, int selectedChildId);
    }
}
