package di

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The Koin the app started (Dependencies.start). */
fun koinInstance(): Koin = GlobalContext.get()
