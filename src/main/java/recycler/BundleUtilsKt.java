package recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Fills a RecyclerView from a list through an item binding (ProfileActivity's section and
 * center-region lists).
 */
public final class BundleUtilsKt {
    private BundleUtilsKt() {
    }

    /**
     * The Kotlin default-argument form: defaults bits 2-5 (value parameters counted after the receiver) leave out the layout manager, the item
     * decoration, the adapter and the nested-scrolling flag, which then take a vertical
     * LinearLayoutManager, none, a new BindingRecyclerViewAdapter and false.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setupRecyclerView(RecyclerView recyclerView, ItemBinding itemBinding, List items,
            RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration decoration,
            BindingRecyclerViewAdapter adapter, Boolean nestedScrolling, int defaults) {
        if ((defaults & 4) != 0 || layoutManager == null) {
            layoutManager = new LinearLayoutManager(recyclerView.getContext());
        }
        if ((defaults & 16) != 0 || adapter == null) {
            adapter = new BindingRecyclerViewAdapter();
        }
        recyclerView.setLayoutManager(layoutManager);
        if ((defaults & 8) == 0 && decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setNestedScrollingEnabled((defaults & 32) == 0 && Boolean.TRUE.equals(nestedScrolling));
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }
}
