package app.profile;

import com.nordaza.domain.api.model.user.Membership;
import com.nordaza.domain.api.model.user.User;

import app.consumers.OptionalValue;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * The profile's load step after the user: the Plus center regions of the user's membership
 * product (user/plus centers by its global id), paired with the user. A user without a product
 * global id gets an empty OptionalValue and no request.
 */
public final class ProfileRegionsFunction implements Function<User, SingleSource<Pair<User, OptionalValue>>> {
    public final ProfileViewModel viewModel;

    public ProfileRegionsFunction(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public SingleSource<Pair<User, OptionalValue>> apply(User user) {
        String globalId = null;
        Membership membership = user.getMembership();
        if (membership != null && membership.getSubscription() != null
                && membership.getSubscription().getProduct() != null) {
            globalId = membership.getSubscription().getProduct().getGlobalId();
        }
        if (globalId == null) {
            return Single.just(new Pair<>(user, new OptionalValue(null)));
        }
        return viewModel.userComponent.userRepository.getPlusCenters(globalId)
                .map(response -> new Pair<>(user, new OptionalValue(response.getData())));
    }
}
