/*
 * Static helpers that decide whether a booking or a cancellation needs a confirmation dialog. When
 * it does, they show the dialog with the given Runnable on its positive button; otherwise they run
 * the Runnable at once. confirmBooking picks a message by payment type for paying non-premium
 * bookings. For free bookings and premium members it applies a two-hour-before-start check
 * instead. confirmDateLimit and cancelWithinLimit branch on CalendarHelper.isSameDay for the given
 * date.
 */
package app.booking.ui;

import android.content.Context;

import com.nordaza.domain.api.model.booking.Booking;
import com.nordaza.domain.api.model.booking.BookingModel;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.InformationDialog;
import com.nordaza.fitnessworld.views.OptionDialog;

import java.util.Date;

import com.nordaza.domain.api.model.booking.Booking.PaymentType;
import app.dravivik.CalendarHelper;
import app.util2.DialogUtils;

public class BookingDialogs {

   /**
    * A null payment type shows a general error dialog, and confirmCallback is never run.
    */
   public static void confirmBooking(final Context context, final Booking bookable, final Runnable confirmCallback) {
      Booking.PaymentType paymentType = bookable.getPaymentType();
      if(paymentType == null) {
         DialogUtils.showInfoDialog(context, context.getString(R.string.general_error), context.getString(R.string.general_error_could_not_fetch_data_error), null);
      } else {
         // Non-free bookings by users who are not premium members always go through a payment
         // message dialog. Free bookings and premium members skip straight to the time check.
         if(paymentType != Booking.PaymentType.FREE && !bookable.isPremiumMember()) {
            int resource;
            // Maps the payment type to a message resource. A type that maps to 0 throws
            // NoWhenBranchMatchedException instead of showing a dialog.
            switch(paymentDialogCase(paymentType)) {
            case 1:
               resource = R.string.event_alert_book_donation_event_info;
               break;
            case 2:
               resource = R.string.event_alert_book_free_event_info;
               break;
            case 3:
               resource = R.string.event_alert_book_special_membership_event_info;
               break;
            case 4:
               resource = R.string.event_alert_book_special_paid_event_info;
               break;
            default:
               throw new kotlin.NoWhenBranchMatchedException();
            }

            // The payment price is passed as the message's format argument.
            showBookDialog(context, resource, bookable.getPaymentPrice(), confirmCallback);
         } else {
            CalendarHelper.getInstance();
            org.joda.time.DateTime startDateTime = new org.joda.time.DateTime(bookable.getStartDate());
            // The threshold is two hours before the start. For example, a class at 18:00 has its
            // threshold at 16:00: booking at 16:30 shows the two-hour dialog, while booking at
            // 15:00 runs confirmCallback immediately.
            org.joda.time.DateTime reservationExpiration = startDateTime.minusHours(2);
            if((new org.joda.time.DateTime()).isAfter(reservationExpiration.getMillis())) {
               showBookDialog(context, R.string.event_alert_two_hour_limit, (String)null, confirmCallback);
            } else {
               confirmCallback.run();
            }
         }

      }
   }

   /**
    * Builds an OptionDialog with the confirm-booking title and messageRes formatted with price,
    * plus confirm and cancel buttons. confirmCallback runs only from the positive button.
    */
   public static void showBookDialog(Context context, int messageRes, String price, final Runnable confirmCallback) {
      (new OptionDialog(context)).setDialogTitle(R.string.event_alert_title_confirm_booking).setDialogMessageWithArgs(messageRes, price).setPositiveButtonListener(confirmCallback).setPositiveButtonText(R.string.event_alert_confirm_text_confirm_booking).setNegativeButtonText(R.string.general_cancel).show();
   }

   /**
    * A booking that is not cancellable gets an information dialog with no callback attached, so
    * nothing is cancelled. Otherwise the cancel prompt carries confirmCallback.
    */
   public static void confirmCancelBooking(Context context, BookingModel bookingModel, final Runnable confirmCallback) {
      if(!bookingModel.isCancellable()) {
         (new InformationDialog(context)).setDialogTitle(R.string.general_info).setPositiveButtonText(R.string.general_ok).setDialogMessage(R.string.booking_alert_cannot_cancel_title_message).show();
      } else {
         (new OptionDialog(context)).setDialogTitle(R.string.bookings_alert_title_cancel_booking_prompt).setDialogMessage(R.string.bookings_alert_message_cancel_booking_prompt).setPositiveButtonListener(confirmCallback).show();
      }

   }

   /**
    * For a date on the same day, as CalendarHelper.isSameDay reports, the user must confirm first.
    * Any other date runs confirmCallback straight away.
    */
   public static void confirmDateLimit(Context context, Date date, final Runnable confirmCallback) {
      if(CalendarHelper.isSameDay(date)) {
         (new OptionDialog(context)).setDialogTitle(R.string.event_alert_title_confirm_booking).setDialogMessage(R.string.personal_trainer_session_alert_twenty_for_hours_limit).setPositiveButtonText(R.string.event_alert_confirm_text_confirm_booking).setNegativeButtonText(R.string.general_cancel).setPositiveButtonListener(confirmCallback).show();
      } else {
         confirmCallback.run();
      }

   }

   /**
    * On the same day, this shows a cannot-cancel message and returns true. Otherwise it shows the
    * cancel prompt and returns false. Both dialogs attach confirmCallback to the positive button.
    */
   public static boolean cancelWithinLimit(Context context, Date date, final Runnable confirmCallback) {
      if(CalendarHelper.isSameDay(date)) {
         (new OptionDialog(context)).setDialogTitle(R.string.general_info).setPositiveButtonText(R.string.general_ok).setDialogMessage(R.string.personal_trainer_session_alert_cannot_cancel_message).setPositiveButtonListener(confirmCallback).show();
         return true;
      } else {
         (new OptionDialog(context)).setDialogTitle(R.string.bookings_alert_title_cancel_booking_prompt).setDialogMessage(R.string.bookings_alert_message_cancel_booking_prompt).setPositiveButtonListener(confirmCallback).show();
         return false;
      }
   }

   /** The booking dialog of a payment type: 1 charity (donation), 2 free, 3 partly paid by the membership, 4 paid. */
   private static int paymentDialogCase(PaymentType paymentType) {
      switch(paymentType) {
      case CHARITY:
         return 1;
      case FREE:
         return 2;
      case PARTIALLY_PAID:
         return 3;
      case PAID:
         return 4;
      // Any other type returns 0, which confirmBooking turns into NoWhenBranchMatchedException.
      default:
         return 0;
      }
   }
}
