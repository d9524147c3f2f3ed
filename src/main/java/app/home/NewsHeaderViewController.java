/*
 * Drives the home screen's horizontal news banner, made of a paging RecyclerView, a dot page
 * indicator and a progress bar. onViewCreated attaches the adapter, a PagerSnapHelper and a scroll
 * listener, then calls loadNews. loadNews zips an authorized web URL with the news items; on
 * success, ResultHandler sizes the indicator, shows the list, fills the adapter and starts
 * auto-scroll. Auto-scroll is an Rx interval whose ticks run AutoScrollAction on the main thread.
 * A drag disposes that interval, and returning to idle updates the indicator and restarts it.
 * Every subscription goes into the base class's disposables, which is replaced first if it has
 * already been disposed.
 */
package app.home;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ActionClickListener;
import app.adapter.ItemListAdapter;
import app.databinding.PagerIndicatorBinding;
import decoration.SpacingItemDecoration;
import events.EventBusUtils;
import app.util.ViewExtensionsKt;
import app.util2.AppUtilsKt;
import app.util2.DialogUtils;
import app.consumers.RepositoryHolder;
import app.consumers.NewsSubscribeHandler;
import app.consumers.ProxyAuthCombiner;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.domain.apirx.models.web.GoToWebEndpoint;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class NewsHeaderViewController extends ViewController<PagerIndicatorBinding> {

    public interface Callbacks {
        void onNewsItemClicked(NewsItem newsItem);

        void onMoreClicked();
    }

    /**
     * NewsItem type ordinal to its case in the banner button's click: 1 for an add-on item, which
     * opens the packages screen (Callbacks.onMoreClicked); every other type is 0 and opens the item.
     */
    public static final class WhenMappings {
        /**
         * Sized from values(), so every ordinal is a valid index; only ADDON is set here.
         */
        public static final int[] $SwitchMap$com$nordaza$domain$apirx$models$NewsItem$Type = new int[NewsItem.Type.values().length];

        static {
            $SwitchMap$com$nordaza$domain$apirx$models$NewsItem$Type[NewsItem.Type.ADDON.ordinal()] = 1;
        }
    }

    public final Callbacks callbacks;
    public final NewsAdapter adapter;

    /**
     * Null until onViewCreated. Both the scroll listener and AutoScrollAction read it and throw if
     * it is still unset.
     */
    public PagerSnapHelper snapHelper;
    /**
     * Holds the current auto-scroll timer and is null before the first start. startAutoScroll only
     * replaces it when it is null or disposed, so repeated calls never stack two timers.
     */
    public io.reactivex.disposables.Disposable autoScrollDisposable;
    public final RepositoryHolder newsComponent;

    public NewsHeaderViewController(Context context, Callbacks callbacks, RepositoryHolder mNewsComponent) {
        super(context);
        this.callbacks = callbacks;
        this.newsComponent = mNewsComponent;

        // Read once at construction; NewsAdapter later uses its widthPixels to size every card.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");

        adapter = new NewsAdapter(displayMetrics);
    }

    // Lets classes outside this controller reach its binding.
    public static final PagerIndicatorBinding bindingOf(NewsHeaderViewController controller) {
        return controller.getBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_news_header;
    }

    @Override
    public void onViewCreated() {
        RecyclerView recyclerView = getBinding().recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SpacingItemDecoration.Orientation.HORIZONTAL_LIST, 8, 0, 4));
        // SnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener is
        // already set, so any existing one is cleared before the PagerSnapHelper attaches.
        recyclerView.setOnFlingListener(null);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                // State 1 is dragging, which stops the auto-scroll timer while the user moves the
                // list. State 2 (settling) is ignored, and only state 0 (idle) reaches the code
                // below.
                if (i != 0) {
                    if (i == 1) {
                        io.reactivex.disposables.Disposable disposable = autoScrollDisposable;
                        if (disposable != null) {
                            disposable.dispose();
                            return;
                        }
                        return;
                    }
                    return;
                }
                PagerSnapHelper helper = snapHelper;
                if (helper == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("snapHelper");
                    throw null;
                } else {


                    View snapView = helper.findSnapView(recyclerView.getLayoutManager());

                    Integer position = null;
                    if (snapView != null) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            position = layoutManager.getPosition(snapView);
                        }
                    }

                    // If nothing is snapped or there is no layout manager, the indicator falls
                    // back to page 0.
                    if (position == null) {
                        NewsHeaderViewController.bindingOf(NewsHeaderViewController.this).pageIndicator.onPageSelected(0);
                    } else {
                        NewsHeaderViewController.bindingOf(NewsHeaderViewController.this).pageIndicator.onPageSelected(position);
                    }
                    // This runs on every idle state, including the idle that follows an
                    // auto-scroll's own smooth scroll. In that case the timer is still live, so
                    // the call does nothing.
                    startAutoScroll(NewsHeaderViewController.this, 0L, null, 3);
                }
            }
        });

        // Runs on each view creation, so each one starts a fresh fetch.
        loadNews();
    }

    // Bit 1 of flag selects the default period, bit 2 the default unit.
    public static void startAutoScroll(NewsHeaderViewController controller, long period, TimeUnit intervalUnit, int flag) {
        if ((flag & 1) != 0) {
            period = 5000L;
        }
        if ((flag & 2) != 0) {
            intervalUnit = TimeUnit.MILLISECONDS;
        }

        // The check comes after the defaults are applied, so a caller passing a null unit must set
        // bit 2.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intervalUnit, "intervalUnit");
        io.reactivex.disposables.Disposable disposable = controller.autoScrollDisposable;

        // A timer is only created when none exists or the previous one was disposed, for example
        // by a drag; otherwise the live timer is kept.
        if (disposable == null || disposable.isDisposed()) {
            io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
            Objects.requireNonNull(scheduler, "scheduler is null");
            // The first tick comes one full period after subscription, and a negative period is
            // clamped to 0. With flag 3 the period is 5000 ms, so the banner first advances 5 s
            // after the start.
            io.reactivex.Observable<Long> interval = io.reactivex.Observable.interval(Math.max(0L, period), Math.max(0L, period), intervalUnit, scheduler);

            // observeOn moves each tick to the main thread, because AutoScrollAction reads and
            // scrolls views.
            controller.autoScrollDisposable = interval.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AutoScrollAction(controller)::invoke);
            // A disposed CompositeDisposable immediately disposes anything added to it, so it is
            // replaced before the new timer is added.
            if (controller.disposables.isDisposed()) {
                controller.disposables = new io.reactivex.disposables.CompositeDisposable();
            }
            // delete removes the old, already-disposed timer without disposing it again, so dead
            // timers do not pile up in the composite.
            if (disposable != null) {
                controller.disposables.delete(disposable);
            }
            controller.disposables.add(controller.autoScrollDisposable);
        }
    }

    public final void loadNews() {
        // zip emits only when both sources succeed: the authorized URL for the package path and
        // the news list. It delivers on the main thread, and either failure goes to ErrorHandler.
        // ResultHandler treats the combined value as a Pair of the URL string and the item list.
        io.reactivex.Single resultLocal = io.reactivex.Single.zip(
                newsComponent.webRepository.authorizeWebEndpoint(new GoToWebEndpoint("/buy_membership/pt-package")),
                newsComponent.newsRepository.getNewsItems(),
                new ProxyAuthCombiner()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        );

        // RxKotlin's Single subscribeBy takes onError before onSuccess. NewsSubscribeHandler is
        // attached as a doOnSubscribe step, so it runs when this subscription starts.
        io.reactivex.disposables.Disposable result = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(resultLocal, new NewsSubscribeHandler(this)), new ErrorHandler(), new ResultHandler());

        // Same replacement rule as in startAutoScroll; otherwise the fetch would be disposed as
        // soon as it is added.
        if (disposables.isDisposed()) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        io.reactivex.disposables.CompositeDisposable compositeDisposable = disposables;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(result);
    }

    /**
     * Failure path: it only logs the error. It changes no view and, unlike the success path, does
     * not start auto-scroll.
     */
    public class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public Object invoke(Object error) {
            Throwable throwableLocal = (Throwable) error;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwableLocal, "it");
            EventBusUtils.logError(NewsHeaderViewController.this, throwableLocal, null, 2);
            return kotlin.Unit.INSTANCE;
        }

        public ErrorHandler() {
            super(1);
        }
    }

    public class ResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public Object invoke(Object result) {
            kotlin.Pair pair = (kotlin.Pair) result;
            // The page count equals the list size, so an empty list gives an indicator with zero
            // pages.
            int size = ((Collection) pair.getSecond()).size();

            InkPageIndicator indicator = getBinding().pageIndicator;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(indicator, "binding.pageIndicator");
            // The indicator takes its page count from a ViewPager, so a pager that is never
            // displayed is built around NewsPagerAdapter just to report the size. The real pages
            // live in the RecyclerView, and the scroll listener keeps the dots in step through
            // onPageSelected.
            ViewPager localViewPager = new ViewPager(context);
            NewsPagerAdapter pagerAdapter = new NewsPagerAdapter(size);
            localViewPager.setAdapter(pagerAdapter);
            indicator.setViewPager(localViewPager);
            indicator.onViewAttachedToWindow(indicator);
            indicator.onPageSelected(0);

            // Swaps the loading state for content: the indicator and list are shown and the
            // progress bar is hidden.
            DialogUtils.setVisibleOrInvisible(getBinding().pageIndicator, true);
            DialogUtils.setVisibleOrInvisible(getBinding().recyclerView, true);
            DialogUtils.setVisibleOrInvisible(getBinding().progressBar, false);

            NewsHeaderViewController controller = NewsHeaderViewController.this;
            String url = (String) pair.getFirst();
            Objects.requireNonNull(controller);
            adapter.setItems((List) pair.getSecond());

            // Started only after setItems, so the first tick sees the real item count.
            startAutoScroll(NewsHeaderViewController.this, 0L, null, 3);

            return kotlin.Unit.INSTANCE;
        }

        public ResultHandler() {
            super(1);
        }
    }

    /**
     * Binds NewsItem entries from the inherited items list into full-width cards.
     */
    public final class NewsAdapter extends ItemListAdapter {
        public final DisplayMetrics displayMetrics;

        public NewsAdapter(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "container");
            // attachToRoot is false because RecyclerView attaches holders itself; passing parent
            // still gives the inflated root its layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_news_item, parent, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
            return new NewsItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            NewsItemViewHolder holder = (NewsItemViewHolder) viewHolder;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
            ViewExtensionsKt.setSafeClickListener(holder.itemView, this);
            NewsItem newsItem = (NewsItem) items.get(position);
            // Glide loads the media URL into the image asynchronously and shows the placeholder
            // until it arrives.
            com.bumptech.glide.Glide.with(holder.imageView.getContext()).load(newsItem.getAvailableMediaUrl()).placeholder(2131231511).into(holder.imageView);
            holder.titleView.setText(newsItem.getTitle());
            holder.buttonLayout.getButton().setAllCaps(true);
            CardViewWithButtonLayout cardViewWithButtonLayout = holder.buttonLayout;
            cardViewWithButtonLayout.setButtonText(R.string.menu_news_banner_action_button_title);
            cardViewWithButtonLayout.setButtonListener(new ActionClickListener(NewsHeaderViewController.this, newsItem));
            // The card width leaves a 5% screen-width margin on each side. On a 1080 px screen the
            // margin is 54 and the width is 1080 - 108 = 972. The height is kept from the card's
            // current params.
            int margin = AppUtilsKt.roundToInt((float) this.displayMetrics.widthPixels * 0.05f);
            int screenWidth = displayMetrics.widthPixels;
            int width = screenWidth - (margin * 2);
            int height = holder.buttonLayout.getLayoutParams().height;
            // New LinearLayout params replace the old ones entirely, so only the width and height
            // carry over.
            holder.buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        }
    }

    public static final class NewsItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public final CardViewWithButtonLayout buttonLayout;

        /**
         * Looks up the three views once per holder. The casts fail if the layout's ids point to
         * views of other types.
         */
        public NewsItemViewHolder(View view) {
            super(view);
            View newsImage = view.findViewById(R.id.news_image);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newsImage, "itemView.findViewById(R.id.news_image)");
            imageView = (ImageView) newsImage;
            View newsItemTitle = view.findViewById(R.id.news_item_title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newsItemTitle, "itemView.findViewById(R.id.news_item_title)");
            titleView = (TextView) newsItemTitle;
            View rootLayout = view.findViewById(R.id.root_layout);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootLayout, "itemView.findViewById(R.id.root_layout)");
            buttonLayout = (CardViewWithButtonLayout) rootLayout;
            CardViewWithButtonLayout cardViewWithButtonLayout = buttonLayout;
            cardViewWithButtonLayout.setButtonState(-1);
        }
    }

    /** Starts the banner's auto-scroll with the defaults (every 5000 ms), as the home screen calls it on resume. */
    public final void startAutoScroll() {
        startAutoScroll(this, 0L, null, 3);
    }
}
