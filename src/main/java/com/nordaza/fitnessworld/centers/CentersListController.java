/*
 * Shows the centers as a vertical list in a RecyclerView, sorted once when the controller is
 * built. Each time the view is shown, a new CentersAdapter receives the list and a click
 * dispatcher. A spacing decoration then draws separators using the adapter's subheader positions.
 */
package com.nordaza.fitnessworld.centers;

import app.centers.CentersAdapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import app.booking.actions.CallbackDispatcher;
import app.util.DisplayUtilsKt;

import java.util.Collections;
import java.util.List;

import app.databinding.RecyclerBinding2;

import decoration.ItemSpacingDecoration;

public class CentersListController extends ViewController<RecyclerBinding2> {
    public final List<Center> centers;
    public CentersAdapter adapter;

    public CentersListController(Context context, List<Center> centers) {
        super(context);
        // Sorting uses Center's natural order and reorders the caller's list in place. This
        // controller then keeps that same list by reference.
        Collections.sort(centers);
        this.centers = centers;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_centers_list;
    }

    @Override
    public void onViewShown() {
        adapter = new CentersAdapter();
        ((RecyclerBinding2) binding).mRecycler.setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerBinding2) binding).mRecycler.setAdapter(adapter);
        adapter.setItems(this.centers);
        adapter.clickListener = new CallbackDispatcher(this);
        Object lock = androidx.core.content.ContextCompat.class;
        int separatorColor = androidx.core.content.ContextCompat.getColor(context, R.color.dark_cell_separator);
        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(0, 0, separatorColor);
        // The subheader positions are read only after setItems has given the adapter its centers.
        itemSpacingDecoration.setSubheaderPositions(adapter.subheaderPositions);
        // The float pixel value is truncated, so if 0.5 dp converts to less than one pixel, the
        // divider height becomes 0.
        itemSpacingDecoration.setDividerHeight((int) DisplayUtilsKt.dpToPxFloat(0.5f));
        ((RecyclerBinding2) binding).mRecycler.addItemDecoration(itemSpacingDecoration);
    }
}
