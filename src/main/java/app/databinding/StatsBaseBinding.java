/*
 * Abstract data-binding base for a stats panel. Its constructor forwards the binding component,
 * root view and observed-field count to ViewDataBinding, and keeps the root LinearLayout and the
 * calorie, team and training text views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBaseBinding extends ViewDataBinding {
  public final TextView calorieText;

  public final LinearLayout rootLayout;

  public final TextView teamText;

  public final TextView trainingText;

  public StatsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calorieText, LinearLayout rootLayout, TextView teamText, TextView trainingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calorieText = calorieText;
    this.rootLayout = rootLayout;
    this.teamText = teamText;
    this.trainingText = trainingText;
  }
}
