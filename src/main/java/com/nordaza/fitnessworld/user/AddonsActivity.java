/*
 * Lists the add-ons passed in the intent under "available_addons" and sends subscribe or
 * unsubscribe requests for them. onCreate unwraps the list and finishes if it is absent; otherwise
 * it fills an AddonsAdapter whose click listener is a CallbackDispatcher bound to this activity.
 * subscribeToAddon and unsubscribeFromAddon each show a loading overlay, log an analytics intent
 * event, then enqueue sellAddon or stopAddon with the add-on's product key. The callback is an
 * AddonPurchaseCallback tagged 1 for subscribe or 0 for unsubscribe. The adapter draws each row
 * from the add-on's subscription state.
 */
package com.nordaza.fitnessworld.user;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.actions.CallbackDispatcher;
import app.adapter.ItemListAdapter;
import analytics.Analytics;
import api2.ApiCallback;
import api2.ApiServices;
import app.profile.AddonPurchaseCallback;
import app.databinding.EmptyListBinding2;
import app.util2.DialogUtils;
import app.util.ViewExtensionsKt;

import com.nordaza.domain.api.model.user.Addon;
import com.nordaza.fitnessworld.R;

import org.parceler.Parcels;

import provider.RepositoryProvider;

import java.util.List;

public class AddonsActivity
        extends com.nordaza.fitnessworld.activities.BindingToolbarActivity<EmptyListBinding2> {


    public static final int DEFAULT_MODE = 0;
    /**
     * Fetched once, when the activity object is constructed, and shared by both purchase calls.
     */
    public final ApiServices repository = RepositoryProvider.getApiServices();

    public AddonsAdapter addonsAdapter;

    /**
     * The overlay goes up before the request is queued, and nothing in this method hides it. The
     * third callback argument, 1, tells this request apart from the unsubscribe one, which passes
     * 0.
     */
    public final void subscribeToAddon(final Addon addon) {
        DialogUtils.showLoadingOverlay(this, true);

        Analytics.getInstance().logEvent("purchase",
                "intent_to_subscribe_to_add_on",
                null,
                Pair.create("addon_name", addon.getTrackingName()));

        repository.api.sellAddon(addon.getProductKey())
                  .enqueue(new ApiCallback<>(new AddonPurchaseCallback(this, addon, 1)));
    }

    public final void unsubscribeFromAddon(final Addon addon) {
        DialogUtils.showLoadingOverlay(this, true);

        // This event carries the tracking name twice, under "label" and under "addon_name", while
        // the subscribe event sends only "addon_name".
        Analytics.getInstance().logEvent("purchase",
                "intent_to_unsubscribe_from_add_on",
                null,
                Pair.create("label", addon.getTrackingName()),
                Pair.create("addon_name", addon.getTrackingName()));

        repository.api.stopAddon(addon.getProductKey())
                  .enqueue(new ApiCallback<>(new AddonPurchaseCallback(this, addon, 0)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.add_ons_title);

        List<Addon> addons = Parcels.unwrap(getIntent().getParcelableExtra("available_addons"));
        // With no list in the intent, the activity finishes before any view setup, so
        // addonsAdapter stays null.
        if (addons == null) {
            finishActivity();
            return;
        }

        addonsAdapter = new AddonsAdapter();
        addonsAdapter.setItems(addons);
        addonsAdapter.clickListener = new CallbackDispatcher(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(addonsAdapter);

        Analytics.getInstance().trackScreen(this, "profile_add_ons");
    }

    /**
     * Caches the four row views found by id in the inflated item layout, so binding does no
     * lookups.
     */
    public final static class AddonViewHolder
            extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView priceView;
        public CheckBox addButton;
        public ViewGroup lockedView;

        AddonViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            priceView = view.findViewById(R.id.price);
            addButton = view.findViewById(R.id.addButton);
            lockedView = view.findViewById(R.id.locked);
        }
    }

    public final static class AddonsAdapter extends ItemListAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns AddonViewHolder.
            AddonViewHolder viewHolder = (AddonViewHolder) holder;

            // Set on every bind, so a recycled row always carries this adapter as its listener.
            ViewExtensionsKt.setSafeClickListener(viewHolder.itemView, this);

            Addon addon = (Addon) items.get(position);
            viewHolder.nameView.setText(addon.getName());

            // SUBSCRIBED shows a checked box; UNSUBSCRIBED shows an unchecked box with the bare
            // price and returns early. SUBSCRIPTION_ENDING_LOCKED hides the box and shows the
            // lock. Any other state returns leaving the price, box and lock views as they were.
            switch (addon.getSubscriptionState()) {
                case SUBSCRIBED:
                    viewHolder.lockedView.setVisibility(View.GONE);
                    viewHolder.addButton.setVisibility(View.VISIBLE);
                    viewHolder.addButton.setChecked(true);
                    break;

                case UNSUBSCRIBED:
                    viewHolder.lockedView.setVisibility(View.GONE);
                    viewHolder.priceView.setText(addon.getPriceWithCurrency());

                    viewHolder.addButton.setVisibility(View.VISIBLE);
                    viewHolder.addButton.setChecked(false);
                    return;

                case SUBSCRIPTION_ENDING_LOCKED:
                    viewHolder.addButton.setVisibility(View.GONE);
                    viewHolder.lockedView.setVisibility(View.VISIBLE);

                    break;

                default:
                    return;
            }


            // Reached only from SUBSCRIBED and SUBSCRIPTION_ENDING_LOCKED, which get the price
            // with its period.
            viewHolder.priceView.setText(formatPriceLabel(viewHolder.priceView.getContext(), addon));
        }

        /**
         * Returns the add-on's price text, then " / ", then the month string when the period unit
         * is a month, otherwise the unknown-period label.
         */
        public final String formatPriceLabel(Context ctx, Addon addon) {
            String periodString = ctx.getString(addon.isPricePeriodUnitMonth() ? R.string.time_in_words_month : R.string.add_on_label_unknown_period);
            return addon.getPriceWithCurrency() + " / " + periodString;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed only for layout parameters; attachToRoot is false because
            // RecyclerView attaches rows itself.
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addon, parent, false);
            return new AddonViewHolder(itemView);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_available_addons;
    }
}
