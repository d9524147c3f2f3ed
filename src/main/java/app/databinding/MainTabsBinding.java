/*
 * Binds an onboarding screen, with a tab strip, a pager and three buttons, to the
 * OnboardingViewModel set as variable 17, plus a listener stored as variable 11. The view model's
 * five ObservableFields and its ObservableList of pages are watched in slots 0 to 5. A change in
 * slot n sets bit 1 << n, a new view model sets bit 128, and invalidateAll sets bit 256.
 * executeBindings re-reads only the values whose bits are set, then updates the views that depend
 * on them. Clicks on the icon, settings button and action button reach onPositionClick as
 * positions 1, 2 and 3, which post events to the view model or open the system app-settings
 * screen.
 */
package app.databinding;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.activity.callbacks.SingleUseValue;
import app.dialog.Diffable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.navigation.NavigationHelper;
import app.onboarding.MarketingItem;
import app.onboarding.NotificationItem;
import app.onboarding.OnboardingViewModel;
import app.touch.ViewUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nordaza.fitnessworld.views.NoSwipeViewPager;
import listeners.PositionClickListener;

import java.util.Objects;

public class MainTabsBinding extends TabbedPagerBinding implements PositionClickListener.PositionClickCallback {

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Bits 1 to 32 are observable slots 0 to 5, 128 is a replaced view model, and 256 is the first
     * pass. Each mask in executeBindings is one slot bit plus 128 and 256, for example 385 = 256 +
     * 128 + 1.
     */
    public long dirtyFlags = -1L;
    public final ImageView iconView;
    /**
     * The three listeners are created once in the constructor with fixed positions (action 3, icon
     * 1, settings 2) and are attached to their views only on a first pass.
     */
    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener iconClickListener;
    public final View.OnClickListener settingsClickListener;
    public final Button settingsButton;

