package app.buddies;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import api2.ApiServices;

import app.activity.callbacks.ActionClickListener;

import app.adapter.ItemListAdapter;

import app.databinding.EmptyStateListBinding;

import app.ui.base2.ActivityTransitions;
import app.ui.base2.LoadingViewController;

import app.ui.listeners.ChallengeOpenListener;

import app.util.AppUtilsKt;
import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordaza.domain.api.model.FeedItem;
import com.nordaza.domain.api.model.ItemAction;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

import androidx.core.content.ContextCompat;

import decorations.AnchorDecoration;
import decoration.ItemSpacingDecoration;

import provider.RepositoryProvider;

/**
 * Loading view controller for the buddies activity feed. When its view is shown, it builds a fresh
 * adapter wired to BuddyFeedCallback instances, sets up list decorations and a two-colour
 * empty-state title, and then loads the feed. loadFeed shows loading, and the variant 0 callback
 * hides it again and fills the adapter. reset reloads the feed, and onResumed records the screen
 * with analytics.
 */
public class BuddyFeedController extends LoadingViewController<EmptyStateListBinding> {
    public BuddyFeedAdapter adapter;
    public static final ActivityTransitions DEFAULT_ANIMATOR = new ActivityTransitions();

    public BuddyFeedController(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_buddy_feed_controller;
    }

