/*
 * Loads Compose fonts backed by local files into Android typefaces. The entry point b checks the
 * font type and asks the font's own loader to read the file. A wrong font type, a null result or
 * any thrown error is logged and sent to the fallback that resolveTypeface builds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import androidx.compose.ui.text.font.AndroidFont;

import kotlin.coroutines.Continuation;

public final class LocalFileTypefaceLoader implements AndroidFont.TypefaceLoader {
    public static final LocalFileTypefaceLoader INSTANCE = new LocalFileTypefaceLoader();

    public static Typeface resolveTypeface(AndroidFont androidFont) {
        // Below API 28 the platform default typeface is returned as is, and the font's weight and
        // style are ignored.
        if (Build.VERSION.SDK_INT < 28) {
            Typeface typeface = Typeface.DEFAULT;
            typeface.getClass();
            return typeface;
        }
        Typeface typeface2 = Typeface.DEFAULT;
        // From API 28 on, the fallback is built from the font's weight value and its italic flag.
        int weight = androidFont.a().a;
        int style = androidFont.c();
        FontStyle2.Companion.getClass();
        // The italic argument is true when style is 1 (italic) and false when style is 0 (normal).
        Typeface typefaceCreateTypeface = AndroidApi28Helper.createTypeface(weight, style == 1);
        typefaceCreateTypeface.getClass();
        return typefaceCreateTypeface;
    }

    @Override // androidx.compose.ui.text.font.AndroidFont.TypefaceLoader
    public final Object a(Context context, AndroidFont androidFont, Continuation continuation) {
        // This suspending-style entry ignores the continuation and loads synchronously through b.
        return b(context, androidFont);
    }

    @Override
    public final Typeface b(Context context, AndroidFont androidFont) {
        context.getClass();
        // Any other AndroidFont subclass has no file to load, so it goes straight to the fallback
        // after its class name is logged.
        LocalFileFont localFileFont = androidFont instanceof LocalFileFont ? (LocalFileFont) androidFont : null;
        if (localFileFont == null) {
            Log.e("[Purchases]", "Expected font to be LocalFileFont, but was " + androidFont.getClass().getSimpleName() + ". Falling back to default typeface.");
            return resolveTypeface(androidFont);
        }
        try {
            Typeface typefaceA = localFileFont.loader.load(localFileFont.file);
            return typefaceA == null ? fallbackWithReason(localFileFont, "loader returned null") : typefaceA;
        } catch (Throwable th) {
            // Catching Throwable sends errors as well as exceptions to the fallback. A throwable
            // with a null message is reported by its simple class name, for example (IOException).
            return fallbackWithReason(localFileFont, th.getMessage() != null ? th.getMessage() : th.getClass().getSimpleName());
        }
    }

    /**
     * Logs the file path together with the reason, for example Failed to load downloaded font from
     * /x/f.ttf (loader returned null), and then returns the resolveTypeface fallback.
     */
    public static Typeface fallbackWithReason(LocalFileFont androidFont, String reason) {
        final StringBuilder sb = new StringBuilder("Failed to load downloaded font from ");
        sb.append(androidFont.file.getPath());
        sb.append(" (");
        sb.append(reason);
        sb.append("). Falling back to default typeface.");
        Log.e("[Purchases]", sb.toString());
        return resolveTypeface(androidFont);
    }
}
