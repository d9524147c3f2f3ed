/*
 * Toolbar whose title is shown by a TextView inflated from an internal layout instead of the
 * built-in title; the title getter and both setters read or write that TextView.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nordaza.fitnessworld.R;

public class TitleToolbar extends Toolbar {
    private ViewGroup mContentContainer;
    private TextView mTitleTextView;

    public TitleToolbar(Context context) {
        super(context);
        init();
    }

    public TitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates only once: the null guard skips re-inflation when setTitle already ran init, and
     * the field, having no initializer, keeps a value set during superclass construction.
     */
    private void init() {
        if (mTitleTextView != null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_title_toolbar_internal, this, true);
        mContentContainer = findViewById(R.id.container);
        mTitleTextView = mContentContainer.findViewById(R.id.title);
    }

    @Override
    public CharSequence getTitle() {
        return mTitleTextView.getText();
    }

    public void setTextAllCaps(boolean allCaps) {
        mTitleTextView.setAllCaps(allCaps);
    }

    @Override
    public void setTitle(int resId) {
        mTitleTextView.setText(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The superclass constructor can reach this override before the constructor's own init
        // call, so the TextView is created on demand here.
        if (mTitleTextView == null) {
            init();
        }
        mTitleTextView.setText(title);
    }
}
