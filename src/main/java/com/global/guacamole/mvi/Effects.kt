/*
 * Wraps a stream of values of type T so a side-effect block can act on each one through an
 * injected INavigator. navigation runs the block on every item of the source inside publish and
 * returns only the stream's completion or error as a Completable.
 */
package com.global.guacamole.mvi

import com.global.guacamole.navigation.INavigator
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

class Effects<T : Any>(private val source: Observable<T>,
                       @Suppress("unused") private val type: KClass<*>)
    : KoinComponent {

    /**
     * Resolved from Koin on the first navigated value rather than at construction.
     */
    private val navigator: Lazy<INavigator> = inject<INavigator>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val subject: PublishSubject<T> = PublishSubject.create()
    @Suppress("unused")
    private val throttledEffects = subject
            .hide()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .publish()
            .autoConnect(0)

    fun navigation(navigatorFunc: INavigator.(T) -> Unit): Completable {
        return source.publish {
            it.doOnNext { effect -> navigator.value.navigatorFunc(effect) }
        }.ignoreElements()
    }
}
