/*
 * Abstract binding base that forwards the component, root and field count to ViewDataBinding and
 * holds one public BuddyItem variable for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;

public abstract class BuddiesBaseBinding extends ViewDataBinding {
  // variables
  public BuddyItem buddiesAdapter;

  public BuddiesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      int dummyRule) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
