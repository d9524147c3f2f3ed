package app.buddies;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.Analytics;

import api2.ApiServices;

import app.activity.callbacks.ActionClickListener;

import app.databinding.EmptyRecyclerBinding6;

import app.ui.base2.LoadingViewController;

import app.util.ViewExtensionsKt;

import buddies.adapters.BuddyListAdapter;

import com.nordaza.fitnessworld.R;

import androidx.core.content.ContextCompat;

import provider.RepositoryProvider;

/**
 * Loading view controller for the user's buddy list. When shown, it builds a fresh adapter whose
 * row clicks go to BuddyListCallback. It also fills the empty state with an icon, a no-buddies
 * message and an action button, and then loads the buddies. The fetch reply, also handled by
 * BuddyListCallback, hides loading and fills the adapter. reset reloads the list, and onResumed
 * records the screen with analytics.
 */
public class BuddyListController extends LoadingViewController<EmptyRecyclerBinding6> {
    public BuddyListAdapter adapter;

    public BuddyListController(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_buddy_list_controller;
    }

    @Override
    public void onViewShown() {
        // A new adapter is created each time the view is shown, replacing any earlier one.
        adapter = new BuddyListAdapter();
        adapter.clickListener = new BuddyListCallback(this, 1);
        binding.emptyRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        binding.emptyRecyclerView.setAdapter(adapter);

        EmptyRecyclerBinding6 listBinding = this.binding;

        ImageView iconView = listBinding.toolbarBinding.emptyImage;
        Context ctx = this.context;
        iconView.setImageDrawable(ContextCompat.getDrawable(ctx, 2131230929));
        listBinding.toolbarBinding.titleView.setText((CharSequence) this.context.getString(R.string.my_buddies_list_not_added_any_buddies_text));
        // The whole empty-state root layout, not only its title, serves as the list's empty view.
        listBinding.emptyRecyclerView.setEmptyView(listBinding.toolbarBinding.rootLayout);
        ViewExtensionsKt.setSafeClickListener(listBinding.toolbarBinding.actionButton, new ActionClickListener(this));
        // Loading comes last, so the adapter the callback fills is already attached.
        this.loadBuddies();
    }

    public void loadBuddies() {
        // Loading stays visible until BuddyListCallback handles the reply.
        dispatchShowLoading();
        ApiServices services = RepositoryProvider.getApiServices();
        BuddyListCallback callback = new BuddyListCallback(this, 0);
        services.mainService.getBuddies().enqueue(new api2.ApiCallback<>(callback));
    }

    @Override
    public void reset() {
        this.loadBuddies();
    }

    @Override
    public void onResumed() {
        Analytics.getInstance().trackScreen(context, "Buddies List");
    }
}
