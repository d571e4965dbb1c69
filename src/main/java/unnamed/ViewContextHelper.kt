package unnamed

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory

/** Sets up a new route button for its context, as the Cast framework sets up its buttons. */
object ViewContextHelper {
    @JvmStatic
    fun prepare(context: Context, button: MediaRouteButton) {
        CastButtonFactory.setUpMediaRouteButton(context, button)
    }
}
