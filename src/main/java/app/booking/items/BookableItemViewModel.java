/*
 * Turns a Bookable into observable fields for one row of a booking list and tells a list differ
 * when two rows match. The constructor fills the common fields first, then refines them by
 * subtype: a BookingModel drives status, buddies and queue labels, and a TorreRex drives the
 * trainer title and the options icon. Other subtypes keep the common values. Identity is judged by
 * runtime class and id, and content by equals or by id, booked state and times.
 */
package app.booking.items;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.nordaza.domain.api.model.TimeSlot;
import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.api.model.booking.BookingModel;
import com.nordaza.domain.api.model.booking.Buddy;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.TorreRex;
import com.nordaza.fitnessworld.R;

import app.dialog.Diffable;
import kotlin.collections.CollectionsKt;
import app.util.AppUtilsKt;
import app.util2.DateUtil;
import navigation.BookingMappers;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class BookableItemViewModel implements Diffable {
    public final Bookable bookable;
    public ObservableField<String> buddiesText;
    public ObservableBoolean buddiesVisible;
    public ObservableField<String> centerName;
    public ObservableBoolean eventVisible;
    public ObservableBoolean imageVisible;
    public ObservableInt optionsVisibility;
    public final String subtitle;
    public ObservableField<String> statusText;
    public ObservableInt statusVisibility;
    public ObservableField<String> title;
    public ObservableField<String> trainerText;

    public BookableItemViewModel(Bookable bookable) {
        this.bookable = bookable;
        // title is filled from the image URL, while the bookable's own title goes into trainerText
        // below.
        this.title = new ObservableField<>(bookable.getImageUrl());
        this.imageVisible = new ObservableBoolean(true);
        Locale locale = Locale.US;
        // Start and end are each formatted by DateUtil.formatHourMinute and joined as "start -
        // end". subtitle is final and never updated.
        this.subtitle = String.format(locale, "%s - %s", DateUtil.formatHourMinute(bookable.getStartDate()), DateUtil.formatHourMinute(bookable.getEndDate()));
        this.buddiesText = new ObservableField<>();
        this.trainerText = new ObservableField<>(bookable.getTitle());
        Center center;
        // A bookable with no center leaves centerName holding null.
        this.centerName = new ObservableField<>((center = bookable.getCenter()) == null ? null : center.getName());
        this.statusText = new ObservableField<>("");
        this.statusVisibility = new ObservableInt(0);
        this.eventVisible = new ObservableBoolean(bookable.isEvent());
        this.buddiesVisible = new ObservableBoolean(false);
        this.optionsVisibility = new ObservableInt();
        boolean z = false;
        // A booked item gives 0 and an unbooked one gives -1. For a BookingModel that is not
        // bookable, the value becomes 1 further down, whatever the booked state.
        this.statusVisibility.set(bookable.isBooked() ? 0 : -1);
        ObservableField<String> observableField = this.statusText;
        // Starts as the booked or book label. A BookingModel with a positive label resource
        // replaces it below.
        observableField.set(AppUtilsKt.getString(this, bookable.isBooked() ? R.string.bookings_queue_text_booked : R.string.general_book));
        if (bookable instanceof BookingModel) {
            BookingModel bookingModel = (BookingModel) bookable;
            if (!bookingModel.isBookable()) {
                this.statusVisibility.set(1);
            }
            this.imageVisible.set(false);
            ObservableBoolean observableBoolean = this.buddiesVisible;
            Collection<Buddy> buddies = bookingModel.getBuddies();
            Intrinsics.checkNotNullExpressionValue( buddies, "item.buddies");
            // Buddies are shown only when the collection is non-empty.
            observableBoolean.set(!buddies.isEmpty());
            ObservableField<String> observableField2 = this.buddiesText;
            String str = null;
            // Worked cases: no buddies leaves the text null, one buddy shows that buddy's name,
            // and three buddies show "3".
            if (!bookingModel.getBuddies().isEmpty()) {
                Collection<Buddy> buddies2 = bookingModel.getBuddies();
                Intrinsics.checkNotNullExpressionValue( buddies2, "item.buddies");
                if (buddies2.size() == 1) {
                    List<Buddy> buddies3 = bookingModel.getBuddies();
                    Intrinsics.checkNotNullExpressionValue( buddies3, "item.buddies");
                    str = CollectionsKt.first(buddies3).getName();
                } else {
                    Collection<Buddy> buddies4 = bookingModel.getBuddies();
                    Intrinsics.checkNotNullExpressionValue( buddies4, "item.buddies");
                    str = String.valueOf(buddies4.size());
                }
            }
            observableField2.set(str);
            // Only a label resource above 0 overrides statusText, and the queue count is passed as
            // the format argument.
            if (BookingMappers.bookingLabelRes(bookingModel) > 0) {
                observableField.set(AppUtilsKt.getStringWithArgs(this, BookingMappers.bookingLabelRes(bookingModel), BookingMappers.queueCount(bookingModel)));
            }
        } else if (bookable instanceof TorreRex) {
            ObservableField<String> observableField3 = this.trainerText;
            int i = R.string.booking_personal_trainer_session_title;
            Object[] objArr = new Object[1];
            String firstName = ((TorreRex) bookable).getPersonalTrainer().getFirstName();
            // A missing first name is replaced by an empty string, so the title format still gets
            // one argument.
            if (firstName == null) {
                firstName = "";
            }
            objArr[0] = firstName;
            observableField3.set(AppUtilsKt.getStringWithArgs(this, i, objArr));
            List<TimeSlot> timeSlots = ((TorreRex) bookable).getTimeSlots();
            // With zero or one slot the loop is skipped and z stays false. For example, three
            // unbooked slots show the icon, but three slots with one booked do not.
            if (timeSlots.size() > 1) {
                // the options icon is shown only while none of the time slots is booked
                z = true;
                for (TimeSlot timeSlot : timeSlots) {
                    if (timeSlot.isBooked()) {
                        z = false;
                        break;
                    }
                }
            }
            if (z) {
                // Here optionsVisibility holds a drawable resource id rather than a View
                // visibility flag. Other subtypes keep the ObservableInt default of 0.
                this.optionsVisibility.set(R.drawable.book_options);
            } else {
                this.optionsVisibility.set(0);
            }
        }
    }

    @Override
    public boolean areContentsTheSame(Diffable diffable) {
        Intrinsics.checkNotNullParameter( diffable, "other");
        if (!(diffable instanceof BookableItemViewModel)) {
            return false;
        }
        BookableItemViewModel bookableItemViewModel = (BookableItemViewModel) diffable;
        Bookable bookable = bookableItemViewModel.bookable;
        boolean z = true;
        // When both sides are BookingModel, or both are TimeSlot, equals decides. Any other
        // pairing, such as a BookingModel against a non-BookingModel, is compared field by field.
        if ((!(bookable instanceof BookingModel) || !(this.bookable instanceof BookingModel)) && (!(bookable instanceof TimeSlot) || !(this.bookable instanceof TimeSlot))) {
            // Start and end values are compared with compareTo, so values that order as equal
            // count as the same even when they are different objects.
            return bookable.getId() == this.bookable.getId() && bookableItemViewModel.bookable.isBooked() == this.bookable.isBooked() && bookableItemViewModel.bookable.getStartDate().compareTo(this.bookable.getStartDate()) == 0 && bookableItemViewModel.bookable.getEndDate().compareTo(this.bookable.getEndDate()) == 0;
        }
        if (!Intrinsics.areEqual( bookable, this.bookable)) {
            z = false;
        }
        return z;
    }

    @Override
    public boolean areItemsTheSame(Diffable diffable) {
        Intrinsics.checkNotNullParameter( diffable, "other");
        if (!(diffable instanceof BookableItemViewModel)) {
            return false;
        }
        // Rows are the same item only when their bookables have the same runtime class and the
        // same id. For example, objects of two different classes that both have id 7 are different
        // items.
        KClass kClass = Reflection.getOrCreateKotlinClass(this.bookable.getClass());
        BookableItemViewModel bookableItemViewModel = (BookableItemViewModel) diffable;
        return Intrinsics.areEqual( kClass, Reflection.getOrCreateKotlinClass(bookableItemViewModel.bookable.getClass())) && this.bookable.getId() == bookableItemViewModel.bookable.getId();
    }
}
