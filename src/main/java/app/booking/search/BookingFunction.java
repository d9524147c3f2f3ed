/*
 * Implements one RxJava Function that acts as six different mappers, each tied to a context object
 * held in target. It can keep the selected activities from a list of groups, post health data,
 * turn a packages response into an order id and item view models, fetch testimonials for an empty
 * TorreRex state, copy testimonials into that state, or pair a user with optional plus centers.
 * apply casts target and its input to the types of the current mode, so a wrong input fails with
 * ClassCastException. Modes 3 and 4 chain: mode 3 maps the fetched pair through a mode-4 function
 * built around the same state.
 */
package app.booking.search;

import app.consumers.OptionalValue;
import app.consumers.UserLoader;
import app.consumers.UserRepositoryConsumer;
import app.fitness.GoogleFitSyncManager;
import app.mappers.OptionalDataMapper;
import packages.ui.ChooseClickReference;
import packages.ui.PackageItemViewModel;
import packages.ui.PackagesViewModel;
import app.torrerex.TorreRexState;
import torrerex.TorreRexViewModel;
import app.profile.ProfileViewModel;

import com.nordaza.domain.api.model.user.Membership;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.HealthDataBody;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import com.nordaza.domain.apirx.models.packages.Packages;
import com.nordaza.domain.apirx.models.packages.PtPackage;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/* The constructor used decides which mapping apply() performs. */
public final class BookingFunction implements io.reactivex.functions.Function {
    /**
     * Context for the current mode; its runtime type must match id, for example a List of selected
     * ids for mode 0 or a TorreRexState for mode 4.
     */
    public final Object target;
    /**
     * Set only by the constructors, to a value from 0 to 5; apply sends every value that cases 0
     * to 4 don't match to the profile branch.
     */
    public final int id;

