package com.global.guacamole.mvi3

import com.global.guacamole.navigation.INavigator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.reflect.KClass

class Effects<T : Any>(private val source: Observable<T>,
                 @Suppress("unused") private val type: KClass<*>)
    : KoinComponent {

    /**
     * Resolved once, on the first effect, under a lock.
     */
    private val navigator: INavigator by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Runs navigatorFunc for every item; ignoreElements leaves only completion or error, so no
     * items leak into a stream this is merged into.
     */
    fun navigation(navigatorFunc: (INavigator, T) -> Unit): Completable =
        source.doOnNext { item -> navigatorFunc(navigator, item) }.ignoreElements()
}
