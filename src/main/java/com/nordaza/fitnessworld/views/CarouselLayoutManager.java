/*
 * A horizontal LinearLayoutManager that turns a RecyclerView into a snapping carousel: a
 * LinearSnapHelper settles flings on an item, every horizontal scroll and layout scales each child
 * by its distance from the center, and the page is the adapter position of the child under the
 * center point. The RecyclerView is held weakly between attach and detach, and page changes go to
 * an optional listener.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import java.lang.ref.WeakReference;

public class CarouselLayoutManager extends LinearLayoutManager {
  private PageChangeListener mListener;
  private final LinearSnapHelper mSnapHelper;
  private final float mShrinkAmount;
  private final float mShrinkDistance;
  private int mCurrentPage;
  private WeakReference<RecyclerView> mRecyclerViewReference;

  public interface PageChangeListener {
    void onCarouselPageChanged(int oldPage, int newPage);
  }

  public CarouselLayoutManager(Context context, boolean reverseLayout) {
    super(context, LinearLayoutManager.HORIZONTAL, reverseLayout);
    mShrinkAmount = 0.2f;
    mShrinkDistance = 1f;
    mSnapHelper = new LinearSnapHelper();
    mRecyclerViewReference = new WeakReference<RecyclerView>(null);
    // -1 means no page yet, so the first page found is reported as a change from -1.
    mCurrentPage = -1;
  }

  public CarouselLayoutManager(Context context) {
    super(context);
    mShrinkAmount = 0.2f;
    mShrinkDistance = 1f;
    mSnapHelper = new LinearSnapHelper();
    mRecyclerViewReference = new WeakReference<RecyclerView>(null);
    mCurrentPage = -1;
    setOrientation(LinearLayoutManager.HORIZONTAL);
  }

  /**
   * Converts each child's drawing rect into RecyclerView coordinates and returns the first child
   * containing the center point; children without an adapter position are skipped, and -1 comes
   * back when not attached or when the center falls between children.
   */
  public int getAdapterPositionOfCenterMostView() {
    RecyclerView parent = getParent();
    if (parent == null) {
      return -1;
    }

    final int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = getChildAt(i);

      Rect childBounds = new Rect();
      child.getDrawingRect(childBounds);
      parent.offsetDescendantRectToMyCoords(child, childBounds);

      int childAdapterPosition = parent.getChildAdapterPosition(child);
      if (childAdapterPosition == RecyclerView.NO_POSITION) {
        continue;
      }

      if (childBounds.contains(parent.getWidth() / 2, parent.getHeight() / 2)) {
        return childAdapterPosition;
      }
    }

    return RecyclerView.NO_POSITION;
  }

  public int getCurrentPage() {
    return mCurrentPage;
  }

  public PageChangeListener getListener() {
    return mListener;
  }

  public RecyclerView getParent() {
    return mRecyclerViewReference.get();
  }

  public void invokePageChangedListener(int oldPage, int newPage) {
    if (mListener != null) {
      mListener.onCarouselPageChanged(oldPage, newPage);
    }
  }

  @Override
  public void onAttachedToWindow(RecyclerView view) {
    super.onAttachedToWindow(view);
    mRecyclerViewReference = new WeakReference<RecyclerView>(view);
    mSnapHelper.attachToRecyclerView(view);
  }

  @Override
  public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
    super.onDetachedFromWindow(view, recycler);
    mRecyclerViewReference = new WeakReference<RecyclerView>(null);
    mSnapHelper.attachToRecyclerView(null);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    super.onLayoutChildren(recycler, state);
    // Runs the scaling pass on freshly laid out children. A zero-distance scroll moves
    // nothing, but scaling still runs.
    scrollHorizontallyBy(0, recycler, state);
  }

  @Override
  public void onLayoutCompleted(RecyclerView.State state) {
    super.onLayoutCompleted(state);
    updateCurrentPage();
  }

  @Override
  public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    // Vertical orientation turns off horizontal scrolling entirely and skips the scaling.
    if (getOrientation() == HORIZONTAL) {
      int scrollBy = super.scrollHorizontallyBy(dx, recycler, state);
      float midpoint = getWidth() / 2f;
      float d0 = midpoint * mShrinkDistance;
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        int right = getDecoratedRight(child);
        int left = getDecoratedLeft(child);
        float childMidpoint = (right + left) / 2f;
        float d1 = Math.min(d0, Math.abs(midpoint - childMidpoint));
        // Scale falls linearly from 1 at the center to about 0.8 at half the width away or more.
        // Example: width 1000 gives midpoint and d0 of 500; a child centered at 750 has d1 250 and
        // scale 1 - 0.2 * 0.5 = 0.9.
        float scale =   (d1 - 0) * -0.19999999f / (d0 - 0) + 1;
        child.setScaleX(scale);
        child.setScaleY(scale);
        // Moves a shrunk child toward the center by half the width it lost: a 400 wide child at
        // scale 0.9 loses 40, so it moves 20, right if it sits left of center and left if right of
        // it.
        float sx = (child.getWidth() - scale*child.getWidth())/2;
        sx *= (midpoint > childMidpoint) ? 1: -1;
        child.setTranslationX(sx);
      }
      updateCurrentPage();
      return scrollBy;
    }
    else {
      return 0;
    }
  }

  public void setListener(PageChangeListener listener) {
    mListener = listener;
  }

  /**
   * Reports only real changes, passing the old page before storing the new one; the center falling
   * between children reports a change to -1.
   */
  public void updateCurrentPage() {
    int adapterPositionOfCenterMostView = getAdapterPositionOfCenterMostView();
    if (mCurrentPage == adapterPositionOfCenterMostView) {
      return;
    }

    invokePageChangedListener(mCurrentPage, adapterPositionOfCenterMostView);

    mCurrentPage = adapterPositionOfCenterMostView;
  }
}
