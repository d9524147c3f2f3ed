/*
 * Supplies ChallengeListViewModel instances for injection. Holder.instance is one provider,
 * created lazily when Holder is first used, but get builds a new view model on every call.
 */
package app.challenges;

import javax.inject.Provider;

public final class ChallengeListViewModelProvider implements Provider {

    public static final class Holder {
        public static final ChallengeListViewModelProvider instance = new ChallengeListViewModelProvider();
    }

    @Override
    public Object get() {
        return new ChallengeListViewModel();
    }
}
