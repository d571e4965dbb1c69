/*
 * Loads a drawable resource on a background thread for the controller and caches its constant
 * state in the static map `p` of the controller's class, keyed by resource id. The background step
 * loads only when nothing is cached for the id. Both completion paths store a loaded result in the
 * cache and clear the controller's `g`. On normal completion, a drawable taken from the load or
 * the cache is passed to `setRemoteIndicatorDrawableInternal`.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

public final class RemoteIconLoadTask extends AsyncTask {

    public final androidx.mediarouter.app.g controller;

    public final int resourceId;

    public final Context context;

    public RemoteIconLoadTask(androidx.mediarouter.app.g
                               controller, int
                               resourceId, Context context) {
        super();
        this.controller = controller;
        this.resourceId = resourceId;
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Void[] voids = ((Void[]) params);
        // With an entry already cached, this returns null, and onPostExecute then builds the
        // drawable from the cache.
        if ((Drawable.ConstantState) androidx.mediarouter.app.g.p.get(this.resourceId) == null) {
            return SnapshotUtils.loadDrawable(this.context, this.resourceId);
        }
        return null;
    }

    @Override
    public final void onCancelled(Object result) {
        Drawable drawable = ((Drawable) result);
        if (drawable != null) {
            // A drawable that loaded before cancellation is still cached for later tasks.
            androidx.mediarouter.app.g.p.put(this.resourceId, drawable.getConstantState());
        }
        androidx.mediarouter.app.g controller = this.controller;
        // `g` is cleared whether or not anything loaded.
        controller.g = null;
    }

    @Override
    public final void onPostExecute(Object result) {
        Drawable drawable = ((Drawable) result);
        androidx.mediarouter.app.g controller = this.controller;
        if (drawable != null) {
            androidx.mediarouter.app.g.p.put(this.resourceId, drawable.getConstantState());
            controller.g = null;
        } else {
            // Fall back to a drawable cached by an earlier load
            Drawable.ConstantState state = (Drawable.ConstantState) androidx.mediarouter.app.g.p.get(this.resourceId);
            if (state != null) {
                drawable = state.newDrawable();
            }
            controller.g = null;
        }
        // Can pass null when the load returned nothing and no cached state exists.
        controller.setRemoteIndicatorDrawableInternal(drawable);
    }
}
