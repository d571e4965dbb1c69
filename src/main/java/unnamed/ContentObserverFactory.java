/*
 * Acts as a Function that ignores its input and builds a new measurement t0 from the stored
 * resolver, uri and callback on each apply.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.function.Function;

public final class ContentObserverFactory implements Function {
    public final ContentResolver resolver;

    public final Uri uri;

    public final Runnable callback;

    public ContentObserverFactory(ContentResolver resolver, Uri uri, Runnable callback) {
        this.resolver = resolver;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object object) {
        // The cast still throws ClassCastException when the argument is not a Uri.
        Uri u = (Uri) object;
        // The captured uri is used, not the argument.
        return new com.google.android.gms.internal.measurement.t0(resolver, uri, callback);
    }
}
