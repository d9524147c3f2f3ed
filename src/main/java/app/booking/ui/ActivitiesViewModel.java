/*
 * An empty BaseViewModel subclass that adds no fields or methods.
 */
package app.booking.ui;

import app.dialog.BaseViewModel;

public final class ActivitiesViewModel extends BaseViewModel {
}
