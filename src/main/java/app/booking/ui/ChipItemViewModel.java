package app.booking.ui;

import android.content.Context;
import android.view.View;

import com.nordaza.fitnessworld.R;

import java.util.List;

import app.databinding.ProfileBinding2;
import app.recycler.SelectableViewHolder;

/**
 * Chip list item whose observable fields start with defaults. The binding reads them once
 * setViewModel is called.
 */
public final class ChipItemViewModel extends SelectableViewHolder {

   public ProfileBinding2 binding;
   public final Context context;
   public androidx.databinding.n_2<String> title;
   public androidx.databinding.n_2<Boolean> visible;
   public androidx.databinding.n_2<String> subtitle;
   public androidx.databinding.n_2<Integer> textColor;
   public androidx.databinding.n_2<String> contentDescription;
   public androidx.databinding.n_2<View.OnClickListener> clickListener;
   public final androidx.databinding.n_2<List<String>> chipLabels;
   public final androidx.databinding.n_2<Integer> layoutRes;


   public ChipItemViewModel(ProfileBinding2 binding, Context context, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      super(binding.u);
      this.binding = binding;
      this.context = context;
      this.title = new androidx.databinding.n_2<>();
      this.visible = new androidx.databinding.n_2<>();
      this.subtitle = new androidx.databinding.n_2<>();
      Object lock = androidx.core.content.ContextCompat.checkSelfPermission;
      // The starting text colour comes from the text_white resource, resolved with the given
      // context.
      Integer whiteColor = androidx.core.content.ContextCompat.getColor(context, R.color.text_white);
      this.textColor = new androidx.databinding.n_2<>(whiteColor);
      this.contentDescription = new androidx.databinding.n_2<>();
      this.clickListener = new androidx.databinding.n_2<>();
      kotlin.collections.EmptyList emptyLabels = kotlin.collections.EmptyList.INSTANCE;
      this.chipLabels = new androidx.databinding.n_2(emptyLabels);
      Integer chipLayout = R.layout.item_chip_small_dark;
      // Chips use item_chip_small_dark unless layoutRes is changed.
      this.layoutRes = new androidx.databinding.n_2<>(chipLayout);
      // Set last, so every field the binding reads already exists.
      this.binding.setViewModel(this);
   }
}
