/*
 * Shows a bottom sheet dialog whose layout binds to the fragment itself as its view model. Callers
 * set currentServices and listener before the view is created, because onCreateView reads them.
 * onCreateView turns each service into a TorreRexHintItem in the observable items list. It then
 * picks a background drawable depending on whether exactly one service is present. onCreate
 * applies a transparent bottom sheet style before any of this happens.
 */
package app.torrerex.hinttool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordaza.domain.api.model.user.CurrentServices;
import com.nordaza.fitnessworld.R;

import app.databinding.ViewModelBinding;

import decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.util.DisplayUtilsKt;

public final class TorreRexHintBottomSheet extends BottomSheetDialogFragment {

    // 12 is the data binding variable id used by the item layout
    @NonNull
    public final ItemBinding<TorreRexHintItem> itemBinding = ItemBinding.of(12, R.layout.item_pt_hint_tool);
    @NonNull
    public final ObservableArrayList<TorreRexHintItem> items = new ObservableArrayList<>();
    @NonNull
    public final SpacingItemDecoration itemDecoration = new SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL_LIST, DisplayUtilsKt.dpToPx(4));
    @NonNull
    public final ObservableField<Drawable> background = new ObservableField<>();
    @NonNull
    public final ObservableBoolean singleService = new ObservableBoolean();

    /**
     * Handed unchanged to every TorreRexHintItem; null is allowed and is passed through as null.
     */
    @Nullable
    public ClickAction listener;
    /**
     * Read only in onCreateView, so assigning it after the view exists does not rebuild items or
     * the background.
     */
    @Nullable
    public CurrentServices currentServices;

    public ViewModelBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_pt_hint_tool_bottom_sheet, container, false);
        binding.setLifecycleOwner(this);
        // Passing the fragment as the view model lets the layout read the public observable fields
        // above through this one variable.
        binding.setViewModel(this);

        ObservableArrayList<TorreRexHintItem> items = this.items;
        CurrentServices services = currentServices;
        Collection<TorreRexHintItem> mappedItems = null;
        if (services != null) {
            List<CurrentServices.TorreRexService> availableServices = services.getTorreRexCurrentServices();
            if (availableServices != null) {
                Collection<CurrentServices.TorreRexService> serviceList = availableServices;
                // The capacity is the list's own size; collectionSizeOrDefault falls back to 10
                // only for iterables that are not Collections.
                Collection<TorreRexHintItem> hintItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serviceList, 10));
                for (CurrentServices.TorreRexService it : serviceList) {
                    Context context = requireContext();
                    TorreRexHintItem item = new TorreRexHintItem(context, it, listener);
                    hintItems.add(item);
                }
                mappedItems = hintItems;
            }
        }

        // A null currentServices or a null service list leaves items empty rather than throwing.
        items.addAll((mappedItems != null) ? mappedItems : Collections.emptyList());

        List<CurrentServices.TorreRexService> currentList = currentServices != null ? currentServices.getTorreRexCurrentServices() : null;
        // Example: a list of one service sets this to true, while a null, empty or two-service
        // list sets it to false.
        singleService.set(currentList != null && 1 == currentList.size());
        // This must run after singleService.set, because it reads that flag to choose between the
        // alternative and the charcoal drawable.
        background.set(ContextCompat.getDrawable(requireContext(), singleService.get() ? R.drawable.background_window_alternative_rounded_corner : R.drawable.background_window_charcoal_rounded_corner));

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run in onCreate, before the dialog is built, for the transparent theme
        // to take effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
    }

}
