package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation3.runtime.result.ResultEventBus

/**
 * The result bus the screens of the navigation graph share: a screen sends its result into it, the
 * screen below collects it (one bus for the whole graph unless a host provides another).
 */
val LocalEventEmitter = staticCompositionLocalOf { ResultEventBus() }

/** The screen's result bus. */
@Composable
fun rememberResultBus(): ResultEventBus = LocalEventEmitter.current
