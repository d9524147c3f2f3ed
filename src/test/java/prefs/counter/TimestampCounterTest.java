/*
 * Tests TimestampCounter's per-key event counts against limit objects and plain numbers. Each test
 * first replaces the counter's four static fields, because static state outlives a single test in
 * the JVM. Tests then record events by key and check them with checkWith or isWithinLimit, and one
 * test swaps the timestamp map mid-test to read the records back.
 */
package prefs.counter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rules.CountRule;

@RunWith(RobolectricTestRunner.class)
public class TimestampCounterTest {
    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // These store names match the map rebuilt in the first test, so that rebuild reads the
        // records written here.
        TimestampCounter.persistedTimestamps = new PersistedTimestampMap(context, "TagLastSeenMap");
        TimestampCounter.persistedKeys = new PersistedKeySet(context, "ToDoSet");
        TimestampCounter.recentKeys = new ArrayList<>();
        // Undoes the Long.MAX_VALUE that the hint test sets, which would otherwise change what
        // later tests count.
        TimestampCounter.sinceTimestamp = -1;
    }

    @Test
    public void ratePromptThresholdNeedsMoreBookingsThanTheLimit() {
        assertFalse(TimestampCounter.checkWith("booked_class_pt", CounterFactory.create(1)));
        TimestampCounter.recordEvent("booked_class_pt");
        assertFalse(TimestampCounter.checkWith("booked_class_pt", CounterFactory.create(1)));
        TimestampCounter.recordEvent("booked_class_pt");
        // The limit-1 check is false after zero recordings and after one, and turns true only
        // after the second.
        assertTrue(TimestampCounter.checkWith("booked_class_pt", CounterFactory.create(1)));
        // Recorded events survive a restart: a new map reads them back from the preferences.
        TimestampCounter.persistedTimestamps = new PersistedTimestampMap(RuntimeEnvironment.getApplication(), "TagLastSeenMap");
        assertTrue(TimestampCounter.checkWith("booked_class_pt", CounterFactory.create(1)));
    }

    @Test
    public void hintCountsOnlyEventsSinceTheLastUpdateOrThisSession() {
        TimestampCounter.recordEvent("completion_button_reminder");
        assertTrue(TimestampCounter.isWithinLimit(1, "completion_button_reminder"));
        assertTrue(TimestampCounter.isWithinLimit(2, "completion_button_reminder"));

        // Moves the cut-off past every recording and forgets this session's keys, so the one event
        // recorded above counts under neither; after that only a limit of 0 is reported within.
        TimestampCounter.sinceTimestamp = Long.MAX_VALUE;
        TimestampCounter.recentKeys.clear();
        assertFalse(TimestampCounter.isWithinLimit(1, "completion_button_reminder"));
        assertFalse(TimestampCounter.isWithinLimit(2, "completion_button_reminder"));
        assertTrue(TimestampCounter.isWithinLimit(0, "completion_button_reminder"));
    }

    @Test
    public void videoHintShowsWhileSeenFewerTimesThanTheLimit() {
        TimestampCounter.recordEvent("show_video_hint");
        TimestampCounter.recordEvent("show_video_hint");
        assertTrue(TimestampCounter.checkWith("show_video_hint", new CountRule(3, 3)));
        TimestampCounter.recordEvent("show_video_hint");
        assertFalse(TimestampCounter.checkWith("show_video_hint", new CountRule(3, 3)));
    }
}