    @Override
    public void onViewShown() {
        // A new adapter and new callbacks are created each time the view is shown, replacing any
        // earlier ones.
        adapter = new BuddyFeedAdapter();
        adapter.clickListener = new BuddyFeedCallback(this, 1);
        adapter.challengeHost = new BuddyFeedCallback(this, 2);

        final EmptyRecyclerView list = binding.itemsList;

        ItemSpacingDecoration divider = new ItemSpacingDecoration(DisplayUtilsKt.dpToPx(83), 0, 0);
        // The divider colour is french grey at 10% opacity (alpha factor 0.1).
        int dividerColor = DisplayUtilsKt.applyAlpha(ContextCompat.getColor(context, R.color.french_grey), 0.1F);
        divider.paint.setColor(dividerColor);
        // The int cast drops the fraction of the converted value, for example 1.5 becomes 1.
        divider.height = ((int) DisplayUtilsKt.dpToPxFloat(0.5F));

        list.setLayoutManager(new LinearLayoutManager(context));

        // Decorations are applied in the order added, so the anchor decoration comes before the
        // divider.
        list.addItemDecoration(new AnchorDecoration(context, R.id.user_profile_image));
        list.addItemDecoration(divider);

        list.setAdapter(adapter);

        TextView emptyText = binding.emptyState.titleView;

        // The empty-state title is built from two strings: the first in charcoal grey and the
        // second highlighted in the primary colour.
        SpannableString title = new SpannableString((CharSequence) this.context.getString(R.string.buddy_empty_title_android_1));
        // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole string from
        // 0 to its length.
        title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.charcoal_grey)), 0, title.length(), 33);
        SpannableString highlight = new SpannableString((CharSequence) this.context.getString(R.string.buddy_empty_title_android_2));
        highlight.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.primary_color)), 0, highlight.length(), 33);
        // Setting and then appending produces "first second", with a single space between the two
        // coloured parts.
        emptyText.setText((CharSequence) title);
        emptyText.append((CharSequence) " ");
        emptyText.append((CharSequence) highlight);

        ViewExtensionsKt.setSafeClickListener(binding.emptyState.actionButton, new ActionClickListener(this));
        // The title view, not the whole empty-state layout, is registered as the list's empty
        // view.
        list.setEmptyView(emptyText);

        // Loading runs last, because the feed callback writes into the adapter that must already
        // exist.
        loadFeed();
    }

    public final void loadFeed() {
        // Loading stays visible until the variant 0 callback handles the reply.
        dispatchShowLoading();
        ApiServices services = RepositoryProvider.getApiServices();
        BuddyFeedCallback callback = new BuddyFeedCallback(this, 0);
        // The request is enqueued asynchronously, and the reply reaches BuddyFeedCallback variant
        // 0.
        services.mainService.getFriendsFeed().enqueue(new api2.ApiCallback<>(callback));
    }

    @Override
    public void reset() {
        // Resetting simply fetches the feed again and shows loading meanwhile.
        loadFeed();
    }

    @Override
    public void onResumed() {
        Analytics.getInstance().trackScreen(context, "Buddies Feed");
    }

    /**
     * Looks up each row's child views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        public TextView userNameView;
        public TextView centerNameView;
        public TextView actionView;
        public TextView dateView;
        public ImageView avatarView;
        public Button challengeButton;

        public FeedViewHolder(final View itemView) {
            super((View) itemView);
            this.userNameView = itemView.findViewById(com.nordaza.fitnessworld.R.id.user_name_text_view);
            this.actionView = itemView.findViewById(com.nordaza.fitnessworld.R.id.action_text_view);
            this.avatarView = itemView.findViewById(com.nordaza.fitnessworld.R.id.user_profile_image);
            this.centerNameView = itemView.findViewById(com.nordaza.fitnessworld.R.id.center_name_text_view);
            this.dateView = itemView.findViewById(com.nordaza.fitnessworld.R.id.date_text_view);
            this.challengeButton = itemView.findViewById(com.nordaza.fitnessworld.R.id.show_challenge);
        }
    }

    public static class BuddyFeedAdapter extends ItemListAdapter<FeedItem, RecyclerView.ViewHolder> {
        public ChallengeOpenListener.ChallengeHost challengeHost;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_item_feed, parent, false);
            return new BuddyFeedController.FeedViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            FeedViewHolder feedHolder = (BuddyFeedController.FeedViewHolder) holder;
            // Each bind passes the adapter itself as the row's click listener.
            ViewExtensionsKt.setSafeClickListener(feedHolder.itemView, this);
            FeedItem item = this.items.get(position);

            feedHolder.userNameView.setText((CharSequence) item.getName());
            feedHolder.actionView.setText((CharSequence) item.getTitle());

            // The centre name is shown only when it is non-null and non-empty; otherwise the view
            // is GONE and takes no space.
            if (item.getCenterName() != null && item.getCenterName().length() > 0) {
                feedHolder.centerNameView.setText((CharSequence) item.getCenterName());
                feedHolder.centerNameView.setVisibility(View.VISIBLE);
            } else {
                feedHolder.centerNameView.setVisibility(View.GONE);
            }

            // The date shows the item's creation time formatted relative to now.
            feedHolder.dateView.setText((CharSequence) AppUtilsKt.formatRelativeDate(feedHolder.userNameView.getContext(), item.getCreatedAt()));
            // The challenge button appears only for a CHALLENGE action that has a challenge type
            // and an id above zero. An id of 0 hides it.
            if (item.getAction() != null && item.getAction().getCategory() == ItemAction.Category.CHALLENGE
                    && item.getAction().getChallengeType() != null && item.getAction().getChallengeId() > 0) {
                ItemAction action = item.getAction();
                feedHolder.challengeButton.setVisibility(View.VISIBLE);
                // A new listener is attached on every bind, carrying this row's position and the
                // adapter's challenge host.
                ViewExtensionsKt.setSafeClickListener(feedHolder.challengeButton,
                        new ChallengeOpenListener(action.getChallengeType(), action.getChallengeId(), position, challengeHost));
            } else {
                // Hiding the button when the conditions fail also clears it on recycled rows that
                // showed it for an earlier item.
                feedHolder.challengeButton.setVisibility(View.GONE);
            }

            ((RequestBuilder) ((RequestBuilder) Glide.with(feedHolder.avatarView.getContext())
                    .load(item.getIcon()).circleCrop()).placeholder(2131231530)).into(feedHolder.avatarView);
        }

    }

}
