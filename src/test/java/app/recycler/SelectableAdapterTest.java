/*
 * Checks that RecyclerView's public bindViewHolder reaches a SelectableAdapter subclass's typed
 * onBindViewHolder, and that the base class's bind marks a row selected from selectedPositions;
 * Rows calls super and then sets the text, so both effects show on one holder.
 */
package app.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * RecyclerView binds a selectable row through the subclass's typed onBindViewHolder (as the
 * feedback, weekday and center adapters write it), and the row shows its selection.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectableAdapterTest {

    static final class Holder extends SelectableViewHolder {
        Holder() {
            // The item view is a bare TextView, so the bound text and the selected state can be
            // read from it directly.
            super(new TextView(RuntimeEnvironment.getApplication()));
        }
    }

    static final class Rows extends SelectableAdapter<String, Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder();
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // super runs first so the base adapter's selection step is kept; without it isSelected
            // would stay false.
            super.onBindViewHolder(holder, position);
            ((TextView) holder.itemView).setText(items.get(position));
        }
    }

    @Test
    public void rowsAreBoundByTheSubclassAndShowTheirSelection() {
        Rows adapter = new Rows();
        adapter.items.add("Monday");
        // Position 0 is the only item and is also marked selected.
        adapter.selectedPositions.add(0);
        Holder holder = adapter.onCreateViewHolder(null, 0);
        // The public RecyclerView entry is called rather than onBindViewHolder, so the test covers
        // the dispatch to the subclass's typed override.
        adapter.bindViewHolder(holder, 0);
        assertEquals("Monday", ((TextView) holder.itemView).getText().toString());
        assertTrue(holder.itemView.isSelected());
    }
}
