/*
 * A view holder that also serves as its own binding view model. The constructor creates every
 * observable field and then hands itself to the binding, so layout expressions can read those
 * fields. Defaults are white text from R.color.text_white, an empty chip label list and the small
 * dark chip layout. Title, subtitle, visibility, content description and click listener start
 * empty until a caller sets them.
 */
package app.booking.ui;

import android.content.Context;
import android.view.View;

import com.nordaza.fitnessworld.R;

import java.util.List;

import app.databinding.ProfileBinding2;
import app.recycler.SelectableViewHolder;

public final class ChipItemViewModel extends SelectableViewHolder {

   public ProfileBinding2 binding;
   public final Context context;
   public androidx.databinding.ObservableField<String> title;
   public androidx.databinding.ObservableField<Boolean> visible;
   public androidx.databinding.ObservableField<String> subtitle;
   public androidx.databinding.ObservableField<Integer> textColor;
   public androidx.databinding.ObservableField<String> contentDescription;
   public androidx.databinding.ObservableField<View.OnClickListener> clickListener;
   public final androidx.databinding.ObservableField<List<String>> chipLabels;
   public final androidx.databinding.ObservableField<Integer> layoutRes;


   public ChipItemViewModel(ProfileBinding2 binding, Context context, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // The binding's root view becomes this holder's item view.
      super(binding.getRoot());
      this.binding = binding;
      this.context = context;
      this.title = new androidx.databinding.ObservableField<>();
      this.visible = new androidx.databinding.ObservableField<>();
      this.subtitle = new androidx.databinding.ObservableField<>();
      Object lock = androidx.core.content.ContextCompat.class;
      // Resolved from the context once, so the colour reflects the context used at construction.
      Integer whiteColor = androidx.core.content.ContextCompat.getColor(context, R.color.text_white);
      this.textColor = new androidx.databinding.ObservableField<>(whiteColor);
      this.contentDescription = new androidx.databinding.ObservableField<>();
      this.clickListener = new androidx.databinding.ObservableField<>();
      kotlin.collections.EmptyList emptyLabels = kotlin.collections.EmptyList.INSTANCE;
      // Starts as an empty list rather than null, so chipLabels.get() returns no labels before a
      // caller supplies some.
      this.chipLabels = new androidx.databinding.ObservableField(emptyLabels);
      Integer chipLayout = R.layout.item_chip_small_dark;
      this.layoutRes = new androidx.databinding.ObservableField<>(chipLayout);
      // Comes last so the binding receives a view model whose fields already exist. Calling it
      // before they are assigned would hand the binding null fields.
      this.binding.setViewModel(this);
   }
}
