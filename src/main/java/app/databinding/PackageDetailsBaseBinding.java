/*
 * Abstract data-binding base for package details. It keeps the name and description text views and
 * a public installment-option field, and declares setPackageDetailsViewModel so subclasses can
 * supply a PackageInstallmentOption.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.packages.details.PackageInstallmentOption;

public abstract class PackageDetailsBaseBinding extends ViewDataBinding {
  public PackageInstallmentOption mVmPackageItem;

  public final TextView nameView;

  public final TextView descriptionView;

  public PackageDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.descriptionView = descriptionView;
  }

  public abstract void setPackageDetailsViewModel(PackageInstallmentOption viewModel);
}
