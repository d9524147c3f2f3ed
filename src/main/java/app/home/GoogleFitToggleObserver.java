/*
 * Backs HomeMenuViewModel's workout-access flag as an observable delegate. It asks the view model
 * to rebuild its menu rows only when the flag's value really flips.
 */
package app.home;

public final class GoogleFitToggleObserver
extends kotlin.properties.ObservableProperty {
    public final Object value;
    public final HomeMenuViewModel viewModel;

    public GoogleFitToggleObserver(Object value, Object initialValue, HomeMenuViewModel homeMenuViewModel) {
        super(initialValue);
        this.value = value;
        this.viewModel = homeMenuViewModel;
    }

    // Rebuilds the menu whenever the workout access flag changes
    @Override
    public void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        // Both values are unboxed, so a null old or new value throws here. Assigning the same
        // value again skips the rebuild.
        if (((Boolean) newValue).booleanValue() != ((Boolean) oldValue).booleanValue()) {
            this.viewModel.rebuildItems();
        }
    }
}
