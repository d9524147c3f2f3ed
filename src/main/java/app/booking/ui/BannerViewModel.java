/*
 * Exposes a banner's image URL as an observable field for data binding, read once from the banner
 * at construction.
 */
package app.booking.ui;

import com.nordaza.domain.apirx.models.ClassBookingsResponse;

import app.dialog.BaseViewModel;

public final class BannerViewModel extends BaseViewModel {

   public final androidx.databinding.ObservableField<String> imageUrl;


   public BannerViewModel(ClassBookingsResponse.Banner banner) {
      this.imageUrl = new androidx.databinding.ObservableField<>(banner.getImageUrl());
   }
}
