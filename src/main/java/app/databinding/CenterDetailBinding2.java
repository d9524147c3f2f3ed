/*
 * Binds a center detail view model to the screen's text views, check views, groups and icons. Each
 * of the view model's ten observable fields owns an observer slot and a dirty bit from 0x1 to
 * 0x200, with 0x400 for a new view model and 0x800 for invalidateAll. Field callbacks and
 * setViewModel set those bits and request a rebind. executeBindings then snapshots and clears the
 * bits, reads the fields whose mask matches and writes the matching views. Five nested click
 * listeners are created once and re-pointed at the current view model. On click, they read the
 * center from that model to open a link, confirm a call, open a maps app, post an open event or
 * flip the manned flag.
 */
package app.databinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.touch.ViewUtilsKt;
import app.centers.CenterDetailViewModel;
import app.util2.DialogUtils;
import app.activity.callbacks.SingleUseValue;
import app.buddies.ActionRunnable;
import app.util.AppUtilsKt;

import com.google.android.gms.maps.MapView;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.centers.view.CenterCapacityView;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;

import java.util.Objects;

public class CenterDetailBinding2 extends CenterDetailBinding {

    /**
     * Ten ids map to slots 17 to 26 of the 27-slot array that mapBindings fills; the constructor
     * passes those slots to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Listener instances are created lazily in executeBindings and then kept. Each later rebind
     * that reaches them only swaps their value field to the current view model.
     */
    public ToggleMannedClickListener toggleMannedListener;
    public OpenCenterClickListener openCenterListener;
    public OpenMapsClickListener openMapsListener;
    public CallCenterClickListener callCenterListener;
    public OpenFacebookClickListener openFacebookListener;
    // Bits 0x1-0x200: observable fields, 0x400: view model, 0x800: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Taken from slots 6 and 8. callIcon receives the call listener and mapIcon the maps listener
     * in executeBindings.
     */
    public final ImageView callIcon;
    public final ImageView mapIcon;

