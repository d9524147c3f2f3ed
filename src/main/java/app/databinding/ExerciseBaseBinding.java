/*
 * Abstract binding base that stores only the card view; the text view and the three buttons passed
 * to the constructor are accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ExerciseBaseBinding extends ViewDataBinding {

    public final CardView cardView;

    public ExerciseBaseBinding(Object obj, View view, int i, CardView cardView, TextView textView, Button button,
                               Button button2, Button button3) {
        super(obj, view, i);
        this.cardView = cardView;
    }
}
