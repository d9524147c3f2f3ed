package category;

import java.util.List;

/**
 * The categories of a chart, the part of them the data covers, and whether the bottom limit is
 * placed at the start of the lowest category.
 */
public class CategoryWindow {
    public final List categories;
    public final List visibleCategories;
    public final boolean anchorToStart;

    public CategoryWindow(List categories, List visibleCategories, boolean anchorToStart) {
        this.categories = categories;
        this.visibleCategories = visibleCategories;
        this.anchorToStart = anchorToStart;
    }
}