    static {
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.mainLayout, 17);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.map_view, 18);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.map_marker, 19);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.phone_title, 20);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.phone_icon, 21);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.address_title, 22);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.address_icon, 23);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.viewCapacity, 24);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.social_title, 25);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.social_icon, 26);
    }

    public CenterDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private CenterDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the observer slot count, one per case in onFieldChange. Each cast trusts the
        // slot's view type, so a layout change that swaps a view type throws ClassCastException
        // here.
        super(bindingComponent, root, 10
            , (ImageView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (CheckedTextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (CheckedTextView) bindings[10]
            , (Group) bindings[16]
            , (TextView) bindings[11]
            , (NestedScrollView) bindings[17]
            , (CardViewWithButtonLayout) bindings[1]
            , (ImageView) bindings[19]
            , (ImageView) bindings[2]
            , (MapView) bindings[18]
            , (ImageView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (Group) bindings[15]
            , (ImageView) bindings[26]
            , (TextView) bindings[14]
            , (TextView) bindings[25]
            , (CenterCapacityView) bindings[24]
            );
        // Clearing these tags removes the markers mapBindings used to find the views; setRootTag
        // then stores this binding on root.
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.phoneView.setTag(null);
        this.favoriteCheck.setTag(null);
        this.subtitleView.setTag(null);
        this.openingLabel.setTag(null);
        this.bookmarkCheck.setTag(null);
        this.infoGroup.setTag(null);
        this.descriptionView.setTag(null);
        this.actionCard.setTag(null);
        this.heroImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.callIcon = (ImageView) bindings[6];
        this.callIcon.setTag(null);
        this.mapIcon = (ImageView) bindings[8];
        this.mapIcon.setTag(null);
        this.distanceView.setTag(null);
        this.priceGroup.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Bit 0x800 is part of every mask in executeBindings, so one
                // pass reapplies every field and listener.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags; this layout holds no included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the one variable id this binding accepts, the same id setViewModel notifies. Any
        // other id changes nothing and returns false.
        if (17 == variableId) {
            setViewModel((CenterDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CenterDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every mask as well, so swapping the view model rereads all ten
            // fields. It also moves each observer registration onto the new instance's
            // observables.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // case marks the matching bit; for example, slot 4 (phoneText) sets 0x10 and slot 9
        // (hoursVisible) sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapHeight((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFacebookText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMannedObservable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentHoursText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelOpeningHoursText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDistanceText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelNameText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelHoursVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMapHeight(ObservableInt ViewModelMapHeight, int fieldId) {
        // Observable field setters notify with BR._all, so their updates pass this check; any
        // other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFacebookText(ObservableField<String> ViewModelFacebookText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires whenever isMannedObservable is set, including from ToggleMannedClickListener, so both
     * check views are refreshed on the next pass.
     */
    private boolean onChangeViewModelIsMannedObservable(ObservableBoolean ViewModelIsMannedObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentHoursText(ObservableField<String> ViewModelCurrentHoursText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(ObservableField<String> ViewModelPhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpeningHoursText(ObservableField<String> ViewModelOpeningHoursText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(ObservableField<String> ViewModelAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceText(ObservableField<String> ViewModelDistanceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(ObservableField<String> ViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only descriptionView's visibility.
     */
    private boolean onChangeViewModelHoursVisible(ObservableBoolean ViewModelHoursVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a field that changes during this
            // pass sets fresh bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CenterDetailViewModel viewModel = this.viewModel;
        // These defaults stand when the view model or a field is null: views then get null text,
        // false flags, a 0 height and null listeners.
        boolean viewModelIsMannedObservable1 = false;
        boolean viewModelIsManned_not = false;
        boolean viewModelHoursVisibleGetValue = false;
        boolean viewModelFacebookTextLengthGt0 = false;
        boolean viewModelHasFeature = false;
        int viewModelMapHeight = 0;
        ToggleMannedClickListener viewModelToggleMannedListener = null;
        OpenCenterClickListener viewModelOpenCenterListener = null;
        OpenMapsClickListener viewModelOpenMapsListener = null;
        CallCenterClickListener viewModelCallCenterListener = null;
        OpenFacebookClickListener viewModelOpenFacebookListener = null;
        CharSequence viewModelFacebookTextGetValue = null;
        String viewModelCurrentHoursTextGetValue = null;
        String viewModelPhoneTextGetValue = null;
        String viewModelOpeningHoursTextGetValue = null;
        String viewModelAddressTextGetValue = null;
        String viewModelDistanceTextGetValue = null;
        String viewModelNameTextGetValue = null;

        // 0xfff covers all twelve bits, so any pending change enters the read phase. Each inner
        // mask is that field's own bit plus 0xc00, the view model swap and invalidateAll bits.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Example: a mapHeight change sets 0x1. 0x1 & 0xc01 is nonzero, so this block runs,
            // while 0x1 & 0xc02 is 0 and the facebookText block is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                    ObservableInt viewModelMapHeightObservable = null;
                    if (viewModel != null) {
                        // read viewModel.mapHeight
                        viewModelMapHeightObservable = viewModel.mapHeight;
                    }
                    // Re-points observer slot 0 at the current mapHeight object, so changes on a
                    // previous view model's field no longer mark this binding dirty.
                    updateRegistration(0, viewModelMapHeightObservable);

                    if (viewModelMapHeightObservable != null) {
                        // read viewModel.mapHeight.get()
                        viewModelMapHeight = viewModelMapHeightObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    ObservableBoolean viewModelIsMannedObservable = null;
                    if (viewModel != null) {
                        // Created once on first need; later passes reuse the instance and only
                        // update its view model reference.
                        if (this.toggleMannedListener == null) {
                            this.toggleMannedListener = new ToggleMannedClickListener();
                        }
                        viewModelToggleMannedListener = this.toggleMannedListener;
                        viewModelToggleMannedListener.value = viewModel;
                        // read viewModel.isMannedObservable
                        viewModelIsMannedObservable = viewModel.isMannedObservable;
                    }
                    updateRegistration(2, viewModelIsMannedObservable);

                    if (viewModelIsMannedObservable != null) {
                        // read viewModel.isMannedObservable.get()
                        viewModelIsMannedObservable1 = viewModelIsMannedObservable.get();
                    }
                    // The inverse is computed even with no view model, where the flag stays false
                    // and its inverse is true.
                    viewModelIsManned_not = !viewModelIsMannedObservable1;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    ObservableField<CharSequence> viewModelFacebookText = null;
                    if (viewModel != null) {
                        // read viewModel.facebookText
                        viewModelFacebookText = viewModel.facebookText;
                    }
                    updateRegistration(1, viewModelFacebookText);

                    if (viewModelFacebookText != null) {
                        // read viewModel.facebookText.get()
                        viewModelFacebookTextGetValue = viewModelFacebookText.get();
                    }
                    // read viewModel.facebookText.get().length() > 0
                    viewModelFacebookTextLengthGt0 = (viewModelFacebookTextGetValue != null ? viewModelFacebookTextGetValue.length() : 0) > 0;
            }
            // Runs only on a view model swap or invalidateAll, since hasFeature and the listeners
            // are read without an observer. A later change to hasFeature is picked up only when
            // one of those bits is set again. With a null view model, every listener variable
            // stays null.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    if (this.openCenterListener == null) {
                        this.openCenterListener = new OpenCenterClickListener();
                    }
                    viewModelOpenCenterListener = this.openCenterListener;
                    viewModelOpenCenterListener.value = viewModel;
                    if (this.openMapsListener == null) {
                        this.openMapsListener = new OpenMapsClickListener();
                    }
                    viewModelOpenMapsListener = this.openMapsListener;
                    viewModelOpenMapsListener.value = viewModel;
                    // read viewModel.hasFeature
                    viewModelHasFeature = viewModel.hasFeature;
                    if (this.callCenterListener == null) {
                        this.callCenterListener = new CallCenterClickListener();
                    }
                    viewModelCallCenterListener = this.callCenterListener;
                    viewModelCallCenterListener.value = viewModel;
                    if (this.openFacebookListener == null) {
                        this.openFacebookListener = new OpenFacebookClickListener();
                    }
                    viewModelOpenFacebookListener = this.openFacebookListener;
                    viewModelOpenFacebookListener.value = viewModel;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    ObservableField<String> viewModelCurrentHoursText = null;
                    if (viewModel != null) {
                        // read viewModel.currentHoursText
                        viewModelCurrentHoursText = viewModel.currentHoursText;
                    }
                    updateRegistration(3, viewModelCurrentHoursText);

                    if (viewModelCurrentHoursText != null) {
                        // read viewModel.currentHoursText.get()
                        viewModelCurrentHoursTextGetValue = viewModelCurrentHoursText.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    ObservableField<String> viewModelPhoneText = null;
                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.phoneText;
                    }
                    updateRegistration(4, viewModelPhoneText);

                    if (viewModelPhoneText != null) {
                        // read viewModel.phoneText.get()
                        viewModelPhoneTextGetValue = viewModelPhoneText.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    ObservableField<String> viewModelOpeningHoursText = null;
                    if (viewModel != null) {
                        // read viewModel.openingHoursText
                        viewModelOpeningHoursText = viewModel.openingHoursText;
                    }
                    updateRegistration(5, viewModelOpeningHoursText);

                    if (viewModelOpeningHoursText != null) {
                        // read viewModel.openingHoursText.get()
                        viewModelOpeningHoursTextGetValue = viewModelOpeningHoursText.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    ObservableField<String> viewModelAddressText = null;
                    if (viewModel != null) {
                        // read viewModel.addressText
                        viewModelAddressText = viewModel.addressText;
                    }
                    updateRegistration(6, viewModelAddressText);

                    if (viewModelAddressText != null) {
                        // read viewModel.addressText.get()
                        viewModelAddressTextGetValue = viewModelAddressText.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    ObservableField<String> viewModelDistanceText = null;
                    if (viewModel != null) {
                        // read viewModel.distanceText
                        viewModelDistanceText = viewModel.distanceText;
                    }
                    updateRegistration(7, viewModelDistanceText);

                    if (viewModelDistanceText != null) {
                        // read viewModel.distanceText.get()
                        viewModelDistanceTextGetValue = viewModelDistanceText.get();
                    }
            }
            // 0xd00 is nameText's bit 0x100 combined with the 0xc00 pair.
            if ((dirtyFlags & 0xd00L) != 0) {
                    ObservableField<String> viewModelNameText = null;
                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.nameText;
                    }
                    updateRegistration(8, viewModelNameText);

                    if (viewModelNameText != null) {
                        // read viewModel.nameText.get()
                        viewModelNameTextGetValue = viewModelNameText.get();
                    }
            }
            // 0xe00 is hoursVisible's bit 0x200 combined with the 0xc00 pair.
            if ((dirtyFlags & 0xe00L) != 0) {
                    ObservableBoolean viewModelHoursVisible = null;
                    if (viewModel != null) {
                        // read viewModel.hoursVisible
                        viewModelHoursVisible = viewModel.hoursVisible;
                    }
                    updateRegistration(9, viewModelHoursVisible);

                    if (viewModelHoursVisible != null) {
                        // read viewModel.hoursVisible.get()
                        viewModelHoursVisibleGetValue = viewModelHoursVisible.get();
                    }
            }
        }
        // Write phase: each view is written only when its source field's bit or a 0xc00 bit is
        // set, using the values read above.
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelAddressTextGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, viewModelDistanceTextGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.phoneView, viewModelNameTextGetValue);
        }
        // The two checks take opposite states. With isManned true, favoriteCheck is unchecked but
        // clickable, and bookmarkCheck is checked but not clickable. Both share the toggle
        // listener, which is null when there is no view model.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.favoriteCheck.setChecked(viewModelIsManned_not);
            this.favoriteCheck.setOnClickListener(viewModelToggleMannedListener);
            this.favoriteCheck.setClickable(viewModelIsMannedObservable1);
            this.bookmarkCheck.setChecked(viewModelIsMannedObservable1);
            this.bookmarkCheck.setOnClickListener(viewModelToggleMannedListener);
            this.bookmarkCheck.setClickable(viewModelIsManned_not);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelOpeningHoursTextGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.openingLabel, viewModelCurrentHoursTextGetValue);
        }
        // heroImage and mapIcon receive the same maps listener instance. infoGroup's visibility
        // follows hasFeature, which is false when the view model is null.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewUtilsKt.setVisible(this.infoGroup, viewModelHasFeature);
            this.actionCard.setOnButtonClickListener(viewModelOpenCenterListener);
            ViewUtilsKt.setOnClickListener(this.heroImage, viewModelOpenMapsListener);
            ViewUtilsKt.setOnClickListener(this.callIcon, viewModelCallCenterListener);
            ViewUtilsKt.setOnClickListener(this.mapIcon, viewModelOpenMapsListener);
            ViewUtilsKt.setOnClickListener(this.priceView, viewModelOpenFacebookListener);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewUtilsKt.setVisible(this.descriptionView, viewModelHoursVisibleGetValue);
        }
        // setButtonState receives the mapHeight int, which is 0 when the field or the view model
        // is null.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.actionCard.setButtonState(viewModelMapHeight);
        }
        // distanceView is written from the phoneText value read under bit 0x10.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.distanceView, viewModelPhoneTextGetValue);
        }
        // priceGroup's visibility follows the non-empty check, and priceView shows the same text;
        // its click listener is set in the 0xc00 block.
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewUtilsKt.setVisible(this.priceGroup, viewModelFacebookTextLengthGt0);
            TextViewBindingAdapter.setText(this.priceView, viewModelFacebookTextGetValue);
        }
    }

    // Opens the center's Facebook page
    public static class OpenFacebookClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached to priceView; onClick reads the
         * center through it.
         */
        public CenterDetailViewModel value;

        @Override
        public void onClick(View view) {
            CenterDetailViewModel viewModel = value;
            Context context = view.getContext();
            Center center = viewModel.getCenter();
            String facebookUrl = center.getFacebookUrl();
            // A null URL throws NullPointerException here, before any activity is started.
            Objects.requireNonNull(facebookUrl);
            // An ACTION_VIEW intent with the parsed URL leaves the system to pick the app that
            // handles it.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(facebookUrl)));
        }
    }

    // Asks for confirmation before calling the center
    public static class CallCenterClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached to callIcon.
         */
        public CenterDetailViewModel value;

        @Override
        public void onClick(View view) {
            CenterDetailViewModel viewModel = value;
            Context context = view.getContext();
            Object[] args = new Object[1];
            Center center = viewModel.getCenter();
            String name = center.getName();
            // A null name becomes an empty string, so the formatted message gets a blank in its
            // place.
            args[0] = name == null ? "" : name;
            // The yes button's action is an ActionRunnable built from the view model and the
            // clicked view; the no button gets null as its action.
            DialogUtils.showAlertDialog(context,
                    AppUtilsKt.getStringWithArgs(viewModel, com.nordaza.fitnessworld.R.string.center_alert_call_center_message, args),
                    AppUtilsKt.getString(viewModel, com.nordaza.fitnessworld.R.string.general_yes),
                    new ActionRunnable(viewModel, view),
                    AppUtilsKt.getString(viewModel, com.nordaza.fitnessworld.R.string.general_no), null);
        }
    }

    // Opens the center's location in a maps app
    public static class OpenMapsClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached to heroImage and mapIcon.
         */
        public CenterDetailViewModel value;

        @Override
        public void onClick(View view) {
            CenterDetailViewModel viewModel = value;
            Context context = view.getContext();
            Center center = viewModel.getCenter();
            double latitude = center.getLatitude();
            double longitude = center.getLongitude();
            String name = center.getName();
            // Example: latitude 59.9, longitude 10.7 and name Gym give
            // geo:59.9,10.7?q=59.9%2C%2010.7%20(Gym)&z=16. Uri.encode escapes the comma and spaces
            // but keeps the parentheses, and a null name appears as the text null.
            String geo = "geo:" + latitude + "," + longitude;
            String label = latitude + ", " + longitude + " (" + name + ")";
            String uri = geo + "?q=" + Uri.encode(label) + "&z=16";
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
            // startActivity throws ActivityNotFoundException when no app handles geo URIs. That is
            // caught, and an info dialog with the center_open_maps_failed string is shown instead.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                DialogUtils.showInfoDialog(context, null, context.getString(com.nordaza.fitnessworld.R.string.center_open_maps_failed),
                        null);
            }
        }
    }

    // Publishes the center as an event to open it
    public static class OpenCenterClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached to actionCard's button.
         */
        public CenterDetailViewModel value;

        @Override
        public void onClick(View view) {
            CenterDetailViewModel viewModel = value;
            androidx.lifecycle.MutableLiveData openCenterEvent = viewModel.centerLiveData;
            Center center = viewModel.getCenter();
            // setValue must run on the main thread, which click callbacks satisfy. The center is
            // wrapped in a SingleUseValue before it is posted to observers of centerLiveData.
            openCenterEvent.setValue(new SingleUseValue<>(center));
        }
    }

    // Toggles the manned state
    public static class ToggleMannedClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached to both check views.
         */
        public CenterDetailViewModel value;

        @Override
        public void onClick(View view) {
            CenterDetailViewModel viewModel = value;
            ObservableBoolean isManned = viewModel.isMannedObservable;
            // The flag is flipped before onMannedToggled is called, so that method sees the new
            // value. The set also notifies slot 2, which marks 0x4 and rebinds both check views.
            isManned.set(!isManned.get());
            viewModel.onMannedToggled();
        }
    }
}
