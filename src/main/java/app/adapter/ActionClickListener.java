/*
 * Packs nine click reactions into one View.OnClickListener. Each constructor stores a fixed action
 * code from 0 to 8, the object that owns the reaction and the value it acts on. onClick switches
 * on that code and casts target and payload back to the types that constructor took. The casts
 * hold because all three fields are final and are set together in a single constructor. The
 * callers share no state with a listener beyond the target object it holds. The reactions open a
 * screen for a result, invoke a callback, write preferences or dismiss a dialog.
 */
package app.adapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.booking.ui.PersonalTrainerAdapter;
import app.home.NewsHeaderViewController;
import app.trophies.TrophiesListener;

import org.parceler.Parcels;

import com.nordaza.domain.api.model.Trophy;
import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.domain.apirx.models.rating.Rating;
import com.nordaza.fitnessworld.NotificationsActivity;
import com.nordaza.fitnessworld.booking.rating.RatingActivity;
import com.nordaza.fitnessworld.mydevelopment.MeasurementAdapter;
import com.nordaza.fitnessworld.news.NewsItemActivity;
import com.nordaza.fitnessworld.trophies.TrophiesActivity;
import com.nordaza.fitnessworld.user.EditProfileActivity;
import com.nordaza.fitnessworld.user.ProfileActivity;
import com.nordaza.fitnessworld.views.InformationDialog;

import kotlin.jvm.functions.Function1;

import packages.ui.PackageItemViewModel;

