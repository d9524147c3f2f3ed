/*
 * Abstract binding base for a session-complete view that stores an action button, a label and a
 * progress view, in the order given to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.workouts.views.MetroProgressView;

public abstract class SessionCompleteBaseBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView labelText;
    public final MetroProgressView progressView;

    public SessionCompleteBaseBinding(Object obj, View view, int i, Button button, TextView textView,
                                      MetroProgressView metroProgressView) {
        super(obj, view, i);
        this.actionButton = button;
        this.labelText = textView;
        this.progressView = metroProgressView;
    }
}
