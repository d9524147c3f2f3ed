/*
 * View controller that lets code on any thread ask a LoadingListener to show or hide loading,
 * posting each request to the main thread.
 */
package app.ui.base2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.activities.support.ViewController;

public class LoadingViewController<T extends ViewDataBinding> extends ViewController<T> implements LoadingHost {

	/**
	 * Bound to the main looper, so listener calls always run on the UI thread, whichever thread
	 * dispatches them.
	 */
	public final Handler handler2 = new Handler(Looper.getMainLooper());
	public LoadingListener loadingListener;

	public LoadingViewController(Context context) {
		super(context);
	}

	@Override
	public void reset() {}

	/** The layout that a subclass names through getExtraOffset() (0 for none): ViewController.createView inflates it. */
	@Override
	public int getLayoutId() {
		return getExtraOffset();
	}

	public void dispatchShowLoading() {
		// The listener is read once here; with none set, the request is dropped rather than
		// queued.
		LoadingListener listener = this.loadingListener;
		if (listener == null) {
			return;
		}
		this.handler2.post(new LoadingRunnable(listener, 0));
	}

	public void dispatchHideLoading() {
		LoadingListener listener = this.loadingListener;
		if (listener == null) {
			return;
		}
		this.handler2.post(new LoadingRunnable(listener, 1));
	}

	public interface LoadingListener {
		void hideLoading();

		void showLoading();
	}
}
