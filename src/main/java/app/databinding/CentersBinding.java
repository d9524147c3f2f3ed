/*
 * Abstract data binding for a layout with a recycler list, a top view and a root constraint
 * layout. It also has public slots for a center picker view model and the list activity, which
 * subclasses fill through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;
import com.nordaza.fitnessworld.booking.centerpicker.CentersListActivity;

public abstract class CentersBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final View top;

  public final ConstraintLayout rootLayout;

  public CenterPickerViewModel centerViewModel;

  public CentersListActivity activity;

  /**
   * The bottomShadow, header and center arguments are accepted but not kept, so only the recycler,
   * top and root views are reachable as fields.
   */
  public CentersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomShadow, ImageView header, View center, RecyclerView recyclerView, View top,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.top = top;
    this.rootLayout = rootLayout;
  }

  public abstract void setActivity(CentersListActivity activity);

  public abstract void setCenterViewModel(CenterPickerViewModel centerViewModel);
}
