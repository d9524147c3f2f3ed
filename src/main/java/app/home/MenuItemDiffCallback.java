package app.home;

import app.dialog.Diffable;

import androidx.recyclerview.widget.q_2;

/**
 * Diff rules come from Diffable: a compares contents and b compares identity. Swapping them would
 * mix the two checks.
 */
public final class MenuItemDiffCallback
extends q_2.e_2 {
    @Override
    public boolean a(Object oldObject, Object newObject) {
        Diffable oldItem = (Diffable)oldObject;
        Diffable newItem = (Diffable)newObject;
        a2.b_2.g(oldItem, "oldItem");
        a2.b_2.g(newItem, "newItem");
        return oldItem.areContentsTheSame(newItem);
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        Diffable oldItem = (Diffable)oldObject;
        Diffable newItem = (Diffable)newObject;
        a2.b_2.g(oldItem, "oldItem");
        a2.b_2.g(newItem, "newItem");
        return oldItem.areItemsTheSame(newItem);
    }
}