    static {
        // Slots 0 to 5 have no entries here; the constructor reads them as the root, the tab
        // layout, the icon, the settings button, the pager and the action button.
        idIndexMap.put(com.nordaza.fitnessworld.R.id.appBar, 6);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.mainLayout, 7);
    }

    public MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 up to the main layout at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, idIndexMap));
    }

    private MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base binding to track six observable slots, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6, (AppBarLayout) bindings[6], (ConstraintLayout) bindings[7], (Button) bindings[5], (NoSwipeViewPager) bindings[4], (TabLayout) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.settingsButton = (Button) bindings[3];
        this.settingsButton.setTag(null);
        this.actionButton.setTag(null);
        this.pager.setTag(null);
        this.tabLayout.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        this.actionClickListener = new PositionClickListener(this, 3);
        this.iconClickListener = new PositionClickListener(this, 1);
        this.settingsClickListener = new PositionClickListener(this, 2);
        // Must run last, after every view and listener field is assigned, because it sets the
        // initial bit 256 and calls requestRebind().
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Slots map to view-model members as 0 buttonTextRes, 1 isSkipVisible, 2 isBackVisible, 3
        // isFinishVisible, 4 isNextVisible and 5 pages. Slot n sets bit 1 << n, so slot 3 sets 8.
        // Only field id 0 is counted; any other id returns false and causes no rebind.
        switch (i) {
            case 0:
                androidx.databinding.ObservableField pages1El0 = (androidx.databinding.ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.databinding.ObservableField pages1El1 = (androidx.databinding.ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                androidx.databinding.ObservableField pages1El2 = (androidx.databinding.ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                androidx.databinding.ObservableField pages1El3 = (androidx.databinding.ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                androidx.databinding.ObservableField pages1El4 = (androidx.databinding.ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                androidx.databinding.ObservableList pages1 = (androidx.databinding.ObservableList) obj;
                if (i2 == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // listeners.PositionClickListener.PositionClickCallback
    public final void onPositionClick(int position, View v) {
        // Position 1 posts a loadFailed event, 2 posts skipRequested, and 3 depends on the current
        // page. With no view model set, every click does nothing.
        switch (position) {
            case 1:
                OnboardingViewModel vm2 = this.viewModel;
                if (vm2 != null) {
                    vm2.loadFailed.setValue(new SingleUseValue<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 2:
                OnboardingViewModel vm3 = this.viewModel;
                if (vm3 != null) {
                    vm3.skipRequested.setValue(new SingleUseValue<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 3:
                OnboardingViewModel vm4 = this.viewModel;
                if (vm4 != null) {
                    Diffable page = vm4.currentPage;
                    // A notification page opens the system settings and then skips ahead, a
                    // marketing page saves the newsletter preference, and any other page,
                    // including null, just skips.
                    if (page instanceof NotificationItem) {
                        // Opens the system settings page of this app
                        NavigationHelper navigationHelper = vm4.notificationComponent;
                        // Throws NullPointerException if the view model has no
                        // notificationComponent.
                        Objects.requireNonNull(navigationHelper);
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:com.nordaza.fitnessworld"));
                        // The new-task flag lets startActivity work from a context that is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        navigationHelper.context.startActivity(intent);
                        vm4.skipRequested.setValue(new SingleUseValue<>(Unit.INSTANCE));
                        return;
                    } else if (page instanceof MarketingItem) {
                        vm4.saveNewsletterPreference();
                        return;
                    } else {
                        vm4.skipRequested.setValue(new SingleUseValue<>(Unit.INSTANCE));
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        // Variable 11 only stores the listener: it sets no dirty bit and requests no rebind,
        // because no expression in executeBindings reads it.
        if (11 == variable) {
            this.tabListener = (OnboardingViewModel.OnboardingListener) variableValue;
            return true;
        } else if (17 != variable) {
            return false;
        } else {
            setViewModel((OnboardingViewModel) variableValue);
            return true;
        }
    }

    @Override
    public void executeBindings() {
        OnItemBind<Diffable> pagesBinding;
        boolean isNextVisibleGet;
        boolean isFinishVisibleGet;
        boolean isSkipVisibleGet;
        boolean isBackVisibleGet;
        int buttonTextResGet;
        androidx.databinding.ObservableList<Diffable> pages;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel vm = this.viewModel;
        // 447 = 256 + 128 + 63, so any slot change, a new view model or the first pass enters this
        // block; otherwise every output keeps its null, false or 0 default.
        if ((447 & dirtyFlags2) != 0) {
            OnItemBind<Diffable> pagesBinding2 = null;
            androidx.databinding.ObservableList<Diffable> pages2 = null;
            // 416 = 256 + 128 + 32. The item binding (taken from retryAction) and the pages list
            // are re-read together, and updateRegistration moves the slot 5 listener to the
            // current view model's list, or clears it when there is no view model.
            if ((416 & dirtyFlags2) != 0) {
                if (vm != null) {
                    pagesBinding2 = vm.retryAction;
                }
                if (vm != null) {
                    pages2 = vm.pages;
                }
                updateRegistration(5, pages2);
            }
            // Example: only buttonTextRes changes, so the flags are 1. 385 & 1 is non-zero and the
            // text resource is re-read, while 386, 388, 392, 400 and 416 each & 1 are zero, so
            // those values stay at their defaults and their views are not touched below.
            if ((385 & dirtyFlags2) != 0) {
                androidx.databinding.ObservableField buttonTextRes = vm != null ? vm.buttonTextRes : null;
                updateRegistration(0, buttonTextRes);
                // safeUnbox turns a null Integer into 0, which is the value used when there is no
                // view model or the field holds null.
                buttonTextResGet = safeUnbox(buttonTextRes != null ? (Integer) buttonTextRes.get() : null);
            } else {
                buttonTextResGet = 0;
            }
            if ((386 & dirtyFlags2) != 0) {
                androidx.databinding.ObservableField isSkipVisible = vm != null ? vm.isSkipVisible : null;
                updateRegistration(1, isSkipVisible);
                // A null Boolean unboxes to false, so without a view model false is passed on to
                // setVisibleOrInvisible.
                isSkipVisibleGet = safeUnbox(isSkipVisible != null ? (Boolean) isSkipVisible.get() : null);
            } else {
                isSkipVisibleGet = false;
            }
            if ((388 & dirtyFlags2) != 0) {
                androidx.databinding.ObservableField isBackVisible = vm != null ? vm.isBackVisible : null;
                updateRegistration(2, isBackVisible);
                isBackVisibleGet = safeUnbox(isBackVisible != null ? (Boolean) isBackVisible.get() : null);
            } else {
                isBackVisibleGet = false;
            }
            if ((392 & dirtyFlags2) != 0) {
                androidx.databinding.ObservableField isFinishVisible = vm != null ? vm.isFinishVisible : null;
                updateRegistration(3, isFinishVisible);
                isFinishVisibleGet = safeUnbox(isFinishVisible != null ? (Boolean) isFinishVisible.get() : null);
            } else {
                isFinishVisibleGet = false;
            }
            if ((400 & dirtyFlags2) != 0) {
                androidx.databinding.ObservableField isNextVisible = vm != null ? vm.isNextVisible : null;
                updateRegistration(4, isNextVisible);
                isNextVisibleGet = safeUnbox(isNextVisible != null ? (Boolean) isNextVisible.get() : null);
                pagesBinding = pagesBinding2;
                pages = pages2;
            } else {
                isNextVisibleGet = false;
                pagesBinding = pagesBinding2;
                pages = pages2;
            }
        } else {
            pagesBinding = null;
            isNextVisibleGet = false;
            isFinishVisibleGet = false;
            isSkipVisibleGet = false;
            isBackVisibleGet = false;
            buttonTextResGet = 0;
            pages = null;
        }
        // Bit 256 comes only from invalidateAll, so the click listeners are attached on the first
        // pass and not re-attached when the view model changes.
        if ((dirtyFlags2 & 256) != 0) {
            ViewUtilsKt.setOnClickListener(this.iconView, this.iconClickListener);
            ViewUtilsKt.setOnClickListener(this.settingsButton, this.settingsClickListener);
            ViewUtilsKt.setOnClickListener(this.actionButton, this.actionClickListener);
        }
        if ((388 & dirtyFlags2) != 0) {
            ViewUtilsKt.setVisibleOrInvisible((View) this.iconView, isBackVisibleGet);
        }
        if ((386 & dirtyFlags2) != 0) {
            ViewUtilsKt.setVisibleOrInvisible((View) this.settingsButton, isSkipVisibleGet);
        }
        if ((392 & dirtyFlags2) != 0) {
            // isFinishVisible controls whether the action button is enabled, not whether it is
            // visible.
            this.actionButton.setEnabled(isFinishVisibleGet);
        }
        if ((385 & dirtyFlags2) != 0) {
            this.actionButton.setText(buttonTextResGet);
        }
        // isNextVisible shows or hides the action button and the tab layout together.
        if ((dirtyFlags2 & 400) != 0) {
            ViewUtilsKt.setVisibleOrInvisible((View) this.actionButton, isNextVisibleGet);
            ViewUtilsKt.setVisibleOrInvisible((View) this.tabLayout, isNextVisibleGet);
        }
        if ((dirtyFlags2 & 416) != 0) {
            // The pager's adapter is replaced whenever the pages list, the view model or the
            // first-pass bit changes; with no view model, a null list and a null item binding are
            // passed in.
            BindingCollectionAdapters.setAdapter(this.pager, BindingCollectionAdapters.toItemBinding(pagesBinding), pages, null, null);
        }
    }

    @Override
    public void setViewModel(OnboardingViewModel vm) {
        // The model is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new model and all six observable values (bit 128 is in every mask).
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is part of every mask in executeBindings, so the first pass computes every
            // value and attaches every listener.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }
}