    @Override
    public final Object apply(Object obj) {
        int id = this.id;
        // Only the default branch assigns this, and it stays null unless membership, subscription
        // and product are all present.
        String globalId = null;
        switch (id) {
            case 0: {
                // Keeps only the activities whose id was selected
                List selectedActivities = (List) this.target;
                Iterable groups = (List) obj;
                // Groups are flattened first, keeping group order and then the order inside each
                // group; an activity listed in two groups is kept twice.
                ArrayList activities = new ArrayList<>();
                for (ActivityGroup group : (Iterable<ActivityGroup>) groups) {
                    kotlin.collections.CollectionsKt.addAll(activities, group.getActivities());
                }
                ArrayList selected = new ArrayList<>();
                for (Object activity : activities) {
                    // contains compares with equals, so the selected ids must be the same boxed
                    // type that getActivityId returns; with ids [3, 7], only activities whose id
                    // equals 3 or 7 are kept.
                    if (selectedActivities.contains(((Activity) activity).getActivityId())) {
                        selected.add(activity);
                    }
                }
                return selected;
            }
            case 1: {
                GoogleFitSyncManager manager = (GoogleFitSyncManager) this.target;
                HealthDataBody body = (HealthDataBody) obj;
                // The body goes unchanged to the repository of the manager's health data
                // component, and whatever postHealthData returns becomes the mapped value.
                UserRepositoryConsumer userLoader = manager.healthDataComponent;
                return userLoader.userRepository.postHealthData(body);
            }
            case 2: {
                // Pairs the order id with one item per package, or an empty list without data
                PackagesViewModel viewModel = (PackagesViewModel) this.target;
                ApiResponse response = (ApiResponse) obj;
                Packages data = (Packages) response.getData();
                kotlin.Pair result;
                if (data == null) {
                    result = null;
                } else {
                    String orderId = data.getOrderId();
                    Iterable products = data.getProducts();
                    // collectionSizeOrDefault presizes the list to the product count, or to 10
                    // when products is not a Collection.
                    ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
                    for (PtPackage ptPackage : (Iterable<PtPackage>) products) {
                        items.add(new PackageItemViewModel(ptPackage, new ChooseClickReference(viewModel)));
                    }
                    result = new kotlin.Pair<>(orderId, items);
                }
                // result is null only when the response carried no data; the fallback Pair(null,
                // EmptyList) means callers always get a Pair with a list they can iterate.
                if (result == null) {
                    kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    result = new kotlin.Pair<>(null, emptyList);
                }
                return result;
            }
            case 3: {
                // Loads testimonials only when there are no items yet
                TorreRexViewModel viewModel = (TorreRexViewModel) this.target;
                TorreRexState torreRex = (TorreRexState) obj;
                Single single;
                // A state that already has items is emitted again at once, with no request; only
                // an empty items list calls loadAuthAndTestimonials, whose pair a mode-4 function
                // then folds into this same state.
                if (!torreRex.items.isEmpty()) {
                    single = new io.reactivex.internal.operators.single.SingleJust<>(torreRex);
                } else {
                    single = viewModel.testimonialsComponent.loadAuthAndTestimonials().map(new BookingFunction(torreRex));
                }
                return single;
            }
            case 4: {
                TorreRexState torreRex = (TorreRexState) this.target;
                kotlin.Pair pair = (kotlin.Pair) obj;
                // The second value of the pair becomes testimonials and the first becomes
                // packagesUrl; the state is changed in place and returned, so the emitted object
                // is the one mode 3 received.
                List testimonials = (List) pair.getSecond();
                torreRex.testimonials = testimonials;
                torreRex.packagesUrl = (String) pair.getFirst();
                return torreRex;
            }
            default: {
                // Pairs the user with the plus centers of the subscription, if any
                ProfileViewModel viewModel = (ProfileViewModel) this.target;
                User user = (User) obj;
                io.reactivex.internal.operators.single.SingleJust userSingle = new io.reactivex.internal.operators.single.SingleJust<>(user);
                Single centersSingle;
                // Non-plus users get an empty OptionalValue so that zip can still emit; plus users
                // need a global id, reached through membership, subscription and product, any of
                // which may be null.
                if (user.isPlusSubscription()) {
                    Membership membership = user.getMembership();
                    if (membership != null) {
                        Membership.Subscription subscription = membership.getSubscription();
                        if (subscription != null) {
                            Membership.Subscription.Product product = subscription.getProduct();
                            if (product != null) {
                                globalId = product.getGlobalId();
                            }
                        }
                    }
                    // A missing link at any level makes centersSingle fail with
                    // IllegalArgumentException, and zip then fails instead of emitting the user.
                    if (globalId == null) {
                        IllegalArgumentException e = new IllegalArgumentException("User doesn't have a global id");
                        Single error = Single.error(e);
                        centersSingle = error;
                    } else {
                        UserLoader userComponent = viewModel.userComponent;
                        centersSingle = userComponent.userRepository.getPlusCenters(globalId).map(OptionalDataMapper.INSTANCE);
                    }
                } else {
                    OptionalValue empty = new OptionalValue<>(null);
                    centersSingle = new io.reactivex.internal.operators.single.SingleJust<>(empty);
                }
                // zip emits one Pair of the user and the centers value once both sources succeed;
                // userSingle succeeds at once, so the timing follows centersSingle.
                return Single.zip(userSingle, centersSingle, (u, c) -> new kotlin.Pair<>(u, c));
            }
        }
    }

    public BookingFunction(PackagesViewModel viewModel) {
        this.id = 2;
        this.target = viewModel;
    }

    public BookingFunction(TorreRexViewModel viewModel) {
        this.id = 3;
        this.target = viewModel;
    }

    public BookingFunction(TorreRexState torreRex) {
        this.id = 4;
        this.target = torreRex;
    }

    public BookingFunction(List selectedActivities) {
        this.id = 0;
        this.target = selectedActivities;
    }

    public BookingFunction(GoogleFitSyncManager manager) {
        this.id = 1;
        this.target = manager;
    }

    public BookingFunction(ProfileViewModel viewModel) {
        this.id = 5;
        this.target = viewModel;
    }
}
