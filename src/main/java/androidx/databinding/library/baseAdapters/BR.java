package androidx.databinding.library.baseAdapters;

/**
 * Binding variable ids of the data-binding adapters library (generated layer of data binding; the
 * library's own layouts declare no variables, so only _all is here).
 */
public class BR {
  public static final int _all = 0;
}
