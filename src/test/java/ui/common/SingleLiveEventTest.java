/*
 * Checks that SingleLiveEvent hands each event to only one of its observers and does not replay
 * delivered events to an observer that subscribes later.
 */
package ui.common;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {
    @Test
    public void eachPostedEventReachesOneObserverOnce() {
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SingleLiveEvent<Event> bus = new SingleLiveEvent<>();
        List<Event> first = new ArrayList<>();
        List<Event> second = new ArrayList<>();
        bus.observe(owner, first::add);
        bus.observe(owner, second::add);

        bus.post(new FlagAction(true));
        bus.setValue(CloseAction.instance);

        assertEquals(2, first.size() + second.size());
        // Whichever observer received the events received both, in order, so index 1 holds the
        // value set second.
        assertEquals(CloseAction.instance, (first.isEmpty() ? second : first).get(1));
        // An observer that comes later does not get an event that was already delivered.
        List<Event> late = new ArrayList<>();
        bus.observe(owner, late::add);
        assertEquals(0, late.size());
    }
}
