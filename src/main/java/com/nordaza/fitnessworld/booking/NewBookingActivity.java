/*
 * Shows the bookings screen as a two-page pager with a tab strip. The first page lists booked
 * classes from a ClassBookingsViewModel, and the second shows class categories from an
 * ActivityCentersLoader; each view model is created lazily on first access through its lookup
 * function. onCreate builds the pager and styles the tabs, and it may also ask for calendar
 * permission and open the second page when the launching intent asks for it. The search and class
 * detail screens are started from here, and onActivityResult reloads the bookings only for
 * specific request and result codes.
 */
package com.nordaza.fitnessworld.booking;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.MapPagerAdapter;

import analytics.Analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.booking.PermissionsUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.base.ViewModelActivity;

import bindings.MainBaseBinding;

import app.booking.ui.ActivityCentersLoader;
import app.booking.ui.ActivityGroupsView;
import app.booking.ui.BookedBookingsPresenter;
import app.booking.ui.BookingTabListener;
import bookings.CardActions;
import app.booking.ui.ClassBookingsViewModel;

import com.google.android.material.tabs.TabLayout;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.activitydescription.ActivityDescriptionActivity;
import com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity;

import app.consumers.SwitchingConsumer;

import androidx.core.content.ContextCompat;

import intents.BundleUtilsKt;

import java.util.LinkedHashMap;

import kotlin.Pair;

import preferences2.UserPreferences;

import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;

public final class NewBookingActivity extends ViewModelActivity implements View.OnClickListener {

  /**
   * Must be assigned before onCreate runs; onCreate throws an uninitialized-property exception if
   * it is still null.
   */
  public UserPreferences userPreferencesManager;
  public MainBaseBinding binding;
  public MapPagerAdapter adapter;
  /**
   * Holds the calendar permission request made in onCreate and is disposed in onDestroy; stays
   * null when automatic calendar events are off.
   */
  public io.reactivex.disposables.Disposable disposable;
  /**
   * kotlin.LazyKt.lazy computes the value once, on the first getValue, and returns that same
   * instance afterwards; searchViewModelLazy backs getViewModel and bookingViewModelLazy backs
   * getBookingViewModel.
   */
  public final kotlin.Lazy searchViewModelLazy = kotlin.LazyKt.lazy(new SearchViewModelLookup(this));
  public final kotlin.Lazy bookingViewModelLazy = kotlin.LazyKt.lazy(new BookingViewModelLookup(this));

