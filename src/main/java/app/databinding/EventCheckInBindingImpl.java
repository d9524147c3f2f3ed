/*
 * Binds a booking-detail view model to a check-in panel of two buttons, a card, a frame, a layout
 * and a text. Six observable fields on the presenter each own one bit in dirtyFlags, and their
 * change callbacks only set that bit and return true. The actual view work happens later in
 * executeBindings, which reads and re-registers only the fields whose bits, or the presenter bit
 * 0x40 or the initial bit 0x80, are set. Two PositionClickListener instances send button taps to
 * onPositionClick, which either starts check-in or builds a receipt item and posts it as a
 * navigation event. Every access to dirtyFlags in this class, apart from its initializer, happens
 * under synchronized(this).
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.activity.callbacks.ConfigHolder;
import app.activity.callbacks.SingleUseValue;
import app.booking.actions.BookingDetailViewModel;
import app.booking.actions.CheckInReceiptItem;
import app.touch.ViewUtilsKt;
import app.util.AppUtilsKt;
import app.util.LocaleMapper;
import listeners.PositionClickListener;
import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.api.model.booking.BookingModel;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class EventCheckInBindingImpl extends ButtonPanelBinding2 implements PositionClickListener.PositionClickCallback {

    /**
     * Maps views that carry no binding expression to their slot in the array built by mapBindings.
     * Slots 7–11 are only looked up this way, while slots 0–6 are found through their layout tags.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cardCheckIn, 7);
        sViewIds.put(R.id.layoutCheckedIn, 8);
        sViewIds.put(R.id.textCheckedInTitle, 9);
        sViewIds.put(R.id.textCheckedInDescription, 10);
        sViewIds.put(R.id.imageCheck, 11);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView dateText;
    public final View.OnClickListener detailsClickListener;
    public final View.OnClickListener checkInClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array, with indexes taken from tags
     * for 0–6 and from sViewIds for 7–11.
     */
    public EventCheckInBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewIds));
    }
    private EventCheckInBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 6 is the number of observable slots this binding may register, matching ids 0–5 used
        // by updateRegistration and onFieldChange.
        super(component, view, 6
                , (Button) bindings[2], (Button) bindings[6], (CardView) bindings[7]
                , (CardView) bindings[5], (ImageView) bindings[11], (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[8], (TextView) bindings[10], (TextView) bindings[9]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.cardView.setTag(null);
        this.contentFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // The position number picks the branch in onPositionClick: 2 builds the receipt, and 1
        // (next line) starts check-in.
        detailsClickListener = new PositionClickListener(this, 2);
        checkInClickListener = new PositionClickListener(this, 1);
        // Sets only 0x80, and every read mask below includes 0x80, so the first pass attaches the
        // listeners and reads all six fields.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel_CheckOutVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel_CheckInLabel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel_CheckInEnabled((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel_CheckInVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel_IsSameDay((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel_CheckOutEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable value, counts. It sets bit 0x1, so the next
     * pass re-reads checkOutVisible and updates dateText visibility.
     */
    private boolean onChangeViewModel_CheckOutVisible(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read checkInLabel and reset titleText.
     */
    private boolean onChangeViewModel_CheckInLabel(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read checkInEnabled and reset contentFrame visibility.
     */
    private boolean onChangeViewModel_CheckInEnabled(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read checkInVisible and reset primaryButton visibility.
     */
    private boolean onChangeViewModel_CheckInVisible(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass re-read isSameDay and reset rootLayout visibility.
     */
    private boolean onChangeViewModel_IsSameDay(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass re-read checkOutEnabled and reset cardView visibility.
     */
    private boolean onChangeViewModel_CheckOutEnabled(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A field change that
        // arrives during this pass sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelCheckOutVisibleGet = false;
        BookingDetailViewModel viewModel = presenter;
        String viewModelCheckInLabelGet = null;
        boolean viewModelCheckInEnabledGet = false;
        boolean viewModelCheckInVisibleGet = false;
        boolean viewModelCheckOutEnabledGet = false;
        ObservableField<String> viewModelCheckInLabel = null;
        ObservableBoolean viewModelIsSameDay = null;
        ObservableField<Boolean> viewModelCheckOutEnabled = null;
        ObservableField<Boolean> viewModelCheckInEnabled = null;
        ObservableField<Boolean> viewModelCheckInVisible = null;
        boolean viewModelIsSameDayGet = false;
        ObservableField<Boolean> viewModelCheckOutVisible = null;

        // 0xff covers all eight bits, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so this block runs on the first bind, on a new presenter,
            // or on its own field's change. For example, setPresenter sets 0x40, which matches
            // every one of the six masks, so all fields are re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.checkOutVisible
                    viewModelCheckOutVisible = null;
                    if (viewModel != null) {
                        viewModelCheckOutVisible = viewModel.checkOutVisible;
                    }
                    // Points slot 0 at the current field object, or at nothing when it is null.
                    // That registration is what later routes its changes to onFieldChange case 0.
                    updateRegistration(0, viewModelCheckOutVisible);


                    if (viewModelCheckOutVisible != null) {
                        // safeUnbox turns a null Boolean into false, so an unset field hides
                        // dateText.
                        viewModelCheckOutVisibleGet = safeUnbox(viewModelCheckOutVisible.get());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.checkInLabel
                    viewModelCheckInLabel = null;
                    if (viewModel != null) {
                        viewModelCheckInLabel = viewModel.checkInLabel;
                    }
                    updateRegistration(1, viewModelCheckInLabel);


                    if (viewModelCheckInLabel != null) {
                        // The label may stay null, and the setText call below then receives null.
                        viewModelCheckInLabelGet = viewModelCheckInLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.checkInEnabled
                    viewModelCheckInEnabled = null;
                    if (viewModel != null) {
                        viewModelCheckInEnabled = viewModel.checkInEnabled;
                    }
                    updateRegistration(2, viewModelCheckInEnabled);


                    if (viewModelCheckInEnabled != null) {
                        viewModelCheckInEnabledGet = safeUnbox(viewModelCheckInEnabled.get());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.checkInVisible
                    viewModelCheckInVisible = null;
                    if (viewModel != null) {
                        viewModelCheckInVisible = viewModel.checkInVisible;
                    }
                    updateRegistration(3, viewModelCheckInVisible);


                    if (viewModelCheckInVisible != null) {
                        viewModelCheckInVisibleGet = safeUnbox(viewModelCheckInVisible.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.isSameDay
                    viewModelIsSameDay = null;
                    if (viewModel != null) {
                        viewModelIsSameDay = viewModel.isSameDay;
                    }
                    updateRegistration(4, viewModelIsSameDay);


                    if (viewModelIsSameDay != null) {
                        // ObservableBoolean yields a primitive, so no unboxing is needed here.
                        viewModelIsSameDayGet = viewModelIsSameDay.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.checkOutEnabled
                    viewModelCheckOutEnabled = null;
                    if (viewModel != null) {
                        viewModelCheckOutEnabled = viewModel.checkOutEnabled;
                    }
                    updateRegistration(5, viewModelCheckOutEnabled);


                    if (viewModelCheckOutEnabled != null) {
                        viewModelCheckOutEnabledGet = safeUnbox(viewModelCheckOutEnabled.get());
                    }
            }
        }
        // Listeners are attached only on the initial pass. They read this.presenter at tap time,
        // so a presenter swap needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewUtilsKt.setOnClickListener(this.primaryButton, checkInClickListener);
            ViewUtilsKt.setOnClickListener(this.secondaryButton, detailsClickListener);
        }
        // Each apply block uses the same mask as its read block, so a view is touched only when
        // its value was just read.
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewUtilsKt.setVisible(this.primaryButton, viewModelCheckInVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The card's visibility follows checkOutEnabled.
            ViewUtilsKt.setVisible(this.cardView, viewModelCheckOutEnabledGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The content frame's visibility follows checkInEnabled.
            ViewUtilsKt.setVisible(this.contentFrame, viewModelCheckInEnabledGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The whole root layout is shown only while isSameDay is true.
            ViewUtilsKt.setVisible(this.rootLayout, viewModelIsSameDayGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelCheckInLabelGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewUtilsKt.setVisible(this.dateText, viewModelCheckOutVisibleGet);
        }
    }

    @Override
    public final void onPositionClick(int callbackArg_0, View callbackArg_1) {
        // The presenter is read once into a local, so a tap works on one instance even if
        // setPresenter runs meanwhile.
        BookingDetailViewModel presenter = this.presenter;

        // callbackArg_0 is the position fixed in the constructor: 1 comes from primaryButton and 2
        // from secondaryButton.
        switch(callbackArg_0) {
            case 1: {
                if (presenter != null) {
                    Bookable presenterBookable = presenter.getBookable();
                    BookingModel model = null;
                    // A Bookable that is not a BookingModel leaves model null, and the tap then
                    // does nothing.
                    if (presenterBookable instanceof BookingModel) {
                        model = (BookingModel) presenterBookable;
                    }
                    if (model != null) {
                        // ask for confirmation first when the app config and the booking require it
                        if (ConfigHolder.instance.isCheckInConfirmationEnabled()
                                && presenter.checkInBookingComponent.requiresConfirmation(model)) {
                            // Signals confirmationEvents once through a SingleUseValue wrapping
                            // Unit. checkInIfNearby is not called on this path.
                            presenter.confirmationEvents.setValue(new SingleUseValue<>(Unit.INSTANCE));
                        } else {
                            presenter.checkInIfNearby();
                        }
                    }
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    CheckInReceiptItem receipt = null;
                    Bookable presenterBookable1 = presenter.getBookable();
                    BookingModel model1 = null;
                    if (presenterBookable1 instanceof BookingModel) {
                        model1 = (BookingModel) presenterBookable1;
                    }
                    if (model1 != null) {
                        String modelTitle = model1.getTitle();
                        // A missing title falls back to the event_details_title string resource.
                        String title = modelTitle == null
                                ? AppUtilsKt.getString(presenter, R.string.event_details_title)
                                : modelTitle;

                        // getWeekDay(model)
                        Locale weekDayLocale = presenter.localeManager.getLocale();
                        // "EEEE HH:mm" gives the full weekday name and 24-hour time. For example,
                        // a Danish locale yields "mandag 18:30", which capitalize turns into
                        // "Mandag 18:30".
                        String weekDayAndTime = new SimpleDateFormat("EEEE HH:mm", weekDayLocale).format(model1.getStartDate());
                        String weekDay = kotlin.text.StringsKt.capitalize(weekDayAndTime, presenter.localeManager.getLocale());

                        // getDayOfMonth(model, presenter)
                        String language = presenter.localeManager.getLocale().getLanguage();
                        // The pattern is chosen by language code: Danish gives "d. MMMM", e.g. "5.
                        // marts", Polish gives "d MMMM", and any other language gives "MMMM d",
                        // e.g. "March 5".
                        String dayPattern = "da".equals(language) ? "d. MMMM"
                                : "pl".equals(language) ? "d MMMM" : "MMMM d";
                        Locale dayLocale = presenter.localeManager.getLocale();
                        String day = new SimpleDateFormat(dayPattern, dayLocale).format(model1.getStartDate());
                        // Splitting on single spaces turns "5. marts" into two words. The -1 limit
                        // keeps every word, so the "..." truncation text never appears.
                        Locale wordLocale = presenter.localeManager.getLocale();
                        // maps each space-separated word with the locale and joins them again
                        String dayOfMonth = kotlin.collections.CollectionsKt.joinToString(kotlin.text.StringsKt.split(day, new String[]{" "}, false, 0), " ", "", "", -1, "...",
                                new LocaleMapper(wordLocale));

                        // getHost(presenter)
                        User user = presenter.sessionManager.getUser();
                        String fullNameAbbreviated;
                        // With no user, or no abbreviated name, the host becomes an empty string.
                        if (user == null || (fullNameAbbreviated = user.getFullNameAbbreviated()) == null) {
                            fullNameAbbreviated = "";
                        }

                        // getRoom(model)
                        String modelRoomName = model1.getRoomName();
                        // A missing room name becomes an empty string.
                        String room = modelRoomName == null ? "" : modelRoomName;

                        // The arguments are title, weekday line, day of month, host and room, in
                        // that order.
                        receipt = new CheckInReceiptItem(title, weekDay, dayOfMonth, fullNameAbbreviated, room);
                    }
                    // The navigation event is posted whenever a presenter exists, carrying null if
                    // no receipt was built.
                    presenter.navigationEvents.setValue(new SingleUseValue<>(receipt));
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80 rather than adding to them. Nothing is lost,
                // because 0x80 matches every read mask in executeBindings.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id returns false, telling the caller the
        // variable was not used.
        if (17 == variableId) {
            setPresenter((BookingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(BookingDetailViewModel Presenter) {
        // Stores the presenter before setting bit 0x40. The next pass therefore reads all six
        // fields from the new presenter, and updateRegistration moves the observers off the old
        // ones.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): presenter.checkOutVisible
        flag 1 (0x2L): presenter.checkInLabel
        flag 2 (0x4L): presenter.checkInEnabled
        flag 3 (0x8L): presenter.checkInVisible
        flag 4 (0x10L): presenter.isSameDay
        flag 5 (0x20L): presenter.checkOutEnabled
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
    flag mapping end*/
}
