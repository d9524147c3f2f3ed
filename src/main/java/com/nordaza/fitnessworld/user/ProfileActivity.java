/*
 * Runs the member's profile screen: a header with picture, name, number and totals, a list of
 * membership sections, and a list of center regions. onCreate attaches four observers to the
 * ProfileViewModel (loading flag, event bus, user, regions), and each user or region emission
 * rebuilds the matching views, so the setup methods run many times and guard their one-time work
 * with fields. The settings menu item opens SettingsActivity under request code 444.
 * onActivityResult then either reloads the user through SessionManager or loads a new picture URL.
 * Feature flags decide which header parts, list rows and image sources appear.
 */
package com.nordaza.fitnessworld.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.DispatchRunnable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import analytics.Analytics;
import app.ui.base.BindingActivity;
import app.config.ServiceRegistry;
import app.databinding.UserProfileBinding;
import decoration.ItemSpacingDecoration;
import ui.common.Event;
import app.filter.FeatureFlags;
import app.util2.AppUtilsKt;
import app.util2.CompactNumberFormat;
import app.util2.DialogUtils;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.adapter.ActionClickListener;
import provider.RepositoryProvider;
import login.SessionManager;
import app.profile.ActivityListItem;
import app.profile.CenterRegionClickHandler;
import app.profile.OpenAddonsAction;
import app.profile.PlusCenterRegionItem;
import app.profile.ProfileUserListener;
import app.profile.ProfileViewModel;
import recycler.BundleUtilsKt;
import app.touch.TouchAreaExpander;
import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.nordaza.domain.api.model.center.PlusCenterRegion;
import com.nordaza.domain.api.model.user.Addon;
import com.nordaza.domain.api.model.user.Membership;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;
import com.nordaza.fitnessworld.views.UserProfileHeaderView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class ProfileActivity extends BindingToolbarActivity<UserProfileBinding> {

    public static final int DEFAULT_INT = 0;
    /**
     * The lazy block below reads this only when getViewModel is first called, so it has to be
     * assigned before onCreate registers its observers. Changing it after that has no effect on
     * the view model already created.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Creates the ProfileViewModel on first access from this activity's ViewModelStore, so every
     * later getViewModel call, including those inside the observers, gets the same instance.
     */
    public final Lazy viewModelLazy;
    public final FeatureFlags featureFlags = ServiceRegistry.sessionStore;
    /**
     * Created on the first user emission that has the PT flag on, then kept, so later emissions do
     * not attach another layout-change listener to the edit button.
     */
    private TouchAreaExpander editButtonTouchExpander;
    /**
     * Kept after it is first added, so repeated user updates do not stack extra spacing
     * decorations on the info list.
     */
    private RecyclerView.ItemDecoration infoSpacingDecoration;
    public ProfileActivity() {
        super();
        viewModelLazy = AppUtilsKt.lazyValue(() -> {
            final ProfileActivity activity = ProfileActivity.this;
            final ViewModelProvider.Factory factory = activity.viewModelFactory;
            ViewModelStore viewModelStore = activity.getViewModelStore();
            return new ViewModelProvider(viewModelStore, factory).get(ProfileViewModel.class);
        });
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turned on before trackScreen, so the profile screen event is sent while the shared
        // tracker is enabled.
        Analytics.sharedInstance.enabled = true;
        Analytics.sharedInstance.trackScreen(this, "profile");
        setTitle(R.string.menu_profile_title);
        // Mirrors the view model's loading flag: true shows a blocking overlay and false hides it.
        // onActivityResult sets the flag to true before it asks for a user reload.
        RepositoryProvider.observe(getViewModel().loadingState, this, new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(final Boolean isLoading) {
                        ProfileActivity activity = ProfileActivity.this;
                        if (isLoading) {
                            DialogUtils.showLoadingOverlay(activity, true);
                        } else {
                            DialogUtils.hideLoading(activity);
                        }
                        return Unit.INSTANCE;
                    }
                });
        // Only LoadFailedEvent is handled. It opens the could-not-fetch error dialog with a
        // DispatchRunnable for this activity, and every other event type is ignored.
        RepositoryProvider.observe(getViewModel().getEventBus(), this, new Function1<Event, Unit>() {
                    @Override
                    public Unit invoke(final Event event) {
                        if (event instanceof ProfileViewModel.LoadFailedEvent) {
                            ProfileActivity activity = ProfileActivity.this;
                            DialogUtils.showErrorDialog(activity, R.string.general_error_could_not_fetch_data_error, new DispatchRunnable(activity), null);
                        }
                        return Unit.INSTANCE;
                    }
                });
        // Every user value, null included, goes to setupProfileInformation, which hides the header
        // and the sections when the value is null.
        RepositoryProvider.observe(getViewModel().userLiveData, this, new Function1<User, Unit>() {
                    @Override
                    public Unit invoke(final User user) {
                        ProfileActivity profile = ProfileActivity.this;
                        setupProfileInformation(profile, user);
                        return Unit.INSTANCE;
                    }
                });
        // Every region list, null included, goes to setupLocations, which hides the centers block
        // when the list is null.
        RepositoryProvider.observe(
                getViewModel().regionsLiveData,
                this,
                new Function1<List<? extends PlusCenterRegion>, Unit>() {
                    @Override
                    public Unit invoke(final List<? extends PlusCenterRegion> regions) {
                        BindingActivity activity = ProfileActivity.this;
                        setupLocations(activity, regions);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Fills the header and the sections list from user, or hides both when user is null. It runs
     * on each emission, so texts, the click listener and the list items are simply replaced, while
     * the touch expander and the item decoration are created only once.
     */
    private void setupProfileInformation(final ProfileActivity profile, final User user) {
        UserProfileHeaderView headerView = ((UserProfileBinding) profile.getBinding()).profileHeaderView;
        ViewExtensionsKt.setVisibleOrGone(headerView, user != null);
        if (user != null) {
            String profileImageUrl = user.getPictureUrl();
            profile.loadProfileImage(profileImageUrl);
            ((UserProfileBinding) profile.getBinding()).profileHeaderView.getUserNameTextView().setText(user.getFullName());
            ((UserProfileBinding) profile.getBinding()).profileHeaderView.getMembershipNumberTextView().setText(user.getExerpId());
            ((UserProfileBinding) profile.getBinding()).profileHeaderView.getStatisticsContainer().setVisibility(profile.featureFlags.isPlusEnabled() ? 0 : 8);
            ((UserProfileBinding) profile.getBinding()).profileHeaderView.getCaloriesTextView().setText(CompactNumberFormat.formatCompact(user.getTotalCalories()));
            ((UserProfileBinding) profile.getBinding()).profileHeaderView.getTrainingsTextView().setText(CompactNumberFormat.formatCompact(user.getTotalWorkouts()));
            ((UserProfileBinding) profile.getBinding()).profileHeaderView.getTeamsTextView().setText(CompactNumberFormat.formatCompact(user.getTotalTeams()));
            // With the PT flag off, the edit button is made GONE. With it on, each emission
            // installs a new click listener bound to the current user.
            if (profile.featureFlags.isPtEnabled()) {
                ViewExtensionsKt.setSafeClickListener(((UserProfileBinding) profile.getBinding()).profileHeaderView.getEditUserButton(), new ActionClickListener(profile, user));
                if (profile.editButtonTouchExpander == null) {
                    profile.editButtonTouchExpander = new TouchAreaExpander(15, 1);
                    ((UserProfileBinding) profile.getBinding()).profileHeaderView.getEditUserButton().addOnLayoutChangeListener(profile.editButtonTouchExpander);
                }
            } else {
                ((UserProfileBinding) profile.getBinding()).profileHeaderView.getEditUserButton().setVisibility(8);
            }
        }
        RecyclerView recyclerView = ((UserProfileBinding) profile.getBinding()).infoSectionsList;
        ViewExtensionsKt.setVisibleOrGone(recyclerView, user != null);
        if (user != null) {
            // The rows are rebuilt on each call: membership name, then membership status, then,
            // only with the notifications flag on, an add-ons row. The add-ons row is the only one
            // that has a click action.
            ArrayList<ActivityListItem> sections = new ArrayList<>();
            Membership membership = user.getMembership();
            Membership.Subscription subscription;
            Membership.Subscription.Product product;
            String productName;
            // Walks membership, then subscription, then product. A null at any step gives no
            // product name, and the line below shows that as an empty string.
            if (membership != null && (subscription = membership.getSubscription()) != null
                    && (product = subscription.getProduct()) != null) {
                productName = product.getProductName();
            } else {
                productName = null;
            }
            String membershipName = productName == null ? "" : productName;
            sections.add(new ActivityListItem(profile.getString(R.string.profile_membership_heading_title), membershipName, null, 4));
            Membership statusMembership = user.getMembership();
            // A missing membership compares null with ACTIVE, so it counts as inactive. Only a
            // status of ACTIVE selects the active text.
            boolean isUserActive = (statusMembership == null ? null : statusMembership.getMembershipStatus()) == Membership.MembershipStatus.ACTIVE;
            String statusTitle = profile.getString(R.string.profile_membership_status_heading_title);
            String statusText = profile.getString(isUserActive ? R.string.profile_membership_status_active_membership_text : R.string.profile_membership_status_inactive_membership_text);
            sections.add(new ActivityListItem(statusTitle, statusText, null, 4));
            if (profile.featureFlags.isNotificationsEnabled()) {
                String addonsTitle = profile.getString(R.string.profile_add_ons_button_title);
                Membership addonsMembership = user.getMembership();
                List<Addon> activeAddons = addonsMembership == null ? null : addonsMembership.getActiveAddons();
                // Joins each add-on's string form with ", " and no limit (-1), so two add-ons A
                // and B give "A, B". A null or empty list gives "", which falls back to the
                // no-add-ons text below.
                String addonsText = CollectionsKt.joinToString(activeAddons == null ? CollectionsKt.<Addon>emptyList() : activeAddons, ", ", "", "", -1, "...", null);
                if (addonsText.length() == 0) {
                    addonsText = profile.getString(R.string.profile_add_ons_button_no_add_ons_text);
                }
                OpenAddonsAction openAddonsAction = new OpenAddonsAction(profile, user);
                sections.add(new ActivityListItem(addonsTitle, addonsText, openAddonsAction));
            }
            ItemBinding itemBinding = ItemBinding.of(17, R.layout.item_user_section);
            BundleUtilsKt.setupRecyclerView(recyclerView, itemBinding, sections, null, null, null, null, 60);
            final int grey = ContextCompat.getColor(profile, R.color.french_grey_a20);
            int dividerHeight = DisplayUtilsKt.dpToPx(20);
            // The colour and the 20 dp height are fixed when the decoration is first created.
            // Later calls compute them again but reuse the existing decoration unchanged.
            if (profile.infoSpacingDecoration == null) {
                RecyclerView.ItemDecoration itemDecoration = new ItemSpacingDecoration(dividerHeight, 0, grey);
                recyclerView.addItemDecoration(itemDecoration);
                profile.infoSpacingDecoration = itemDecoration;
            }
        }
    }

    /**
     * Shows or hides the divider, the header and the centers list together, based only on whether
     * regions is null. An empty non-null list leaves them visible with no rows. Null is mapped to
     * an empty list, so the adapter is always given a list, and each region gets its own click
     * handler bound to the activity.
     */
    private void setupLocations(final BindingActivity activity, List<? extends PlusCenterRegion> regions) {
        View divider = ((UserProfileBinding) activity.getBinding()).centersListDivider;
        ViewExtensionsKt.setVisibleOrGone(divider, regions != null);
        TextView header = ((UserProfileBinding) activity.getBinding()).centersListHeader;
        ViewExtensionsKt.setVisibleOrGone(header, regions != null);
        RecyclerView centersList = ((UserProfileBinding) activity.getBinding()).centersList;
        ViewExtensionsKt.setVisibleOrGone(centersList, regions != null);
        ItemBinding itemBinding = ItemBinding.of(17, R.layout.item_profile_plus_center_region);
        if (regions == null) {
            regions = CollectionsKt.emptyList();
        }
        // For a List, collectionSizeOrDefault returns its size; 10 is only the fallback for
        // non-collections. With 3 regions the ArrayList starts with capacity 3.
        ArrayList<PlusCenterRegionItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regions, 10));
        for (PlusCenterRegion region : regions) {
            items.add(new PlusCenterRegionItem(region, new CenterRegionClickHandler(activity)));
        }
        RecyclerView list = ((UserProfileBinding) activity.getBinding()).centersList;
        BundleUtilsKt.setupRecyclerView(list, itemBinding, items, null, null, null, null, 60);
    }

    /**
     * Returns at once when the activity is terminating, so no Glide request is started for an
     * activity that is going away.
     */
    public final void loadProfileImage(final String profileImageUrl) {
        if (isTerminating()) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder;
        BlurTransformation blurTransformation;
        // With the search flag on, the picture URL loads into the avatar with a placeholder, and
        // the same request, blurred, fills the background. Otherwise the avatar gets the
        // placeholder drawable and the background blurs a fixed drawable resource, and the URL is
        // not used.
        if (featureFlags.isSearchEnabled()) {
            requestBuilder = Glide.with(this).asDrawable().load(profileImageUrl).placeholder(2131231530);
            requestBuilder.into(((UserProfileBinding) getBinding()).profileHeaderView.getUserProfileImageView());
            blurTransformation = new BlurTransformation(20, 4);
        } else {
            ((UserProfileBinding) getBinding()).profileHeaderView.getUserProfileImageView().setImageResource(2131231530);
            RequestManager requestManager = Glide.with(this);
            Integer backgroundResource = 2131231529;
            requestBuilder = requestManager.asDrawable().load(backgroundResource);
            blurTransformation = new BlurTransformation(20, 4);
        }
        // The background shows a blurred copy of the header image
        requestBuilder.transform(blurTransformation).into(((UserProfileBinding) getBinding()).profileHeaderView.getBackgroundImageView());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the settings item is handled here, and the call still goes on to super, whose
        // result is returned.
        if (item.getItemId() == R.id.action_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            // 444 is the request code that onActivityResult checks to read what SettingsActivity
            // returned.
            launchActivityForResult(intent, 444, 2);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.profile, menu);
        // Returning true makes the inflated profile menu show.
        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // For 444, with 437 and 438 handled as the existing comment says, any other result code
        // does nothing and does not reach super. Requests 445 and 446 reload the user only when
        // the result is RESULT_OK (-1). Any other request goes to super.
        if (requestCode == 444) {
            // 438 carries a new Facebook picture URL, 437 asks for the user to be reloaded
            if (resultCode == 437) {
                final ProfileViewModel viewModel = getViewModel();
                // The flag is set before the listener is registered, so the loading overlay is
                // already showing when the reload starts.
                viewModel.loadingState.setValue(true);
                SessionManager.instance.addCallback(new ProfileUserListener(viewModel));
            } else if (resultCode == 438) {
                final String profileImageUrl = data.getStringExtra("facebook_picture_url");
                loadProfileImage(profileImageUrl);
            }
        } else if ((requestCode == 445 || requestCode == 446) && resultCode == -1) {
            final ProfileViewModel viewModel = getViewModel();
            viewModel.loadingState.setValue(true);
            SessionManager.instance.addCallback(new ProfileUserListener(viewModel));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_profile;
    }
}
