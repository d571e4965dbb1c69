package unnamed

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * The body Koin's `factory { }` DSL inlines, which R8 outlined: wraps the definition in a factory
 * (a new instance on every lookup) and indexes it under its primary type in the module.
 */
object FactoryRegistration {

    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun <T> register(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }
}
