package androidx.databinding;

/**
 * The component interface that data binding generates for an app (generated layer of data binding,
 * written here because the build has no data-binding compiler). The app's binding adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
