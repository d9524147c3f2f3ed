/*
 * Callback handed the item of type T tied to a clicked view.
 */
package com.nordaza.fitnessworld.views.listeners;

public interface OnViewClickListener<T> {
    void onViewClicked(T item);
}
