/*
 * A view model that equals every object, including null, and always hashes to 0.
 */
package app.challenges;

import app.dialog.BaseViewModel;

public final class AlwaysEqualItem extends BaseViewModel {
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return true;
    }
}
