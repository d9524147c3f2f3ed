/*
 * Pager adapter built from an ordered map that titles each page with its key.
 */
package app.ui.base2;

import app.ui.base.BaseOverlayView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapPagerAdapter extends ViewPagerAdapter {

	public final List<String> titles = new ArrayList<>();

	public MapPagerAdapter(LinkedHashMap<String, ? extends BaseOverlayView> items) {
		// LinkedHashMap iterates in insertion order, so titles and items stay index-aligned for
		// getPageTitle.
		for (Map.Entry<String, ? extends BaseOverlayView> entry : items.entrySet()) {
			this.titles.add(entry.getKey());
			this.items.add(entry.getValue());
		}
	}

	@Override
	public CharSequence getPageTitle(int i) {
		return this.titles.get(i);
	}
}
