package app.ui.base2;

/** A view controller whose loading state can be put back to its start (LoadingViewController). */
public interface LoadingHost {
	void reset();
}
