/*
 * Wraps one Activity for data binding, copying its image URL and name into observable fields once,
 * at construction. Later changes to the Activity are not reflected in these fields.
 */
package app.booking.ui;

import com.nordaza.domain.apirx.models.booking.Activity;

import app.dialog.BaseViewModel;

public final class ActivityItemViewModel extends BaseViewModel {

   public final Activity activity;
   public final androidx.databinding.ObservableField<String> imageUrl;
   public final androidx.databinding.ObservableField<String> name;


   /**
    * activity must be non-null; the check throws before any getter is called.
    */
   public ActivityItemViewModel(Activity activity) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      this.imageUrl = new androidx.databinding.ObservableField<>(activity.getImageUrl());
      this.name = new androidx.databinding.ObservableField<>(activity.getName());
   }
}
