/*
 * Builds ViewModels for a ViewModelProvider by looking up an injected Provider keyed by class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class MapViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        // An exact key match comes first; otherwise the first registered key that is a subtype of
        // modelClass is used, and an unknown class throws.
        val creator = creators[modelClass]
            ?: creators.entries.find { modelClass.isAssignableFrom(it.key); }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Any failure in the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
