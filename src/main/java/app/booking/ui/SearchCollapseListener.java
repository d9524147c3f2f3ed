/*
 * Restores the trainer selection screen when the search action view collapses. It toggles the
 * search toolbar through SelectTrainerActivity.toggleSearchToolbar, then makes the center
 * selection content visible again. Expansion is always allowed and does nothing else.
 */
package app.booking.ui;

import android.view.MenuItem;
import android.view.View;

import com.nordaza.fitnessworld.booking.SelectTrainerActivity;

import app.databinding.DividedListBinding;

public final class SearchCollapseListener implements MenuItem.OnActionExpandListener {

   public final SelectTrainerActivity activity;


   @Override
   public boolean onMenuItemActionExpand(MenuItem item) {
      // Returning true lets the menu item expand.
      return true;
   }

   @Override
   public boolean onMenuItemActionCollapse(MenuItem item) {
      SelectTrainerActivity trainerActivity = this.activity;
      DividedListBinding binding = trainerActivity.binding;
      // binding is a late-initialized property of the activity. Reading it before it is assigned
      // throws UninitializedPropertyAccessException instead of returning null.
      if(binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         View toolbarView = binding.centerSelectionSearchToolbarInclude;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarView, "binding.centerSelectionSearchToolbarInclude");
         // The toolbar is toggled before the content is shown again.
         trainerActivity.toggleSearchToolbar(toolbarView, 1, true, false);
         trainerActivity = this.activity;
         // The binding is read again after toggleSearchToolbar, with the same uninitialized check.
         DividedListBinding currentBinding = trainerActivity.binding;
         if(currentBinding != null) {
            // Visibility 0 is View.VISIBLE. Returning true lets the collapse proceed.
            currentBinding.centerSelectionContent.setVisibility(0);
            return true;
         } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }
   }

   public SearchCollapseListener(SelectTrainerActivity activity) {
      this.activity = activity;
   }
}
