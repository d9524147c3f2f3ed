/*
 * Abstract binding base exposing a text view, a RecyclerView and a MetroProgressView from its
 * layout as public final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.workouts.views.MetroProgressView;

public abstract class WorkoutProgressBinding extends ViewDataBinding {
    public final TextView textView;
    public final RecyclerView recyclerView;
    public final MetroProgressView progressView;

    public WorkoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View imageView
        , TextView textView
        , FrameLayout frameLayout
        , RecyclerView recyclerView
        , TextView textView2
        , MetroProgressView progressView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the two TextView parameters, the first one is stored as textView.
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
    }
}
