/*
 * Supplies fallback values for no-argument callbacks, chosen by a kind byte fixed at construction.
 * Kinds 0 to 10 and 13 report a missing provider under a fixed name and never return normally, and
 * kind 14 fails with an unexpected-call message. Kinds 11 and 12 yield null, kinds 15, 16 and 28
 * yield Unit.a, and kind 17 yields 1.0f. The rest forward to static calls on content-card and
 * coordinator classes.
 */
package unnamed;

import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.sourcepoint.mobile_core.Coordinator;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultLocalProvider implements Function0 {
    /**
     * Any value outside 0 to 28 falls to the default branch, so an unexpected kind still returns
     * Coordinator.a() instead of failing.
     */
    public final byte kind;

    public DefaultLocalProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CompositionLocalFailures.reportMissingProvider("LocalClipboardManager");
                // The throw only ends the branch for the compiler. Should the report call return,
                // throw null raises a NullPointerException, so this case never yields a value.
                throw null;
            case 1:
                CompositionLocalFailures.reportMissingProvider("LocalClipboard");
                throw null;
            case 2:
                CompositionLocalFailures.reportMissingProvider("LocalFontFamilyResolver");
                throw null;
            case 3:
                CompositionLocalFailures.reportMissingProvider("LocalGraphicsContext");
                throw null;
            case 4:
                CompositionLocalFailures.reportMissingProvider("LocalDensity");
                throw null;
            case 5:
                CompositionLocalFailures.reportMissingProvider("LocalFocusManager");
                throw null;
            case 6:
                CompositionLocalFailures.reportMissingProvider("LocalFontLoader");
                throw null;
            case 7:
                CompositionLocalFailures.reportMissingProvider("LocalHapticFeedback");
                throw null;
            case 8:
                CompositionLocalFailures.reportMissingProvider("LocalInputManager");
                throw null;
            case 9:
                CompositionLocalFailures.reportMissingProvider("LocalLayoutDirection");
                throw null;
            case 10:
                CompositionLocalFailures.reportMissingProvider("LocalProvidableLocaleList");
                throw null;
            case 11:
            // These two kinds share one branch and return null, so callers get neither a default
            // nor a failure.
            case 12:
                return null;
            case 13:
                CompositionLocalFailures.reportMissingProvider("LocalTextToolbar");
                throw null;
            case 14:
                androidx.compose.runtime.a_2.b("Unexpected call to default provider");
                // The explicit exception keeps the branch from completing even if the reporting
                // call returns.
                throw new KotlinNothingValueException();
            case 15:
                return Unit.a;
            case 16:
                return Unit.a;
            case 17:
                // Because invoke returns Object, the value 1.0f is returned boxed as a Float.
                return Float.valueOf(1.0f);
            case 18:
                return ContentCardAdapter.c();
            case 19:
                return ContentCardsDataStoreProvider$Companion.g();
            case 20:
                return ContentCardsDataStoreProvider$Companion.f();
            case 21:
                return ContentCardsDataStoreProvider$Companion.e();
            case 22:
                return ContentCardsDataStoreProvider$Companion.c();
            case 23:
                return ContentCardsDataStoreProvider$Companion.d();
            case 24:
                return ContentCardsFragment.i();
            case 25:
                return ContentCardsFragment.n();
            case 26:
                return ContentCardsFragment.l();
            case 27:
                return ContentCardsFragment.o();
            case 28:
                return Unit.a;
            default:
                return Coordinator.a();
        }
    }
}
