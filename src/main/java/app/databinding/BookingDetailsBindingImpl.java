/*
 * Binds the views of a booking detail screen to observable fields on a BookingDetailViewModel
 * presenter and to a BookingDetailsActivity. The setters and field-change callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits under
 * the object's lock, reads only the presenter fields whose bits are set, moves listener
 * registrations to the current observables, and writes the values into the views. An included
 * header binding gets the presenter, the lifecycle owner and invalidation along with this binding.
 * Two reusable listener holders send taps to the activity's center handler or to a routine that
 * opens an external app or offers a store dialog.
 */
package app.databinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.api.model.booking.BookingModel;
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;
import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;
import com.nordaza.fitnessworld.widgets.BgTextStatesTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ImageLoader;
import app.bindings.RecyclerViewExtensionsKt;
import app.booking.actions.BookingDetailViewModel;
import app.dravivik.DeepLinkHandler;
import app.dravivik.MarketLauncher;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;
import app.touch.ViewUtilsKt;
import app.util2.DialogUtils;

/**
 * Concrete binding for the booking details layout. The superclass holds the id-bearing views and
 * the mActivity and mPresenter variables. This class holds the views that have expressions but no
 * id, plus the dirty-bit state that decides which of them each pass rewrites.
 */
public class BookingDetailsBindingImpl extends BookingDetailsBinding   {

    /**
     * Static layout metadata shared by every instance, built once when the class loads and read by
     * mapBindings in the public constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the length of the bindings array. It must match the count passed to mapBindings,
        // or the slot indexes used in the private constructor would point at the wrong views.
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Within the view in slot 2 (the ConstraintLayout cleared in the constructor), the layout
        // tagged "view_class_check_in" is inflated into slot 25, which the superclass receives as
        // includedHeader.
        includedLayouts.setIncludes(
                2
              , new String[] {"view_class_check_in"}
              , new int[] {25}
              , new int[] { com.nordaza.fitnessworld.R.layout.view_class_check_in});
        // Views that carry an id but no binding expression are found by id rather than by tag.
        // This table gives each of them a fixed slot (24 and 26 to 30) in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.include_toolbar, 24);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.grid_layout, 26);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.date_label, 27);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.time_label, 28);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.type_label, 29);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.map_view, 30);
    }
    // views
    public final android.widget.TextView mboundView10;
    /**
     * Views that have binding expressions but no id are kept here. The number in each field name
     * is that view's slot in the bindings array, and the private constructor fills each field from
     * that slot.
     */
    public final android.widget.TextView mboundView12;
    public final android.widget.TextView mboundView13;
    /**
     * Circular image that shows the instructor thumbnail. Its visibility follows the combined
     * hasImage and hasInstructor value.
     */
    public final de.hdodenhof.circleimageview.CircleImageView mboundView17;
    /**
     * RecyclerView for the buddy list. executeBindings gives it an adapter, an item decoration and
     * a visibility.
     */
    public final androidx.recyclerview.widget.RecyclerView mboundView20;
    public final android.widget.TextView mboundView23;
    /**
     * Main booking image, loaded with the presenter's URL and placeholder resource in one call.
     */
    public final android.widget.ImageView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView7;
    /**
     * Custom text view that takes a BgTextState object from presenter.bookingType instead of a
     * string.
     */
    public final com.nordaza.fitnessworld.widgets.BgTextStatesTextView mboundView9;
    // listeners
    public CenterClickListenerImpl mActivityCenterClickListener;
    /**
     * The two listener holders are created lazily in executeBindings and then reused. Later passes
     * only replace their value field, so the views keep the same listener object across rebinds.
     */
    public BikeAppClickListenerImpl mPresenterBikeAppClickListenerAndroidViewViewOnClickListener;

