/*
 * Shows a list of measurements, each row a label above its value and unit, together with an action
 * button. onViewCreated creates the ResultsAdapter, attaches it with a vertical
 * LinearLayoutManager, and hands button presses to an ActionClickListener that holds this
 * controller. Rows come from the adapter's public measurements list, which starts empty.
 */
package app.bodycheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.Measurement;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import java.util.ArrayList;
import java.util.List;

import app.activity.callbacks.ActionClickListener;
import app.databinding.ActionRecyclerBinding;
import app.util.ViewExtensionsKt;
import android.view.LayoutInflater;

public class ResultsController extends ViewController<ActionRecyclerBinding> {

    /**
     * Finds the title and subtitle views once, when the row is created, so binding can set them
     * directly.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView subtitleView;

        public ResultViewHolder(View item) {
            super(item);
            titleView = item.findViewById(R.id.title);
            subtitleView = item.findViewById(R.id.subtitle);
        }
    }

    /**
     * The constructor is private, so only this controller creates the adapter, which it does in
     * onViewCreated. Row n shows measurements.get(n).
     */
    public static class ResultsAdapter extends RecyclerView.Adapter {

        public final List<Measurement> measurements = new ArrayList<>();

        private ResultsAdapter() {
        }

        @Override
        public int getItemCount() {
            return measurements.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ResultViewHolder rvh = (ResultViewHolder) holder;
            // Value and unit are joined by a single space. For example, a value string "72.5" with
            // unit "kg" becomes "72.5 kg".
            String text = String.format("%s %s", measurements.get(position).getValueAsString(), measurements.get(position).getUnit());
            rvh.titleView.setText(measurements.get(position).getLabel());
            rvh.subtitleView.setText(text);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bca_flow_result_item, parent, false);
            return new ResultViewHolder(item);
        }

    }

    /**
     * Null until onViewCreated runs.
     */
    public ResultsAdapter resultsAdapter;
    public BcaAction contentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.view_bca_flow_results;
    }

    public ResultsController(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated() {
        resultsAdapter = new ResultsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(resultsAdapter);

        // Presses on the action button go through the same safe-click helper the other flow
        // screens use, to a listener given this controller.
        ViewExtensionsKt.setSafeClickListener(binding.actionButton, new ActionClickListener(this));
    }

}
