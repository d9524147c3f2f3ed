package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates (generated layer of data binding, written here
 * because the build has no data-binding compiler). It hands DataBindingUtil the app's mapper,
 * com.nordaza.fitnessworld.DataBinderMapperImpl, and through it the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.nordaza.fitnessworld");
  }
}
