/*
 * Runnable that calls showLoading on its listener when action is 0, and hideLoading for any other
 * action value.
 */
package app.ui.base2;

public final class LoadingRunnable implements Runnable {

	public final int action;
	public final LoadingViewController.LoadingListener listener;

	public LoadingRunnable(LoadingViewController.LoadingListener listener, int action) {
		this.action = action;
		this.listener = listener;
	}

	@Override
	public final void run() {
		switch (this.action) {
			case 0:
				this.listener.showLoading();
				return;
			default:
				this.listener.hideLoading();
				return;
		}
	}
}
