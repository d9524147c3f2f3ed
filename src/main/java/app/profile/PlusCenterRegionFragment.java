package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordaza.domain.api.model.center.PlusCenter;
import com.nordaza.domain.api.model.center.PlusCenterRegion;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;

import app.databinding.RecyclerListBinding;
import app.list.ExerciseSummary;
import app.util.BundleUtilsKt;
import kotlin.collections.CollectionsKt;

/**
 * Bottom sheet listing the Plus centers of one region, which is read from the
 * "extra_plus_center_region" argument.
 */
public final class PlusCenterRegionFragment extends BottomSheetDialogFragment {
	//
	//	Configuration
	//

	public static final int styleCode = BottomSheetDialogFragment.STYLE_NORMAL;

	//
	//	Bindings
	//

	public RecyclerListBinding binding;

	//
	//	Life cycle hooks
	//

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(styleCode, R.style.BottomSheetCornerTopDialogThemeWhite);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent; the returned root is attached by the fragment framework.
		binding = DataBindingUtil.inflate(inflater, R.layout.view_profile_plus_centers_region, null, false);
		PlusCenterRegion region = requireArguments().getParcelable("extra_plus_center_region");
		// fails fast when the region argument is missing
		region.getClass();
		binding.emptyText.setText(region.getRegion());
		ExerciseSummary itemConfig = ExerciseSummary.create(17, R.layout.item_profile_plus_center);
		Iterable<PlusCenter> centers = region.getCenters();
		// Sized to the number of centers when the iterable is a Collection, otherwise to 10.
		ArrayList<PlusCenterItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(centers, 10));
		for (PlusCenter center : centers) {
			// Each item gets its own handler bound to this fragment, so a click opens the details
			// from this fragment's context.
			items.add(new PlusCenterItem(center, new PlusCenterClickHandler(this)));
		}
		BundleUtilsKt.bindList(
				binding.recyclerView,
				itemConfig,
				items,
				null, null, null, null, 60
		);
		return binding.getRoot();
	}
}
