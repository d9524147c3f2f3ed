/*
 * PagerAdapter over a list of BaseOverlayView items, each acting as its own page key:
 * instantiateItem shows the item and attaches its view, isViewFromObject matches by that view, and
 * destroyItem detaches it.
 */
package app.ui.base2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.BaseOverlayView;
import app.ui.base.ViewActionRunnable;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

	public final List<BaseOverlayView> items = new ArrayList<>();

	public ViewPagerAdapter() {}

	/**
	 * The context is not used, and items start empty.
	 */
	public ViewPagerAdapter(Context context) {}

	public ViewPagerAdapter(Context context, List<? extends BaseOverlayView> views) {
		items.addAll(views);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		BaseOverlayView item = (BaseOverlayView) object;
		container.removeView(item.view);
		// The view reference is cleared once detached, then a ViewActionRunnable with action 1 is
		// posted to the item's handler rather than run inline.
		item.view = null;
		item.handler.post(new ViewActionRunnable(item, 1));
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// Null objects are skipped.
		if (object == null) {
			return;
		}

		((BaseOverlayView) object).onResumed();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		BaseOverlayView item = items.get(position);

		item.show();
		container.addView(item.view);
		return item;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(((BaseOverlayView) object).view);
	}

	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
}
