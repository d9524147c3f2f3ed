package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public final CardView card;
    public final TextView label;
    /** The pause timer text that the exercise screens count down in. */
    public final TextView timerTextView;

    /**
     * card, label and timer are kept. pauseButton and repsGroup are accepted but not exposed
     * as fields.
     */
    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, TextView timer, Button pauseButton, LinearLayout repsGroup, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.label = label;
        this.timerTextView = timer;
    }
}
