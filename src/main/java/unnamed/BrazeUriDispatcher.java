/*
 * Defers one of several static Braze helpers that take a Uri until invoke is called, then returns
 * that helper's result. The byte given at construction picks the helper, and the stored Uri is
 * passed to it unchanged.
 */
package unnamed;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

public final class BrazeUriDispatcher implements Function0 {
    public final Uri uri;
    /**
     * Selects the helper for invoke: values 0 to 8 pick a specific helper, and any other value
     * runs UriAction.i.
     */
    public final byte $$arity;

    public BrazeUriDispatcher(Uri uri, byte b) {
        this.$$arity = b;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        byte b = this.$$arity;
        Uri uri = this.uri;
        switch (b) {
            case 0:
                return BrazeActionParser.g(uri);
            case 1:
                return BrazeActionParser.f(uri);
            case 2:
                return BrazeActionParser.i(uri);
            case 3:
                return BrazeImageUtils.k(uri);
            case 4:
                return BrazeImageUtils.c(uri);
            case 5:
                return BrazeImageUtils.i(uri);
            case 6:
                return BrazeWebViewClient.b(uri);
            case 7:
                return BrazeWebViewClient.g(uri);
            case 8:
                return DefaultBrazeImageLoader.g(uri);
            // Negative bytes and bytes above 8 both land here.
            default:
                return UriAction.i(uri);
        }
    }
}
