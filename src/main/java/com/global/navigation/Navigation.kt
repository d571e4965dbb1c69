package com.global.navigation

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.navigation.INavigator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * The link that [item] opens. An in-app link (a subclass of [Link]) is already that link, unless a
 * [LinkMapper] is registered under the name of its class (a block's "AdditionalLink"); any other
 * item, a plain BFF link included, goes through the [LinkMapper] registered under the name of its
 * type, e.g. "LayoutLinkInfo". Null when the mapper gives no link.
 */
inline fun <reified T : Any> linkFor(item: T): Link? =
    if (item is Link && item.javaClass != Link::class.java &&
        GlobalContext.get().getOrNull<LinkMapper<T>>(named(item.javaClass.simpleName)) == null
    ) {
        item
    } else {
        GlobalContext.get().get<LinkMapper<T>>(
            named(
                if (item is Link && item.javaClass != Link::class.java) item.javaClass.simpleName
                else T::class.java.simpleName
            )
        ).map(item)
    }

/**
 * Opens the link each item stands for, on the main thread, and emits the links opened. An item
 * that cannot be mapped to a link is dropped, so one bad item does not end the stream.
 */
inline fun <reified T : Any> Observable<T>.withNavigation(navigator: INavigator): Observable<Link> =
    flatMapMaybe { item -> Maybe.fromCallable<Link> { linkFor(item) }.onErrorComplete() }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { link -> navigator.navigate(link) }

/**
 * Opens the link [item] stands for; nothing happens when it maps to no link.
 */
inline fun <reified T : Any> navigateToItem(navigator: INavigator, item: T) {
    linkFor(item)?.let { navigator.navigate(it) }
}
