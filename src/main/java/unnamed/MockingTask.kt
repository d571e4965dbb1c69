/*
 * Runs one of six unrelated jobs when called, chosen by kind, with target, argument and extra cast
 * to whatever that job expects. The jobs are: reloading a value through a Guava CacheLoader and
 * waiting for it; submitting a DispatchRunnable to a held executor; generating and loading a Byte
 * Buddy subclass; opening an HTTP HEAD connection with the given headers; deleting a tray item by
 * module key; and, for any other kind, building and loading a mock subclass with a delegation
 * binder. If the operands do not match the kind, the cast fails with ClassCastException inside
 * call, not at construction.
 */
package unnamed

import com.global.database.storage.RoomTrayReader
import com.global.downloads.mydownloads.RedirectRepositoryImpl
import com.google.common.cache.CacheLoader
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import net.bytebuddy.description.type.TypeDescription
import net.bytebuddy.dynamic.DynamicType
import net.bytebuddy.dynamic.loading.ClassInjector
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy
import net.bytebuddy.dynamic.loading.MultipleParentClassLoader
import net.bytebuddy.dynamic.scaffold.subclass.ConstructorStrategy
import net.bytebuddy.implementation.attribute.MethodAttributeAppender
import net.bytebuddy.implementation.bind.MethodDelegationBinder
import net.bytebuddy.implementation.bind.annotation.TargetMethodAnnotationDrivenBinder.ParameterBinder
import net.bytebuddy.utility.JavaType

/**
 * The operands are stored untyped next to a kind byte, so a single Callable type can carry all six
 * jobs.
 */
