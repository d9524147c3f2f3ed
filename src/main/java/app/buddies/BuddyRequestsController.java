/*
 * Shows the user's pending buddy requests in a recycler list, with a placeholder when the list is
 * empty. onViewShown builds the adapter, divider, layout manager and empty view, then starts the
 * first load. loadRequests shows loading and queues the pending-requests call, whose
 * BuddyRequestsCallback hides loading and fills the adapter. reset and the retry runnables reload
 * the list through the same method. The adapter exists only after onViewShown, so a reply that
 * arrives earlier would have no adapter to fill.
 */
package app.buddies;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaza.fitnessworld.R;
import androidx.core.content.ContextCompat;
import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

import api2.ApiServices;
import analytics.Analytics;
import app.databinding.RecyclerBinding;
import decoration.ItemSpacingDecoration;
import provider.RepositoryProvider;
import app.repository.BuddyRepository;
import app.activity.callbacks.ActionClickListener;
import app.ui.base2.LoadingViewController;
import app.ui.listeners.RequestActionListener;
import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;
import buddies.adapters.BuddyRequestAdapter;

public class BuddyRequestsController extends LoadingViewController<RecyclerBinding> {
    /**
     * Null until onViewShown creates it.
     */
    public BuddyRequestAdapter adapter;
    public final BuddyRepository requestHelper = new BuddyRepository();
    /**
     * The adapter's action handler, with code 0, so its completed actions use the default branch
     * of onCompleted.
     */
    public final RequestActionListener.RequestActionHandler requestsCallback = new BuddyRequestsCallback(this, 0);

    public BuddyRequestsController(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_buddy_requests_controller;
    }

    @Override
    public void onResumed() {
        Analytics.getInstance().trackScreen(this.context, "Buddies Requests");
    }

    @Override
    public void onViewShown() {
        this.adapter = new BuddyRequestAdapter(this.requestsCallback);
        // Space between items is 20 dp, converted to pixels for the current display.
        ItemSpacingDecoration decoration = new ItemSpacingDecoration(DisplayUtilsKt.dpToPx(20), 0, 0);
        Context context = this.context;
        int frenchGrey = ContextCompat.getColor(context, R.color.french_grey);
        // The divider paint is french grey at 0.1 alpha, which makes it a faint line.
        int color = DisplayUtilsKt.applyAlpha(frenchGrey, 0.1F);
        decoration.paint.setColor(color);
        ((RecyclerBinding) this.binding).recyclerView.addItemDecoration(decoration);
        ((RecyclerBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        ((RecyclerBinding) this.binding).recyclerView.setAdapter(this.adapter);
        EmptyRecyclerView recyclerView = ((RecyclerBinding) this.binding).recyclerView;
        ((RecyclerBinding) this.binding).header.emptyImage.setImageDrawable(ContextCompat.getDrawable(this.context, 2131230928));
        ((RecyclerBinding) this.binding).header.titleView.setText(this.context.getString(R.string.my_buddies_requests_no_requests_text));
        // The header's root layout is shown instead of the list while the adapter is empty.
        recyclerView.setEmptyView(((RecyclerBinding) this.binding).header.rootLayout);
        ViewExtensionsKt.setSafeClickListener(((RecyclerBinding) this.binding).header.actionButton, new ActionClickListener(this));
        // A fresh load runs each time the view is shown.
        loadRequests();
    }

    public void loadRequests() {
        dispatchShowLoading();
        ApiServices services = RepositoryProvider.getApiServices();
        // Each load gets its own callback with code 1, which only uses onResult.
        BuddyRequestsCallback buddyRequestsCallback = new BuddyRequestsCallback(this, 1);
        services.mainService.getPendingRequests().enqueue(new api2.ApiCallback<>(buddyRequestsCallback));
    }

    @Override
    public void reset() {
        // Resetting the controller means fetching the list again.
        loadRequests();
    }
}