    /**
     * Entry point for inflation. mapBindings walks the root view and fills a 31-slot array, using
     * layout tags for bound views, sViewsWithIds for id-only views, and includedLayouts for the
     * header.
     */
    public BookingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, sViewsWithIds));
    }
    /**
     * Hands the typed views to the superclass. The count 26 is the number of observable slots
     * tracked here: local field ids 0 through 25, which are the cases in onFieldChange.
     */
    private BookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.gridlayout.widget.GridLayout) bindings[26]
            , (com.nordaza.fitnessworld.views.CardViewWithButtonLayout) bindings[3]
            , (android.view.View) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (app.databinding.ButtonPanelBinding2) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.gms.maps.MapView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // After mapBindings has placed each view, its tag is reset to null so the view's tag is
        // free again. The root tag is then set separately by setRootTag.
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.tertiaryLabel.setTag(null);
        this.actionCard.setTag(null);
        this.instructorGroup.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        // Registers the included header as a child binding, so it is tied to this binding. Its own
        // changes reach onFieldChange as local field 12.
        setContainedBinding(this.includedHeader);
        this.centerView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (de.hdodenhof.circleimageview.CircleImageView) bindings[17];
        this.mboundView17.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        this.mboundView20 = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.priceLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.scrollContainer.setTag(null);
        this.mboundView9 = (com.nordaza.fitnessworld.widgets.BgTextStatesTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 28, which makes the first
        // executeBindings pass write every view.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of the included header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 28 lies inside every mask that executeBindings tests against the incoming
                // flags. The one exception is the derived bit-30 test, and bit 30 is itself set in
                // the same pass by the hasImage block. Assigning instead of OR-ing drops the other
                // pending bits, but bit 28 already reruns all their blocks.
                mDirtyFlags = 0x10000000L;
        }
        // The header tracks its own dirty bits, so it needs its own invalidation. Marking this
        // binding alone would not redraw the header's views.
        includedHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included header still has bits waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a setter or field-change callback has marked work that no pass
            // has run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the header guards its own flags.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id. Ids 2 and 17 are the same ids that
     * setActivity and setPresenter pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException if the object for id 2 is not a
            // BookingDetailsActivity. A null value passes and clears the activity.
            setActivity((com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity) variable);
        }
        else if (17 == variableId) {
            setPresenter((BookingDetailViewModel) variable);
        }
        else {
            // For any other id it returns false, so the caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and marks bit 26. Masks 0x14000000 include that bit, so only the center
     * click listener is rebuilt.
     */
    @Override
    public void setActivity(@Nullable com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 26 is left out of 0x1bffefff, so setting only the activity skips every presenter
            // read in the next pass.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the presenter and marks bit 27. Every presenter block mask contains 0x8000000, so
     * each presenter field is read again and its registration is moved to the new presenter's
     * observable.
     */
    @Override
    public void setPresenter(@Nullable BookingDetailViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: after this bit is set, (0x8000000 & 0x18000008) is non-zero, so
            // presenter.title is read again and mboundView5 gets the new title.
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included header, so both bindings observe under one
     * owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, and each case sets one dirty bit through its handler.
     * A true result schedules a rebind. Example: presenter.title changes, so id 3 sets bit 0x8,
     * and the next pass reruns only the title block.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterBookButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePresenterCentersLoaded((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangePresenterCenterName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePresenterTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePresenterRoomName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangePresenterImageUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangePresenterHasInstructor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterDescription((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangePresenterCheckInAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePresenterPriceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePresenterBuddyItems((androidx.databinding.ObservableList) object, fieldId);
            case 11 :
                return onChangePresenterBuddiesText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                // Bit 0x1000 set for the header is in none of the masks that executeBindings
                // tests. A header change therefore only schedules a pass, and that pass ends with
                // executeBindingsOn for the header.
                return onChangeIncludedHeader((app.databinding.ButtonPanelBinding2) object, fieldId);
            case 13 :
                return onChangePresenterBuddiesBadge((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangePresenterThumbnailUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onChangePresenterCenterAddress((androidx.databinding.ObservableField<String>) object, fieldId);
            case 16 :
                return onChangePresenterBookingType((androidx.databinding.ObservableField<BgTextStatesTextView.BgTextState>) object, fieldId);
            case 17 :
                return onChangePresenterInstructorName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 18 :
                return onChangePresenterBuddiesListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangePresenterTimeRange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 20 :
                return onChangePresenterDescriptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangePresenterBookingInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangePresenterDateTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 23 :
                return onChangePresenterBookButtonText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 24 :
                return onChangePresenterHasImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangePresenterPlaceholderImageRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Ids outside 0 to 25 are not tracked by this binding, so no rebind is requested.
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, the whole-value notification. Any other
     * fieldId returns false and leaves the flags as they are. All of them follow the same pattern
     * and differ only in the bit they set.
     */
    private boolean onChangePresenterBookButtonVisibility(androidx.databinding.ObservableInt PresenterBookButtonVisibility, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the scroll container's visibility block.
     */
    private boolean onChangePresenterCentersLoaded(androidx.databinding.ObservableField<Boolean> PresenterCentersLoaded, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCenterName(androidx.databinding.ObservableField<String> PresenterCenterName, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTitle(androidx.databinding.ObservableField<String> PresenterTitle, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterRoomName(androidx.databinding.ObservableField<String> PresenterRoomName, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shares the 0x1a000020 block with the placeholder bit 0x2000000, so a change to
     * either reloads the image with both values.
     */
    private boolean onChangePresenterImageUrl(androidx.databinding.ObservableField<String> PresenterImageUrl, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds two blocks: the title and subtitle visibility block (0x18000040) and the
     * combined instructor block (0x19000040).
     */
    private boolean onChangePresenterHasInstructor(androidx.databinding.ObservableBoolean PresenterHasInstructor, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDescription(androidx.databinding.ObservableField<String> PresenterDescription, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCheckInAvailable(androidx.databinding.ObservableBoolean PresenterCheckInAvailable, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPriceVisible(androidx.databinding.ObservableBoolean PresenterPriceVisible, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 watches the buddy list object itself. When it fires, the adapter block is rerun with
     * the current list and item binder.
     */
    private boolean onChangePresenterBuddyItems(androidx.databinding.ObservableList<BuddyItem> PresenterBuddyItems, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBuddiesText(androidx.databinding.ObservableField<String> PresenterBuddiesText, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only bit 12. No view block depends on that bit, so the header refreshes through
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangeIncludedHeader(app.databinding.ButtonPanelBinding2 IncludedHeader, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns the block that reads presenter.buddiesBadgeRes and passes it to
     * actionCard.setDrawableEnd.
     */
    private boolean onChangePresenterBuddiesBadge(androidx.databinding.ObservableInt PresenterBuddiesBadge, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterThumbnailUrl(androidx.databinding.ObservableField<String> PresenterThumbnailUrl, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCenterAddress(androidx.databinding.ObservableField<String> PresenterCenterAddress, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 reruns the block that passes the new BgTextState to mboundView9.
     */
    private boolean onChangePresenterBookingType(androidx.databinding.ObservableField<BgTextStatesTextView.BgTextState> PresenterBookingType, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterInstructorName(androidx.databinding.ObservableField<String> PresenterInstructorName, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBuddiesListVisible(androidx.databinding.ObservableBoolean PresenterBuddiesListVisible, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTimeRange(androidx.databinding.ObservableField<String> PresenterTimeRange, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDescriptionVisible(androidx.databinding.ObservableBoolean PresenterDescriptionVisible, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBookingInfoVisible(androidx.databinding.ObservableBoolean PresenterBookingInfoVisible, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDateTime(androidx.databinding.ObservableField<String> PresenterDateTime, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBookButtonText(androidx.databinding.ObservableField<String> PresenterBookButtonText, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 is part of mask 0x19000040. A change in hasImage therefore recomputes the
     * combined instructor visibility, which also depends on hasInstructor.
     */
    private boolean onChangePresenterHasImage(androidx.databinding.ObservableBoolean PresenterHasImage, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 belongs to the image block 0x1a000020 together with imageUrl.
     */
    private boolean onChangePresenterPlaceholderImageRes(androidx.databinding.ObservableInt PresenterPlaceholderImageRes, int fieldId) {
        if (fieldId == com.nordaza.fitnessworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It reads each dirty input from the presenter,
     * re-registers observable slots, then writes only the views whose mask overlaps the snapshot.
     * A null presenter or observable leaves the default 0, false or null, which clears text and
     * hides views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one activity and one presenter, even if a setter
        // runs on another thread meanwhile.
        BookingDetailsActivity activity = mActivity;
        BookingDetailViewModel presenter = mPresenter;
        CenterClickListenerImpl activityCenterClickListener = null;
        int presenterBookButtonVisibility = 0;
        boolean presenterCentersLoaded = false;
        java.lang.String presenterCenterName = null;
        java.lang.String presenterTitle = null;
        android.view.View.OnClickListener presenterClickListenerAndroidViewViewOnClickListener = null;
        BikeAppClickListenerImpl presenterBikeAppClickListenerAndroidViewViewOnClickListener = null;
        RecyclerView.ItemDecoration presenterBuddiesDecoration = null;
        java.lang.String presenterRoomName = null;
        java.lang.String presenterImageUrl = null;
        int presenterPlaceholderImageRes = 0;
        androidx.databinding.ObservableBoolean presenterHasInstructorObservable = null;
        boolean presenterHasInstructor = false;
        java.lang.String presenterDescription = null;
        boolean presenterCheckInAvailable = false;
        boolean presenterPriceVisible = false;
        androidx.databinding.ObservableList<BuddyItem> presenterBuddyItems = null;
        ItemBinding<BuddyItem> presenterBuddyItemBinder = null;
        java.lang.String presenterBuddiesText = null;
        int presenterBuddiesBadge = 0;
        java.lang.String presenterThumbnailUrl = null;
        java.lang.String presenterCenterAddress = null;
        BgTextStatesTextView.BgTextState presenterBookingType = null;
        java.lang.String presenterInstructorName = null;
        boolean presenterBuddiesListVisible = false;
        java.lang.String presenterTimeRange = null;
        boolean presenterDescriptionVisible = false;
        boolean presenterBookingInfoVisible = false;
        java.lang.String presenterDateTime = null;
        java.lang.String presenterBookButtonText = null;
        boolean presenterHasImage = false;
        boolean presenterHasImageHasInstructor = false;

        // With a null activity the local listener stays null, and the center view is given a null
        // listener at the later write. Otherwise the cached holder is pointed at the current
        // activity.
        if ((dirtyFlags & 0x14000000L) != 0 && activity != null) {
            if (mActivityCenterClickListener == null) {
                mActivityCenterClickListener = new CenterClickListenerImpl();
            }
            activityCenterClickListener = mActivityCenterClickListener;
            activityCenterClickListener.value = activity;
        }

        // Mask 0x1bffefff covers bits 0 to 11, 13 to 25, 27 and 28. It leaves out header bit 12
        // and activity bit 26, so a change to only those skips all presenter reads.
        if ((dirtyFlags & 0x1bffefffL) != 0) {

                if ((dirtyFlags & 0x18000001L) != 0) {
                        androidx.databinding.ObservableInt presenterBookButtonVisibilityObservable = null;
                        if (presenter != null) {
                            // read presenter.bookButtonVisibility
                            presenterBookButtonVisibilityObservable = presenter.bookButtonVisibility;
                        }
                        // updateRegistration moves slot 0's listener to the current observable, or
                        // drops it when the value is null. A replaced presenter therefore stops
                        // driving this view.
                        updateRegistration(0, presenterBookButtonVisibilityObservable);
                        if (presenterBookButtonVisibilityObservable != null) {
                            presenterBookButtonVisibility = presenterBookButtonVisibilityObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18000002L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> presenterCentersLoadedObservable = null;
                        if (presenter != null) {
                            // read presenter.centersLoaded
                            presenterCentersLoadedObservable = presenter.centersLoaded;
                        }
                        updateRegistration(1, presenterCentersLoadedObservable);
                        // safeUnbox turns a null Boolean, or a missing observable, into false. The
                        // scroll container then stays in its false state until centersLoaded holds
                        // true.
                        presenterCentersLoaded = safeUnbox(presenterCentersLoadedObservable != null ? (java.lang.Boolean) presenterCentersLoadedObservable.get() : null);
                }
                if ((dirtyFlags & 0x18000004L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterCenterNameObservable = null;
                        if (presenter != null) {
                            // read presenter.centerName
                            presenterCenterNameObservable = presenter.centerName;
                        }
                        updateRegistration(2, presenterCenterNameObservable);
                        if (presenterCenterNameObservable != null) {
                            presenterCenterName = (java.lang.String) presenterCenterNameObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18000008L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterTitleObservable = null;
                        if (presenter != null) {
                            // read presenter.title
                            presenterTitleObservable = presenter.title;
                        }
                        updateRegistration(3, presenterTitleObservable);
                        if (presenterTitleObservable != null) {
                            presenterTitle = (java.lang.String) presenterTitleObservable.get();
                        }
                }
                // clickListener, buddiesDecoration and the bike listener come from plain fields,
                // not observables. They are read only when bit 27 or 28 is set and are never
                // registered, so changing those fields later has no effect until the presenter is
                // set again or all bindings are invalidated.
                if ((dirtyFlags & 0x18000000L) != 0 && presenter != null) {
                        // read presenter.clickListener
                        presenterClickListenerAndroidViewViewOnClickListener = presenter.clickListener;
                        if (mPresenterBikeAppClickListenerAndroidViewViewOnClickListener == null) {
                                mPresenterBikeAppClickListenerAndroidViewViewOnClickListener = new BikeAppClickListenerImpl();
                        }
                        presenterBikeAppClickListenerAndroidViewViewOnClickListener = mPresenterBikeAppClickListenerAndroidViewViewOnClickListener;
                        // The holder is reused. Only the presenter it calls is updated, so the
                        // view at mboundView23 keeps one listener object.
                        presenterBikeAppClickListenerAndroidViewViewOnClickListener.value = presenter;
                        // read presenter.buddiesDecoration
                        presenterBuddiesDecoration = presenter.buddiesDecoration;
                }
                if ((dirtyFlags & 0x18000010L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterRoomNameObservable = null;
                        if (presenter != null) {
                            // read presenter.roomName
                            presenterRoomNameObservable = presenter.roomName;
                        }
                        updateRegistration(4, presenterRoomNameObservable);
                        if (presenterRoomNameObservable != null) {
                            presenterRoomName = (java.lang.String) presenterRoomNameObservable.get();
                        }
                }
                // The image URL and placeholder resource are read and registered together because
                // both feed one loadImage call. Example: only the placeholder changes, so bit 25
                // matches 0x1a000020 and the image reloads with the old URL and the new
                // placeholder.
                if ((dirtyFlags & 0x1a000020L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterImageUrlObservable = null;
                        androidx.databinding.ObservableInt presenterPlaceholderImageResObservable = null;
                        if (presenter != null) {
                            // read presenter.imageUrl
                            presenterImageUrlObservable = presenter.imageUrl;
                            // read presenter.placeholderImageRes
                            presenterPlaceholderImageResObservable = presenter.placeholderImageRes;
                        }
                        updateRegistration(5, presenterImageUrlObservable);
                        // Slot 25 is the placeholder observable, which is why the superclass
                        // constructor was told to track 26 slots.
                        updateRegistration(25, presenterPlaceholderImageResObservable);
                        if (presenterImageUrlObservable != null) {
                            presenterImageUrl = (java.lang.String) presenterImageUrlObservable.get();
                        }
                        if (presenterPlaceholderImageResObservable != null) {
                            presenterPlaceholderImageRes = presenterPlaceholderImageResObservable.get();
                        }
                }
                // Read here for the title and subtitle visibility. The combined value also needs
                // it but is handled after the batch.
                if ((dirtyFlags & 0x18000040L) != 0) {
                        if (presenter != null) {
                            // read presenter.hasInstructor
                            presenterHasInstructorObservable = presenter.hasInstructor;
                        }
                        updateRegistration(6, presenterHasInstructorObservable);
                        if (presenterHasInstructorObservable != null) {
                            presenterHasInstructor = presenterHasInstructorObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18000080L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterDescriptionObservable = null;
                        if (presenter != null) {
                            // read presenter.description
                            presenterDescriptionObservable = presenter.description;
                        }
                        updateRegistration(7, presenterDescriptionObservable);
                        if (presenterDescriptionObservable != null) {
                            presenterDescription = (java.lang.String) presenterDescriptionObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18000100L) != 0) {
                        androidx.databinding.ObservableBoolean presenterCheckInAvailableObservable = null;
                        if (presenter != null) {
                            // read presenter.checkInAvailable
                            presenterCheckInAvailableObservable = presenter.checkInAvailable;
                        }
                        updateRegistration(8, presenterCheckInAvailableObservable);
                        if (presenterCheckInAvailableObservable != null) {
                            presenterCheckInAvailable = presenterCheckInAvailableObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18000200L) != 0) {
                        androidx.databinding.ObservableBoolean presenterPriceVisibleObservable = null;
                        if (presenter != null) {
                            // read presenter.priceVisible
                            presenterPriceVisibleObservable = presenter.priceVisible;
                        }
                        updateRegistration(9, presenterPriceVisibleObservable);
                        if (presenterPriceVisibleObservable != null) {
                            presenterPriceVisible = presenterPriceVisibleObservable.get();
                        }
                }
                // The list object and its item binder are read together. Only the list is
                // registered, in slot 10, because the binder is a plain field.
                if ((dirtyFlags & 0x18000400L) != 0) {
                        if (presenter != null) {
                            // read presenter.buddyItems
                            presenterBuddyItems = presenter.buddyItems;
                            // read presenter.buddyItemBinder
                            presenterBuddyItemBinder = presenter.buddyItemBinder;
                        }
                        updateRegistration(10, presenterBuddyItems);
                }
                if ((dirtyFlags & 0x18000800L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterBuddiesTextObservable = null;
                        if (presenter != null) {
                            // read presenter.buddiesText
                            presenterBuddiesTextObservable = presenter.buddiesText;
                        }
                        updateRegistration(11, presenterBuddiesTextObservable);
                        if (presenterBuddiesTextObservable != null) {
                            presenterBuddiesText = (java.lang.String) presenterBuddiesTextObservable.get();
                        }
                }
                // Reads presenter.buddiesBadgeRes, an int resource used as the card's end
                // drawable. A null observable leaves it at 0.
                if ((dirtyFlags & 0x18002000L) != 0) {
                        androidx.databinding.ObservableInt presenterBuddiesBadgeObservable = null;
                        if (presenter != null) {
                            // read presenter.buddiesBadgeRes
                            presenterBuddiesBadgeObservable = presenter.buddiesBadgeRes;
                        }
                        updateRegistration(13, presenterBuddiesBadgeObservable);
                        if (presenterBuddiesBadgeObservable != null) {
                            presenterBuddiesBadge = presenterBuddiesBadgeObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18004000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterThumbnailUrlObservable = null;
                        if (presenter != null) {
                            // read presenter.thumbnailUrl
                            presenterThumbnailUrlObservable = presenter.thumbnailUrl;
                        }
                        updateRegistration(14, presenterThumbnailUrlObservable);
                        if (presenterThumbnailUrlObservable != null) {
                            presenterThumbnailUrl = (java.lang.String) presenterThumbnailUrlObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18008000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterCenterAddressObservable = null;
                        if (presenter != null) {
                            // read presenter.centerAddress
                            presenterCenterAddressObservable = presenter.centerAddress;
                        }
                        updateRegistration(15, presenterCenterAddressObservable);
                        if (presenterCenterAddressObservable != null) {
                            presenterCenterAddress = (java.lang.String) presenterCenterAddressObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18010000L) != 0) {
                        androidx.databinding.ObservableField<BgTextStatesTextView.BgTextState> presenterBookingTypeObservable = null;
                        if (presenter != null) {
                            // read presenter.bookingType
                            presenterBookingTypeObservable = presenter.bookingType;
                        }
                        updateRegistration(16, presenterBookingTypeObservable);
                        if (presenterBookingTypeObservable != null) {
                            presenterBookingType = (BgTextStatesTextView.BgTextState) presenterBookingTypeObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18020000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterInstructorNameObservable = null;
                        if (presenter != null) {
                            // read presenter.instructorName
                            presenterInstructorNameObservable = presenter.instructorName;
                        }
                        updateRegistration(17, presenterInstructorNameObservable);
                        if (presenterInstructorNameObservable != null) {
                            presenterInstructorName = (java.lang.String) presenterInstructorNameObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18040000L) != 0) {
                        androidx.databinding.ObservableBoolean presenterBuddiesListVisibleObservable = null;
                        if (presenter != null) {
                            // read presenter.buddiesListVisible
                            presenterBuddiesListVisibleObservable = presenter.buddiesListVisible;
                        }
                        updateRegistration(18, presenterBuddiesListVisibleObservable);
                        if (presenterBuddiesListVisibleObservable != null) {
                            presenterBuddiesListVisible = presenterBuddiesListVisibleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18080000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterTimeRangeObservable = null;
                        if (presenter != null) {
                            // read presenter.timeRange
                            presenterTimeRangeObservable = presenter.timeRange;
                        }
                        updateRegistration(19, presenterTimeRangeObservable);
                        if (presenterTimeRangeObservable != null) {
                            presenterTimeRange = (java.lang.String) presenterTimeRangeObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18100000L) != 0) {
                        androidx.databinding.ObservableBoolean presenterDescriptionVisibleObservable = null;
                        if (presenter != null) {
                            // read presenter.descriptionVisible
                            presenterDescriptionVisibleObservable = presenter.descriptionVisible;
                        }
                        updateRegistration(20, presenterDescriptionVisibleObservable);
                        if (presenterDescriptionVisibleObservable != null) {
                            presenterDescriptionVisible = presenterDescriptionVisibleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18200000L) != 0) {
                        androidx.databinding.ObservableBoolean presenterBookingInfoVisibleObservable = null;
                        if (presenter != null) {
                            // read presenter.bookingInfoVisible
                            presenterBookingInfoVisibleObservable = presenter.bookingInfoVisible;
                        }
                        updateRegistration(21, presenterBookingInfoVisibleObservable);
                        if (presenterBookingInfoVisibleObservable != null) {
                            presenterBookingInfoVisible = presenterBookingInfoVisibleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18400000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterDateTimeObservable = null;
                        if (presenter != null) {
                            // read presenter.dateTime
                            presenterDateTimeObservable = presenter.dateTime;
                        }
                        updateRegistration(22, presenterDateTimeObservable);
                        if (presenterDateTimeObservable != null) {
                            presenterDateTime = (java.lang.String) presenterDateTimeObservable.get();
                        }
                }
                if ((dirtyFlags & 0x18800000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterBookButtonTextObservable = null;
                        if (presenter != null) {
                            // read presenter.bookButtonText
                            presenterBookButtonTextObservable = presenter.bookButtonText;
                        }
                        updateRegistration(23, presenterBookButtonTextObservable);
                        if (presenterBookButtonTextObservable != null) {
                            presenterBookButtonText = (java.lang.String) presenterBookButtonTextObservable.get();
                        }
                }
                // hasImage decides whether hasInstructor is needed for the combined visibility.
                // The result is recorded by setting derived bit 30 (true) or 29 (false) in the
                // local snapshot only.
                if ((dirtyFlags & 0x19000040L) != 0) {
                        androidx.databinding.ObservableBoolean presenterHasImageObservable = null;
                        if (presenter != null) {
                            // read presenter.hasImage
                            presenterHasImageObservable = presenter.hasImage;
                        }
                        updateRegistration(24, presenterHasImageObservable);
                        if (presenterHasImageObservable != null) {
                            presenterHasImage = presenterHasImageObservable.get();
                        }
                    // This repeats the enclosing condition, so the branch below runs whenever
                    // hasImage was read.
                    if((dirtyFlags & 0x19000040L) != 0) {
                        if(presenterHasImage) {
                                // Example: hasImage becomes true while hasInstructor is unchanged.
                                // Bit 30 is set here, and the block after the batch then reads
                                // hasInstructor so the combined value is correct.
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40000000L) != 0) {
                // presenter.hasInstructor is only needed when presenter.hasImage is set
                if (presenter != null) {
                    // Runs only when hasImage is true. It reads hasInstructor again even if its
                    // own bit was clear, because the outer block at mask 0x18000040 may have been
                    // skipped and the local would still be false.
                    presenterHasInstructorObservable = presenter.hasInstructor;
                }
                // Registering slot 6 again with the same observable keeps the listener in place,
                // so later hasInstructor changes still reach onFieldChange.
                updateRegistration(6, presenterHasInstructorObservable);
                if (presenterHasInstructorObservable != null) {
                    presenterHasInstructor = presenterHasInstructorObservable.get();
                }
        }

        if ((dirtyFlags & 0x19000040L) != 0) {
                // Example: hasImage true and hasInstructor true gives true. hasImage false gives
                // false, whatever hasInstructor is.
                presenterHasImageHasInstructor = presenterHasImage ? presenterHasInstructor : false;
        }

            // Each write below uses the same mask as the read that produced its value, so a view
            // changes only when one of its inputs was dirty.
            if ((dirtyFlags & 0x18000800L) != 0) {
                TextViewBindingAdapter.setText(this.primaryLabel, presenterBuddiesText);
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                // One flag toggles both the buddies label and the buddy RecyclerView.
                ViewUtilsKt.setVisible(this.primaryLabel, presenterBuddiesListVisible);
                ViewUtilsKt.setVisible(this.mboundView20, presenterBuddiesListVisible);
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                TextViewBindingAdapter.setText(this.secondaryLabel, presenterDescription);
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                // descriptionVisible also toggles tertiaryLabel, which gets no text binding here.
                ViewUtilsKt.setVisible(this.secondaryLabel, presenterDescriptionVisible);
                ViewUtilsKt.setVisible(this.tertiaryLabel, presenterDescriptionVisible);
            }
            if ((dirtyFlags & 0x18000001L) != 0) {
                // The card receives the raw int from bookButtonVisibility as its button state.
                this.actionCard.setButtonState(presenterBookButtonVisibility);
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                this.actionCard.setButtonText(presenterBookButtonText);
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                this.actionCard.setDrawableEnd(presenterBuddiesBadge);
            }
            // Runs only when the presenter was set or everything was invalidated. It attaches the
            // card's button listener, the buddy decoration and the bike listener, and passes the
            // presenter to the header.
            if ((dirtyFlags & 0x18000000L) != 0) {
                this.actionCard.setOnButtonClickListener(presenterClickListenerAndroidViewViewOnClickListener);
                // The header gets its presenter here, and executeBindingsOn at the end of this
                // pass applies it in the same frame.
                this.includedHeader.setPresenter(presenter);
                RecyclerViewExtensionsKt.setItemDecoration(this.mboundView20, presenterBuddiesDecoration);
                ViewUtilsKt.setOnClickListener(this.mboundView23, presenterBikeAppClickListenerAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0x19000040L) != 0) {
                // The instructor group and the instructor thumbnail show only when the presenter
                // has both an image and an instructor.
                ViewUtilsKt.setVisible(this.instructorGroup, presenterHasImageHasInstructor);
                ViewUtilsKt.setVisible(this.mboundView17, presenterHasImageHasInstructor);
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                // These two labels depend on hasInstructor alone, unlike the group above, which
                // also needs hasImage.
                ViewUtilsKt.setVisible(this.titleLabel, presenterHasInstructor);
                ViewUtilsKt.setVisible(this.subtitleLabel, presenterHasInstructor);
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleLabel, presenterInstructorName);
            }
            if ((dirtyFlags & 0x14000000L) != 0) {
                // Runs on activity or full changes and may pass null when no activity is set.
                ViewUtilsKt.setOnClickListener(this.centerView, activityCenterClickListener);
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView10, presenterRoomName);
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                // These two views use setVisibleOrInvisible rather than setVisible, unlike most
                // views here.
                ViewUtilsKt.setVisibleOrInvisible(this.mboundView10, presenterBookingInfoVisible);
                ViewUtilsKt.setVisibleOrInvisible(this.dateLabel, presenterBookingInfoVisible);
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView12, presenterCenterName);
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView13, presenterCenterAddress);
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                // Loads the instructor thumbnail with the empty-instructor drawable passed as the
                // drawable argument. That drawable is resolved from the view's context on each
                // reload.
                ImageLoader.loadImageWithDrawable(this.mboundView17, presenterThumbnailUrl, AppCompatResources.getDrawable(this.mboundView17.getContext(), com.nordaza.fitnessworld.R.drawable.icon_instructor_empty), false);
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                // The item binder and the observable list drive the adapter. The four null
                // arguments leave the remaining adapter options unset.
                BindingRecyclerViewAdapters.setAdapter(this.mboundView20, presenterBuddyItemBinder, presenterBuddyItems, null, null, null, null);
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                ViewUtilsKt.setVisible(this.mboundView23, presenterCheckInAvailable);
            }
            if ((dirtyFlags & 0x1a000020L) != 0) {
                // Before a presenter exists, the URL is null and the placeholder resource is 0.
                ImageLoader.loadImage(this.mboundView4, presenterImageUrl, presenterPlaceholderImageRes, false);
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, presenterTitle);
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, presenterDateTime);
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView7, presenterTimeRange);
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                // mboundView9 takes the booking type as a state object. A null observable passes
                // null.
                this.mboundView9.setBgTextState(presenterBookingType);
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                ViewUtilsKt.setVisible(this.priceLabel, presenterPriceVisible);
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                // The whole scroll container follows centersLoaded, so the content area changes
                // state at once when centers finish loading.
                ViewUtilsKt.setVisibleOrInvisible(this.scrollContainer, presenterCentersLoaded);
            }
        // Flushes the header's own pending bindings after this binding's writes, including the
        // presenter passed to it above.
        executeBindingsOn(this.includedHeader);
    }
    // Listener Stub Implementations
    public static class BikeAppClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set to the current presenter in executeBindings before the listener is attached to
         * mboundView23.
         */
        public BookingDetailViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Acts only when the presenter's bookable is a BookingModel. For any other Bookable,
            // or null, instanceof fails and the tap does nothing.
            BookingDetailViewModel presenter = this.value;
            Bookable bookable = presenter.getBookable();
            BookingModel model;
            if (bookable instanceof BookingModel) {
                model = (BookingModel) bookable;
            } else {
                model = null;
            }
            if (model != null) {
                Context context = arg0.getContext();
                // The booking's participation id is stored in the static DeepLinkHandler.authToken
                // before the external app is opened.
                DeepLinkHandler.authToken = model.getParticipationId();
                // Opens the bike companion app, or offers to install it from the store
                try {
                    // Builds a VIEW intent for the custom-scheme URI and adds a launch flag before
                    // starting it from the tapped view's context.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("bbsmartplus://?origin=fitnessworld"));
                    intent.addFlags(524288);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the URI. In that case a yes/no dialog appears. Yes runs a MarketLauncher for
                    // the given package, and no passes null as its action.
                    DialogUtils.showConfirmDialog(context, com.nordaza.fitnessworld.R.string.body_bike_alert_open_google_play,
                            com.nordaza.fitnessworld.R.string.general_yes,
                            new MarketLauncher("com.bodybike.bbsmartplus", context),
                            com.nordaza.fitnessworld.R.string.general_no, null);
                }
            }
        }
    }
    /**
     * Sends taps on the center view to the activity.
     */
    public static class CenterClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings only when an activity is present. The holder is attached to
         * centerView only in that case.
         */
        public BookingDetailsActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onCenterClick on the activity stored in value.
            this.value.onCenterClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.bookButtonVisibility
        flag 1 (0x2L): presenter.centersLoaded
        flag 2 (0x4L): presenter.centerName
        flag 3 (0x8L): presenter.title
        flag 4 (0x10L): presenter.roomName
        flag 5 (0x20L): presenter.imageUrl
        flag 6 (0x40L): presenter.hasInstructor
        flag 7 (0x80L): presenter.description
        flag 8 (0x100L): presenter.checkInAvailable
        flag 9 (0x200L): presenter.priceVisible
        flag 10 (0x400L): presenter.buddyItems
        flag 11 (0x800L): presenter.buddiesText
        flag 12 (0x1000L): includedHeader
        flag 13 (0x2000L): presenter.buddiesBadge
        flag 14 (0x4000L): presenter.thumbnailUrl
        flag 15 (0x8000L): presenter.centerAddress
        flag 16 (0x10000L): presenter.bookingType
        flag 17 (0x20000L): presenter.instructorName
        flag 18 (0x40000L): presenter.buddiesListVisible
        flag 19 (0x80000L): presenter.timeRange
        flag 20 (0x100000L): presenter.descriptionVisible
        flag 21 (0x200000L): presenter.bookingInfoVisible
        flag 22 (0x400000L): presenter.dateTime
        flag 23 (0x800000L): presenter.bookButtonText
        flag 24 (0x1000000L): presenter.hasImage
        flag 25 (0x2000000L): presenter.placeholderImageRes
        flag 26 (0x4000000L): activity
        flag 27 (0x8000000L): presenter
        flag 28 (0x10000000L): null
        flag 29 (0x20000000L): presenter.hasImage is false
        flag 30 (0x40000000L): presenter.hasImage is true
    flag mapping end*/
}
