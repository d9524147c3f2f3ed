/*
 * Abstract binding base for a list with a primary and a secondary button; the constructor stores
 * the three views in the order they are given: button, list, second button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithButtonsBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final RecyclerView recyclerView;
    public final Button secondaryButton;

    public ListWithButtonsBinding(Object obj, View view, int i, Button button, RecyclerView recyclerView,
                                  Button button2) {
        super(obj, view, i);
        this.primaryButton = button;
        this.recyclerView = recyclerView;
        this.secondaryButton = button2;
    }
}
