package koin

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The Koin container the app started (Dependencies.start starts the global one), for objects that
 * resolve through it instead of Koin's default lookup.
 */
object KoinContextHolder {
    fun koin(): Koin = GlobalContext.get()
}
