/*
 * Writes a JSON list of centers into a PreferencesStore and reads it back through
 * PreferenceStringSource and StoredValueMapper. The test checks the decoded list, that a key with
 * no value gives null, and that a second store given another name reads the same data.
 */
package preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordaza.domain.api.model.center.Center;

import io.reactivex.Single;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoredCentersTest {
    private List<Center> read(PreferencesStore store, String key) {
        Single<String> stored = Single.create(new PreferenceStringSource<String>(store, key));
        // StoredValueMapper turns the stored string into a list of Center using
        // CenterListTypeToken's type. blockingGet on the resulting Maybe returns null when it
        // completes empty, which is how a missing key shows up.
        return (List<Center>) stored.flatMapMaybe(new StoredValueMapper<Object, List<Center>>(null, store, new CenterListTypeToken().getType()))
                .blockingGet();
    }

    @Test
    public void cachedCenterListIsDecodedAndAMissingKeyGivesNothing() {
        PreferencesStore store = new PreferencesStore(RuntimeEnvironment.getApplication(), "ignored", 2) { };
        store.putString("class_centers", "[{\"cid\":12,\"name\":\"Harbour\"},{\"cid\":7,\"name\":\"Park\"}]");

        List<Center> centers = read(store, "class_centers");
        assertEquals(2, centers.size());
        assertEquals(12, centers.get(0).getCid());
        // A key with no stored value gives null, not an empty list.
        assertTrue(read(store, "personal_training_centers") == null);
        // Every store shares one file, whatever name it is given.
        assertEquals(2, read(new PreferencesStore(RuntimeEnvironment.getApplication(), "other", 2) { }, "class_centers").size());
    }
}