class MockingTask(
    val target: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Byte
) : Callable<Any?> {
        override fun call(): Any? {
            // Kinds 0 to 4 select fixed jobs; every other value falls through to mock-class
            // generation.
            return when (kind.toInt()) {
                // Blocks on the future returned by reload, so call either returns the reloaded
                // value or throws when get fails.
                0 -> (target as CacheLoader<Any?, Any?>).reload(argument, extra).get()
                // Returns the Future from submit without waiting for it; the wrapped runnable is
                // built with kind 2.
                1 -> (target as ExecutorHolder)
                    .executor
                    .submit(
                        DispatchRunnable(
                            argument as Callable<*>,
                            extra as com.google.firebase.concurrent.c,
                            2.toByte()
                        )
                    )
                2 -> {
            val holder = target as ByteBuddyHolder
            val type = argument as Class<*>
            val classLoader = extra as ClassLoader
            val builder = holder.byteBuddy

            // The subclass mirrors the superclass constructors using IMITATE_SUPER_CLASS_OPENING
            // and copies the class's annotations onto the new type.
            val unloaded: DynamicType.Unloaded<*> =
                builder
                    .subclass(
                        TypeDescription.ForLoadedType.of(type),
                        ConstructorStrategy.Default.IMITATE_SUPER_CLASS_OPENING
                    )
                    .annotateType(*type.annotations)
                    .let { unloadedDefinition ->
                        unloadedDefinition.make()
                    }

            // Returns the loaded Class directly from call, leaving the when expression.
            return unloaded.load(classLoader).loaded
                }
                3 -> {
            val initialUrl = target as String
            val requestHeaders = argument as Map<*, *>
            val repo = extra as RedirectRepositoryImpl

            RedirectRepositoryImpl.logger.d("Initial URL: $initialUrl")

            val connection = URL(initialUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"

            // Every header key and value must be a String, or the cast throws. A User-Agent given
            // here is replaced by the one set just below.
            for ((key, value) in requestHeaders) {
                connection.setRequestProperty(key as String, value as String)
            }

            connection.setRequestProperty("User-Agent", repo.userAgentProvider.getUserAgent())

            // Reading responseMessage makes the connection send the HEAD request, so the
            // connection returned already holds its response.
            connection.responseMessage

            connection
                }
                // Passes two string keys to the DAO and returns Unit, discarding any result the
                // DAO gives.
                4 -> { (target as RoomTrayReader)
            .trayDao
            .deleteTrayItemByModuleKey(argument as String, extra as String)
            Unit }
                else -> {
            val registry =
                target as MockKAgentRegistry
            val mockedType =
                argument as Class<*>
            val interfaces =
                extra as Array<Class<*>>
            // The loader builder is given the mocked type, its interfaces, the thread's context
            // class loader and MockMarker, and is built on MockMarker's class loader.
            val classLoadingStrategy =
                MultipleParentClassLoader.Builder()
                    .b(mockedType)
                    .b(*interfaces)
                    .a(listOf(Thread.currentThread().contextClassLoader))
                    .b(MockMarker::class.java)
                    .build(MockMarker::class.java.classLoader)

            val bindingBuilder =
                BindingBuilder(
                    MethodDelegationBinder.AmbiguityResolver.T0,
                    ParameterBinder.DEFAULTS,
                    MethodDelegationBinder.BindingResolver.Default.INSTANCE,
                    net.bytebuddy.matcher.c.b
                )
            // The registry handler's id goes into the binder that the subclass builder receives
            // below.
            val annotationBinder =
                bindingBuilder
                    .withBinder(
                        net.bytebuddy.implementation.bind.annotation.l(
                            registry.handler.id
                        )
                    ).build()

            // Subclasses the mocked type, adds the extra interfaces and copies its annotations
            // before the remaining builder steps.
            var subclass: DynamicType.Unloaded<*> =
                registry.byteBuddy
                    .subclass(
                        TypeDescription.ForLoadedType.of(
                            mockedType
                        ),
                        ConstructorStrategy.Default.IMITATE_SUPER_CLASS_OPENING
                    ).e(*interfaces)
                    .annotateType(*mockedType.annotations)
                    .h(net.bytebuddy.matcher.c.b)
                    .z(annotationBinder)
                    .q(MethodAttributeAppender.ForInstrumentedMethod.INCLUDING_RECEIVER)
                    .make()

            // When io.mockk.classdump.path is set, the path <dir>/subclass/<n> is handed to
            // subclass.H0, where n is a new counter value each time (3 on the third dump). Any
            // exception is only logged, and class creation continues.
            try {
                System.getProperty("io.mockk.classdump.path")?.let { dirName ->
                    val instanceCounter =
                        MockKAgentRegistry.instanceCounter.incrementAndGet().toString()
                    val dir =
                        File(File(dirName, "subclass"), instanceCounter)
                    subclass.H0(dir)
                }
            } catch (ex: Exception) {
                registry.logger.warn("Failed to save file to a dump", ex)
            }

            // Types under java. or javax., and runtimes without module support or without the
            // cached lookup handles, use injection when reflective injection is available and a
            // wrapper loader otherwise, both with the mocked type's protection domain. All other
            // types use a strategy built from a private lookup into the mocked type.
            val strategy: ClassLoadingStrategy<ClassLoader> =
                if (mockedType.name.startsWith("java.") ||
                    mockedType
                        .name
                        .startsWith("javax.") ||
                    !JavaType.MODULE
                        .isAvailable ||
                    MethodHandleCache.privateLookupIn == null ||
                    MethodHandleCache.lookup == null
                ) {
                    if (ClassInjector.UsingReflection.f
                            .isAvailable
                    ) {
                        ClassLoadingStrategy.Default.INJECTION.with(
                            mockedType
                                .protectionDomain
                        )
                    } else {
                        ClassLoadingStrategy.Default.WRAPPER.with(
                            mockedType
                                .protectionDomain
                        )
                    }
                } else {
                    try {
                        net.bytebuddy.dynamic.loading.z.a(
                            MethodHandleCache.privateLookupIn!!
                                .invoke(
                                    null,
                                    mockedType,
                                    MethodHandleCache.lookup
                                )
                        )
                    } catch (e: InvocationTargetException) {
                        // Both reflective failures are reported with the same message; if the
                        // helper returns normally, call yields null instead of a class.
                        throwIllegalStateWithCause(
                            "Failed to invoke 'privateLookupIn' method from java.lang.invoke.MethodHandles\$Lookup.",
                            e
                        )
                        return null
                    } catch (e: IllegalAccessException) {
                        throwIllegalStateWithCause(
                            "Failed to invoke 'privateLookupIn' method from java.lang.invoke.MethodHandles\$Lookup.",
                            e
                        )
                        return null
                    }
                }

            // Loads the generated class through the multi-parent loader with the chosen strategy
            // and returns it.
            val result = subclass
                .load(classLoadingStrategy, strategy)
                .loaded
            result
                }
            }
        }
    }
