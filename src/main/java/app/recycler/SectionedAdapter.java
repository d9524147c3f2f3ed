/*
 * Flattens named sections into one row list of header rows and item rows for the selectable
 * adapter. When there are two or more sections, or alwaysShowHeaders is set, each non-empty
 * section becomes a header row followed by its items. A single section shows only its items. Each
 * row's view type drives getItemViewType. SectionSpanLookup reads the adapter's rows through a
 * weak reference to mark section boundaries for spacing. Replacing the sections rebuilds every row
 * and, through setItems, clears the selection.
 */
package app.recycler;

import app.adapter.NamedList;
import app.decoration.ItemSpacingDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class SectionedAdapter<OBJECT_TYPE> extends SelectableAdapter<SectionedAdapter.Row, SelectableViewHolder> {
    /**
     * Read only inside setSections, so it must be set before the sections are given.
     */
    public boolean alwaysShowHeaders = false;
    public final List<NamedList<OBJECT_TYPE>> sections = new ArrayList<>();

    // Types
    public abstract static class Row {
        public abstract int getViewType();
    }

    public static class HeaderRow extends Row {
        public String title;

        @Override
        public int getViewType() {
            return ElementTypes.HEADER;
        }
    }
    public static class ItemRow extends Row {
        public Object value;

        @Override
        public int getViewType() {
            return ElementTypes.ITEM;
        }
    }

    public static <OBJECT_TYPE> void addSectionItems(
            List<Row> items,
            NamedList<OBJECT_TYPE> section) {
        for (OBJECT_TYPE object : section.items) {
            ItemRow row = new ItemRow();
            row.value = object;
            items.add(row);
        }
    }

    // Methods
    public void setSections(List<NamedList<OBJECT_TYPE>> sections) {
        this.sections.clear();
        this.sections.addAll(sections);
        List<Row> newItems = new ArrayList<>();
        // For example, sections A with 2 items, B with 0 and C with 1 give 5 rows: header A, two
        // items, header C, one item. B is skipped entirely. A lone empty section yields no rows.
        if (sections.size() == 0) {
            // No sections and no items
        } else if (sections.size() > 1 || alwaysShowHeaders) {
            // Sections with headers
            for (NamedList<OBJECT_TYPE> section : sections) {
                if (section.items.size() == 0) {
                    // Don't show empty sections
                    continue;
                }
                HeaderRow row = new HeaderRow();
                row.title = section.title;
                newItems.add(row);
                addSectionItems(newItems, section);
            }
        } else {
            // Single section without header
            addSectionItems(newItems, sections.get(0));
        }
        setItems(newItems);
    }

    @Override
    public final int getItemViewType(int position) {
        // Header rows report type 0 and item rows type 1, as defined in ElementTypes.
        return items.get(position).getViewType();
    }

    // Spacing support: a position is a section edge if it is a header or precedes one
    public static class SectionSpanLookup extends ItemSpacingDecoration {
        /**
         * Weak so the decoration doesn't keep the adapter alive; while it is unset, no position
         * counts as an edge.
         */
        public WeakReference<SectionedAdapter> adapterRef;

        public SectionSpanLookup(int horizontalSpacing, int verticalSpacing) {
            super(horizontalSpacing, verticalSpacing, 0);
        }

        @Override
        public boolean isSectionEdge(int position) {
            if (adapterRef != null) {
                Row row = (Row) adapterRef.get().items.get(position);
                if (row.getViewType() == ElementTypes.HEADER) {
                    return true;
                }
            }
            if (adapterRef == null) {
                return false;
            }
            return position + 1 < adapterRef.get().items.size()
                    && adapterRef.get().getItemViewType(position + 1) == ElementTypes.HEADER;
        }
    }

    private static class ElementTypes {
        static final int HEADER = 0;
        static final int ITEM = 1;
    }
}
