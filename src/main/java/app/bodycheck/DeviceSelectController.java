/*
 * Lists device sightings in a vertical RecyclerView so that one can be picked. onViewCreated
 * builds a DeviceAdapter, routes its item clicks to a DispatchAdapter wrapping this controller,
 * and attaches the adapter with a LinearLayoutManager. deviceAdapter.devices starts empty, so no
 * rows appear until entries are added to it. Each row shows the device's name, or a localized
 * unknown label when that name is null.
 */
package app.bodycheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickableAdapter;
import bluetooth.DeviceSighting;
import app.databinding.RecyclerBaseBinding;
import app.dispatch3.DispatchAdapter;
import app.util.ViewExtensionsKt;
import android.view.LayoutInflater;

public class DeviceSelectController extends ViewController<RecyclerBaseBinding> {

    public interface DeviceSelectListener {
    }

    /**
     * Looks up the row's title TextView once, when the row is created, so binding does not search
     * the view tree each time.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public DeviceViewHolder(View item) {
            super(item);
            nameView = item.findViewById(R.id.title_view);
        }
    }

    /**
     * Rows mirror the public devices list by index: position n shows devices.get(n), and
     * getItemCount is that list's size.
     */
    public static class DeviceAdapter extends ClickableAdapter {

        public final List<DeviceSighting> devices = new ArrayList<>();

        @Override
        public int getItemCount() {
            return devices.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DeviceViewHolder dvh = (DeviceViewHolder) holder;
            // The click listener is set again on every bind because recycled rows are reused for
            // other positions. The adapter itself is passed as the listener.
            ViewExtensionsKt.setSafeClickListener(dvh.itemView, this);
            CharSequence name = devices.get(position).device.getName();
            // A null name falls back to the general unknown string, read from the row's own
            // resources.
            dvh.nameView.setText(name != null ? name : dvh.nameView.getContext().getResources().getText(R.string.general_unknown));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bca_flow_device_item, parent, false);
            return new DeviceViewHolder(item);
        }

    }

    /**
     * Created in onViewCreated, so it is null until the view exists.
     */
    public DeviceAdapter deviceAdapter;
    public DeviceSelectListener deviceListener;

    public DeviceSelectController(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_bca_flow_select_device;
    }

    @Override
    public void onViewCreated() {
        deviceAdapter = new DeviceAdapter();
        deviceAdapter.clickListener = new DispatchAdapter(this);
        // Without a layout manager, RecyclerView lays out no rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setAdapter(deviceAdapter);
    }
}
