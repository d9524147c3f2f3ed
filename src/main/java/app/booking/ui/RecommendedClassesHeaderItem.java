package app.booking.ui;

import app.dialog.BaseViewModel;

/** The heading row above the recommended classes of the empty bookings list; it binds nothing. */
public final class RecommendedClassesHeaderItem extends BaseViewModel {
}
