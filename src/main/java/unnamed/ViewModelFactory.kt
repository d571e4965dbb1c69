/*
 * Factory that ignores the requested modelClass and always resolves the configured viewModelClass
 * from koinContext. The optional qualifier, parameters factory and creation extras are passed
 * along with that request.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier

/**
 * Helper for Koin ViewModel Factory
 */
public class ViewModelFactory(
    private val viewModelClass: KClass<out BaseViewModel>,
    private val koinContext: DependencyScope,
    private val qualifier: Qualifier? = null,
    private val parametersFactory: (() -> ViewModelParameters)? = null,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // A new context is built for each create call, so each request gets the current extras.
        val ctx = CreationContext(parametersFactory, extras)
        // The unchecked cast assumes the requested T matches viewModelClass; a mismatch fails only
        // where the result is used.
        return koinContext.resolve(ctx, viewModelClass, qualifier) as T
    }
}
