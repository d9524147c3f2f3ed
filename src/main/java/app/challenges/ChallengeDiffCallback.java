/*
 * Tells DiffUtil which entries of the challenge list match when the list is replaced. Both checks
 * treat any two AlwaysEqualItem entries as equal and compare two ChallengeItem entries by their
 * Challenge with Objects.equals. Any other pairing, such as the header against a challenge row,
 * counts as different.
 */
package app.challenges;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class ChallengeDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        // The casts assume every list entry is a ViewModel; any other object throws
        // ClassCastException here.
        ViewModel oldItem = (ViewModel) oldObject;
        ViewModel newItem = (ViewModel) newObject;
        if ((oldItem instanceof AlwaysEqualItem) && (newItem instanceof AlwaysEqualItem)) {
            return true;
        }
        if ((oldItem instanceof ChallengeItem) && (newItem instanceof ChallengeItem)) {
            return Objects.equals(((ChallengeItem) oldItem).challenge, ((ChallengeItem) newItem).challenge);
        } else {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        // This uses the same rule as areItemsTheSame. A challenge whose value changed therefore
        // fails the item check first, so DiffUtil treats it as a removal and an insertion rather
        // than as an update in place.
        ViewModel oldItem = (ViewModel) oldObject;
        ViewModel newItem = (ViewModel) newObject;
        if ((oldItem instanceof AlwaysEqualItem) && (newItem instanceof AlwaysEqualItem)) {
            return true;
        }
        if ((oldItem instanceof ChallengeItem) && (newItem instanceof ChallengeItem)) {
            return Objects.equals(((ChallengeItem) oldItem).challenge, ((ChallengeItem) newItem).challenge);
        } else {
            return false;
        }
    }
}