  public final ClassBookingsViewModel getBookingViewModel() {
    return (ClassBookingsViewModel) bookingViewModelLazy.getValue();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setTitle(R.string.bookings_search_results_title);
    UserPreferences preferences = userPreferencesManager;
    if (preferences == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userPreferencesManager");
      throw null;
    }
    // The permission request happens only when the user preference for automatic calendar events
    // is on.
    if (preferences.isAutomaticCalendarEvent()) {
      disposable = new PermissionsUtil(this).requestCalendar(new SwitchingConsumer(this));
    }
    ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_booking);
    Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l\u2026out.activity_new_booking)");
    MainBaseBinding mainBaseBinding = (MainBaseBinding) viewDataBinding;
    binding = mainBaseBinding;
    // The layout is bound to the search view model from getViewModel; the booking view model
    // reaches the first page only through BookedBookingsPresenter.
    mainBaseBinding.setViewModel(getViewModel());
    ViewDataBinding ownerBinding = binding;
    if (ownerBinding != null) {
      // Setting the lifecycle owner lets the binding observe LiveData in the view model and
      // refresh as values change.
      ownerBinding.setLifecycleOwner(this);
      // LinkedHashMap keeps insertion order, so the bookings page is index 0 and the class
      // categories page is index 1; every setCurrentItem(1, true) in this class relies on that
      // order. Two titles resolving to the same string would collide as keys and leave one page.
      LinkedHashMap map = new LinkedHashMap();
      String string = getString(R.string.general_bookings);
      Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.general_bookings)");
      // tabCallbacks and activityClickListener are instance field initializers, so they already
      // exist by the time onCreate passes them here.
      map.put(string, new BookedBookingsPresenter(this, getBookingViewModel(), tabCallbacks, activityClickListener));
      String categoriesTitle = getString(R.string.general_class_categories);
      Intrinsics.checkNotNullExpressionValue(categoriesTitle, "getString(R.string.general_class_categories)");
      map.put(categoriesTitle, new ActivityGroupsView(this, getViewModel()));
      adapter = new MapPagerAdapter(map);
      MainBaseBinding adapterBinding = binding;
      if (adapterBinding != null) {
        adapterBinding.viewPager.setAdapter(adapter);
        MainBaseBinding pagerBinding = binding;
        if (pagerBinding != null) {
          ViewPager viewPager = pagerBinding.viewPager;
          MapPagerAdapter mapPagerAdapter = adapter;
          if (mapPagerAdapter != null) {
            // Using the page count as the offscreen limit (here 2) keeps every page alive instead
            // of recreating it when the user swipes away.
            viewPager.setOffscreenPageLimit(mapPagerAdapter.items.size());
            MainBaseBinding tabsBinding = binding;
            if (tabsBinding != null) {
              // setupWithViewPager fills the tab strip from the adapter, so the tab count read
              // next equals the page count and each tab's text comes from the adapter's page
              // titles.
              tabsBinding.tabLayout.setupWithViewPager(tabsBinding.viewPager);
              int tabCount = binding.tabLayout.getTabCount();
              // The loop visits indexes 0 to tabCount - 1 and replaces each tab's label with a
              // custom TextView; with zero tabs it is skipped.
              if (tabCount > 0) {
                int i = 0;
                while (true) {
                  int next = i + 1;
                  MainBaseBinding tabBinding = binding;
                  if (tabBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                  TabLayout.Tab tab = tabBinding.tabLayout.getTabAt(i);
                  if (tab != null) {
                    TextView textView = new TextView(this, null, R.style.TabTextView);
                    tab.setCustomView(textView);
                    // -2 is WRAP_CONTENT, so the label sizes to its text in both directions.
                    textView.getLayoutParams().width = -2;
                    textView.getLayoutParams().height = -2;
                    // Unselected tabs get french grey at 70 percent alpha; the text is copied from
                    // the tab because the custom view replaces the default label.
                    textView.setTextColor(DisplayUtilsKt.applyAlpha(ContextCompat.getColor(this, R.color.french_grey), 0.7f));
                    ViewExtensionsKt.setFontResource(textView, 2131296265);
                    textView.setText(tab.getText());
                    // The first tab starts out selected
                    if (i == 0) {
                      // This loop only colors the initial state; selection changes after this
                      // point reach the listener registered below.
                      textView.setTextColor(ContextCompat.getColor(this, R.color.white_pure_white));
                    }
                  }
                  if (next >= tabCount) {
                    break;
                  }
                  i = next;
                }
              }
              MainBaseBinding listenerBinding = binding;
              if (listenerBinding != null) {
                TabLayout tabLayout = listenerBinding.tabLayout;
                // Added before the optional jump to page 1, so that switch reaches the listener
                // like a user selection.
                BookingTabListener bookingTabListener = new BookingTabListener(this);
                if (bookingTabListener != null) {
                  tabLayout.addOnTabSelectedListener(bookingTabListener);
                }
                // Set by Companion.createIntent; it defaults to false, which leaves the bookings
                // page shown.
                if (getIntent().getBooleanExtra("open_classes_list", false)) {
                  MainBaseBinding classesBinding = binding;
                  if (classesBinding != null) {
                    classesBinding.viewPager.setCurrentItem(1, true);
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                }
                boolean enabled = true & true;
                // Analytics is switched on and the screen is tracked as all_bookings on every
                // onCreate; a null shared instance throws rather than skipping tracking.
                Analytics analytics = Analytics.sharedInstance;
                if (analytics != null) {
                  analytics.enabled = enabled;
                  Analytics sharedAnalytics = Analytics.sharedInstance;
                  if (sharedAnalytics != null) {
                    sharedAnalytics.trackScreen(this, "all_bookings");
                    return;
                  }
                  Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                  throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                throw null;
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  @Override
  public ActivityCentersLoader getViewModel() {
    return (ActivityCentersLoader) searchViewModelLazy.getValue();
  }

  @Override
  public void onClick(View view) {
    // The view argument is ignored, so onSearchClicked can call this with null. The search screen
    // gets null center and activity extras and is started under request code 1991, which
    // onActivityResult checks.
    Intrinsics.checkNotNullParameter(this, "context");
    launchActivityForResult(BundleUtilsKt.putExtra(BundleUtilsKt.putExtra(new Intent(this, NewBookingSearchActivity.class),
        new Pair<>("center", null)), new Pair<>("activity", null)), 1991, 1);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Reloads the bookings only for request 1991 with RESULT_OK (-1), or request 1992 with result
    // 125 or 124; for example, request 1991 with result 0 returns without reloading.
    if (!(requestCode == 1991 && resultCode == -1) && !(requestCode == 1992 && (resultCode == 125 || resultCode == 124))) {
      return;
    }
    getBookingViewModel().loadClassBookings();
  }

  @Override
  public void onDestroy() {
    // Disposing ends the calendar permission subscription; nothing is done when none was started.
    super.onDestroy();
    io.reactivex.disposables.Disposable disposable2 = disposable;
    if (disposable2 != null) {
      disposable2.dispose();
    }
  }

  /**
   * Navigation callbacks handed to the bookings page: showing classes switches to page 1 with a
   * smooth scroll, and search reuses onClick.
   */
  public final CardActions.NavigationListener tabCallbacks = new CardActions.NavigationListener() {
    @Override
    public void onShowClassesClicked() {
      MainBaseBinding mainBaseBinding = binding;
      if (mainBaseBinding != null) {
        mainBaseBinding.viewPager.setCurrentItem(1, true);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }

    @Override
    public void onSearchClicked() {
      onClick(null);
    }
  };

  /**
   * Opens the detail screen for a clicked class, passing Boolean.TRUE as the third createIntent
   * argument and 2 to launchActivity.
   */
  public final CardActions.CardActionCallback activityClickListener =
      new CardActions.CardActionCallback() {
        @Override
        public void onActivityClicked(Activity activity) {
          Intrinsics.checkNotNullParameter(activity, "activity");
          Intent intent = ActivityDescriptionActivity.Companion.createIntent(NewBookingActivity.this, activity, Boolean.TRUE);
          NewBookingActivity.this.launchActivity(intent, 2);
        }
      };

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Builds the launch intent; passing true for openClassesList makes onCreate open the class
     * categories page.
     */
    public final Intent createIntent(Context context, boolean openClassesList) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent putExtra = new Intent(context, NewBookingActivity.class).putExtra("open_classes_list", openClassesList);
      Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, NewBooki\u2026ES_LIST, openClassesList)");
      return putExtra;
    }
  }

  public static final Companion Companion = new Companion(null);
}
