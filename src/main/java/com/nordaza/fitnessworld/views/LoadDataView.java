/*
 * Contract for screens that show or hide a loading state and show a server error with a retry
 * action.
 */
package com.nordaza.fitnessworld.views;

public interface LoadDataView
{

    public void hideLoading();


    public void showLoading();


    public void showServerError(Runnable refreshAction);
}
