/*
 * Abstract ViewDataBinding base with one untyped, publicly assignable binding field. Its
 * constructor only forwards the binding component, root view and observed-field count to the
 * superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBaseBinding extends ViewDataBinding {
  public Object binding;

  // Every variant shares the same base initialisation.
  public GenericBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      int variant) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
