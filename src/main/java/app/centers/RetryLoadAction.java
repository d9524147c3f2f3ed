/*
 * Retry callback carried by ShowErrorAction after a failed center load: invoking it calls
 * loadCenter again with the same id (stored as index) and forceRefresh, so the retry keeps the
 * first attempt's map-height choice.
 */
package app.centers;

public final class RetryLoadAction extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {
    public final CenterDetailViewModel viewModel;
    public final int index;
    public final boolean forceRefresh;

    public RetryLoadAction(CenterDetailViewModel viewModel, int index, boolean forceRefresh) {
        super(0);
        this.viewModel = viewModel;
        this.index = index;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Object invoke() {
        this.viewModel.loadCenter(index, forceRefresh);
        return kotlin.Unit.INSTANCE;
    }
}