import preferences2.UserPreferences;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; each constructor writes its own constant, and 8 is handled by
   * the default branch.
   */
  public final int actionType;
  /**
   * Its runtime type is fixed by the constructor that also set actionType, which is what makes the
   * casts in onClick valid.
   */
  public final Object target;
  public final Object payload;

  public ActionClickListener(NotificationsAdapter adapter, Rating rating) {
    this.actionType = 0;
    this.target = adapter;
    this.payload = rating;
  }

  public ActionClickListener(NotificationsAdapter adapter, NewsItem newsItem) {
    this.actionType = 1;
    this.target = adapter;
    this.payload = newsItem;
  }

  public ActionClickListener(PersonalTrainerAdapter adapter, PersonalTrainer pt) {
    this.actionType = 2;
    this.target = adapter;
    this.payload = pt;
  }

  public ActionClickListener(NewsHeaderViewController newsHeaderViewController, NewsItem newsItem) {
    this.actionType = 3;
    this.target = newsHeaderViewController;
    this.payload = newsItem;
  }

  public ActionClickListener(MeasurementAdapter measurementAdapter, RecyclerView.ViewHolder viewHolder) {
    this.actionType = 4;
    this.target = measurementAdapter;
    this.payload = viewHolder;
  }

  public ActionClickListener(Function1 onChooseClick, PackageItemViewModel item) {
    this.actionType = 5;
    this.target = onChooseClick;
    this.payload = item;
  }

  public ActionClickListener(TrophiesActivity.TrophiesAdapter trophiesAdapter, Trophy trophy) {
    this.actionType = 6;
    this.target = trophiesAdapter;
    this.payload = trophy;
  }

  public ActionClickListener(ProfileActivity activity, User user) {
    this.actionType = 7;
    this.target = activity;
    this.payload = user;
  }

  public ActionClickListener(InformationDialog informationDialog, Runnable action) {
    this.actionType = 8;
    this.target = informationDialog;
    this.payload = action;
  }

  @Override
  public void onClick(View view) {
    NotificationsActivity notificationsActivity;
    switch (actionType) {
      case 0:
        NotificationsAdapter adapter = (NotificationsAdapter) target;
        Rating rating = (Rating) payload;
        // The adapter's handler is cast to NotificationsActivity, so this works only when that
        // activity created the adapter. The rating travels Parceler-wrapped under extra_rating,
        // and the activity is started for a result with request code 723.
        notificationsActivity = (NotificationsActivity) adapter.actionHandler;
        Intent ratingIntent = new Intent(notificationsActivity, RatingActivity.class);
        ratingIntent.putExtra("extra_rating", Parcels.wrap(rating));
        notificationsActivity.launchActivityForResult(ratingIntent, 723, 1);
        break;
      case 1:
        adapter = (NotificationsAdapter) target;
        NewsItem item = (NewsItem) payload;
        notificationsActivity = (NotificationsActivity) adapter.actionHandler;
        notificationsActivity.launchActivity(NewsItemActivity.newIntent(notificationsActivity, item, false, true), 1);
        break;
      case 2:
        PersonalTrainerAdapter personalTrainerAdapter = (PersonalTrainerAdapter) target;
        PersonalTrainer personalTrainer = (PersonalTrainer) payload;
        // The trainer adapter's listener may be unset; the click is then ignored.
        if (personalTrainerAdapter.listener != null) {
          personalTrainerAdapter.listener.onTrainerClicked(personalTrainer);
        }
        break;
      case 3:
        NewsHeaderViewController newsHeaderViewController = (NewsHeaderViewController) target;
        NewsItem newsItem = (NewsItem) payload;
        NewsItem.Type type2 = newsItem.getType();
        // A null type yields -1 instead of indexing the generated switch map. Such items take the
        // banner branch, and only a type that maps to 1 goes to onMoreClicked.
        int n = type2 == null ? -1 : NewsHeaderViewController.WhenMappings.$SwitchMap$com$nordaza$domain$apirx$models$NewsItem$Type[type2.ordinal()];
        if (n == 1) {
          newsHeaderViewController.callbacks.onMoreClicked();
        } else {
          Analytics analytics = Analytics.sharedInstance;
          // Enables the shared analytics instance before logging, whatever its previous state.
          analytics.enabled = true;
          Analytics analytics2 = Analytics.sharedInstance;
          String label = newsItem.getTitle();
          String headline = newsItem.getTitle();
          // Both the label and the headline parameters carry the item's title; a null title is
          // sent as an empty string.
          analytics2.logEvent("banner", "open_banner", null,
              new Pair<>("label", label == null ? "" : label),
              new Pair<>("banner_headline", headline == null ? "" : headline));
          newsHeaderViewController.callbacks.onNewsItemClicked(newsItem);
        }
        break;
      case 4:
        MeasurementAdapter measurementAdapter = (MeasurementAdapter) this.target;
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.payload;
        // The flag is cleared in two stores: the SharedPreferences behind the adapter's
        // UserPreferences, and the "user.preferences" file opened from the holder's context in
        // mode 0 (MODE_PRIVATE). Both use apply, so the writes complete asynchronously.
        SharedPreferences.Editor editor = ((UserPreferences) measurementAdapter.preferencesHolder.userPreferences).preferences.edit();
        editor.putBoolean("show_body_tracking_plus_ad_as_high_priority", false);
        editor.apply();
        SharedPreferences.Editor userEditor = viewHolder.itemView.getContext().getSharedPreferences("user.preferences", 0).edit();
        userEditor.putBoolean("show_body_tracking_plus_ad_as_high_priority", false);
        userEditor.apply();
        // Drop the tracking ad from the top of the list
        if (measurementAdapter.items.get(0).viewType == 0) {
          measurementAdapter.items.remove(0);
          measurementAdapter.notifyItemRangeRemoved(0, 1);
        }
        break;
      case 5:
        Function1 onChooseClick = (Function1) this.target;
        PackageItemViewModel packageItemViewModel = (PackageItemViewModel) this.payload;
        // The Kotlin callback receives the view model's ptPackage, not the view model itself; its
        // return value is ignored.
        onChooseClick.invoke(packageItemViewModel.ptPackage);
        break;
      case 6:
        TrophiesActivity.TrophiesAdapter trophiesAdapter = (TrophiesActivity.TrophiesAdapter) this.target;
        Trophy trophy = (Trophy) this.payload;
        // The adapter reaches its activity through its header listener, which must be a
        // TrophiesListener.
        TrophiesActivity trophiesActivity = ((TrophiesListener) trophiesAdapter.headerListener).activity;
        trophiesActivity.showTrophyDetails(trophy);
        break;
      case 7:
        ProfileActivity profileActivity = (ProfileActivity) this.target;
        User user = (User) this.payload;
        // The user is passed Parceler-wrapped under user_info, and EditProfileActivity is started
        // for a result with request code 445.
        Intent intent = new Intent(profileActivity, EditProfileActivity.class);
        intent.putExtra("user_info", Parcels.wrap(user));
        profileActivity.launchActivityForResult(intent, 445, 2);
        break;
      default:
        // Every code other than 0 to 7 lands here, and only the InformationDialog constructor
        // produces such a code (8). The clicked view is passed along with the dialog and its
        // positive action.
        InformationDialog.dismissAndRunPositiveAction((InformationDialog) this.target, (Runnable) this.payload, view);
    }
  }
}
