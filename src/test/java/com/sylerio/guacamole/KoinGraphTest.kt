package com.sylerio.guacamole

import androidx.lifecycle.SavedStateHandle
import com.global.drm.media3.datasource.DrmDataSourceErrorHandler
import com.global.on_air_block.domain.OnAirBlock
import com.global.on_air_block.ui.OnAirBlockViewModel
import io.mockk.mockkClass
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The whole Koin graph: the app starts as it does for a user (AppStarter), and on the main screen every
 * definition of every module `Dependencies.start` loads is resolved, in its scope. A definition that
 * reads parameters gets a stand-in for each parameter it reads itself, and one that its callers hand
 * the parameters it asks Koin for gets them as those callers do ([handedIn]); any other type it asks for
 * must have a definition, so a missing one fails the test.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@OptIn(KoinInternalApi::class)
class KoinGraphTest {

    /** Definitions whose callers hand in (parametersOf) a type the definition resolves through get(). */
    private val handedIn = mapOf<KClass<*>, KClass<*>>(
        // OnAirBlockContent: koinViewModel(scope = the page's scope, parameters = { parametersOf(block) })
        OnAirBlockViewModel::class to OnAirBlock::class,
        // DrmDataSourceInteractorImpl: by inject { parametersOf(this) }, itself the listener
        DrmDataSourceErrorHandler::class to DrmDataSourceErrorHandler.Listener::class,
    )

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun everyDefinitionResolves() {
        val missing = mutableListOf<String>()
        var checked = 0
        val report = AppStarter.start(timeoutMs = 30_000, atMain = {
            val koin = GlobalContext.get()
            val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            for (definition in definitions) {
                checked++
                resolve(koin, definition)?.let { missing += "${describe(definition)}: $it" }
            }
        })
        println(report)
        println("definitions resolved: $checked, missing: ${missing.size}")
        missing.forEach { println("  $it") }
        assertTrue(report.toString(), report.reachedMain)
        assertTrue("the graph was not checked", checked > 100)
        assertTrue(missing.joinToString("\n"), missing.isEmpty())
    }

    /** The missing definition a resolution stops at, or null when it resolves. */
    private fun resolve(koin: Koin, definition: BeanDefinition<*>): String? {
        val root = koin.scopeRegistry.rootScope
        val scope = if (definition.scopeQualifier == root.scopeQualifier) root
        else koin.getOrCreateScope("graph-${definition.scopeQualifier.value}", definition.scopeQualifier)
        return try {
            val parameters = handedIn[definition.primaryType]?.let { parametersOf(standIn(it)) } ?: OwnParameters()
            scope.get<Any>(definition.primaryType, definition.qualifier) { parameters }
            null
        } catch (e: Throwable) {
            generateSequence(e) { it.cause }.firstOrNull { it is NoDefinitionFoundException }?.message
        }
    }

    private fun describe(definition: BeanDefinition<*>) =
        definition.primaryType.qualifiedName + (definition.qualifier?.let { " ($it)" } ?: "") +
            (if (definition.scopeQualifier.value == "_root_") "" else " in ${definition.scopeQualifier}")

    /**
     * Answers the parameters a definition reads itself (params.get()), with a stand-in of the type asked.
     * Koin also offers parameters to a nested get() whose type has no definition: those are refused here.
     */
    private class OwnParameters : ParametersHolder(mutableListOf(Any())) {
        override fun <T> elementAt(i: Int, clazz: KClass<*>): T = answer(clazz) as T

        override fun <T> getOrNull(clazz: KClass<*>): T? = answer(clazz) as T?

        private fun answer(clazz: KClass<*>): Any? {
            val caller = Thread.currentThread().stackTrace.drop(1).first {
                it.className != OwnParameters::class.java.name && it.className != ParametersHolder::class.java.name &&
                    !it.className.startsWith("java.lang.Thread")
            }
            if (caller.className.startsWith("org.koin.") && clazz != SavedStateHandle::class) return null
            return when (clazz) {
                String::class -> ""
                Int::class -> 0
                Long::class -> 0L
                Boolean::class -> false
                Float::class -> 0f
                Double::class -> 0.0
                else -> standIn(clazz)
            }
        }
    }
}

private fun standIn(clazz: KClass<*>): Any = clazz.java.enumConstants?.firstOrNull() ?: mockkClass(clazz, relaxed = true)
