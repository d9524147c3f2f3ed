/*
 * Keeps the screen it serves and a WorkoutListLoader; ClassListTask starts loading through the
 * items field.
 */
package com.nordaza.fitnessworld.statistics;

import app.repository.WorkoutListLoader;

public class ListController {
    public interface ListScreen {
    }

    public ListScreen listener;
    public WorkoutListLoader items = new WorkoutListLoader();

    public ListController(ListScreen listener) {
        this.listener = listener;
    }
}
