package capacity;

import com.nordaza.domain.api.model.center.CenterCapacity;
import com.nordaza.fitnessworld.R;

/**
 * Colours for a center's live occupancy.
 */
public final class CapacityExtensionsKt {
    private CapacityExtensionsKt() {
    }

    /**
     * The colour resource of the capacity's status ("low", "medium" or "high"), or null for any
     * other status.
     */
    public static Integer currentCapacity(CenterCapacity capacity) {
        switch (capacity.getStatus()) {
            case CenterCapacity.STATUS_LOW:
                return R.color.capacity_low;
            case CenterCapacity.STATUS_MEDIUM:
                return R.color.capacity_medium;
            case CenterCapacity.STATUS_HIGH:
                return R.color.capacity_high;
            default:
                return null;
        }
    }
}
