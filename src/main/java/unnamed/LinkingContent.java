/*
 * Composable lambda that, when invoked with a Composer and changed flags, draws one of two screens
 * chosen by contentType: 0 shows the incentive header for the page, and every other value calls
 * LinkAlexaContent with a LinkingState holding the page. Both branches return Unit and call
 * composer.D() instead of drawing when composer.q returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.feature_awareness.domain.model.FeatureAwarenessPage;
import com.global.settings.ui.linking.IncentiveContentKt;
import com.global.settings.ui.linking.LinkAlexaContentKt;
import com.global.settings.ui.linking.LinkingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkingContent implements Function2 {

    public final byte contentType;

    public final FeatureAwarenessPage page;

    public LinkingContent(FeatureAwarenessPage page, byte contentType) {
        this.contentType = contentType;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte contentType = this.contentType;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (contentType) {
            case 0:
                // The second argument is true unless the low two bits of changed equal 2, here and
                // in the other branch; changed 2 or 6 gives false, changed 3 gives true.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                    FeatureAwarenessPage page = this.page;
                    IncentiveContentKt.IncentiveHeaderView(page != null ? page.getHeader() : null, composer, 0, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                    LinkingState state = new LinkingState(false, null, false, this.page, null, false, 55, null);
                    androidx.compose.foundation.lazy.b listState = androidx.compose.foundation.lazy.c.a(0, composer, 0, 3);
                    Object callback = composer.x();
                    // A new LinkingCallbacks is made and passed to composer.r only when composer.x
                    // yields the EMPTY sentinel; otherwise the object it returned is used as the
                    // callback.
                    if (callback == ComposerSentinels.EMPTY) {
                        callback = new LinkingCallbacks((byte) 10);
                        composer.r(callback);
                    }
                    LinkAlexaContentKt.LinkAlexaContent(state, listState, (Function1) callback, composer, 392);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
        }
    }
}
