/*
 * Adapts a Header to a two-argument Compose callback, choosing one of two header views by a fixed
 * kind byte and always returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.feature_awareness.domain.model.Header;
import com.global.feature_awareness.ui.ComposableSingletons$FeatureAwarenessHeaderViewKt;
import com.global.feature_awareness.ui.FeatureAwarenessHeaderViewKt;
import com.global.settings.ui.linking.IncentiveContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeatureAwarenessHeaderLambda implements Function2 {
    public final byte kind;
    public final Header header;

    public FeatureAwarenessHeaderLambda(Header header, byte kind) {
        this.kind = kind;
        this.header = header;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.kind;
        Header header = this.header;
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        switch (kind) {
            case 0:
                // When q, given the low bit of changed and whether its low two bits differ from 2,
                // returns false, D is called and nothing is rendered; for example changed 2 passes
                // 0 and false.
                if (!composer.q(changed & 1, (changed & 3) != 2)) {
                    composer.D();
                    break;
                } else {
                    ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    // Kind 0 shows the feature awareness header with a shared singleton lambda and
                    // the fixed arguments 6 and 0.
                    FeatureAwarenessHeaderViewKt.FeatureAwarenessHeaderView(ComposableSingletons$FeatureAwarenessHeaderViewKt.INSTANCE.getLambda$_515441727$feature_awareness(), header, composer, 6, 0);
                    break;
                }
            // Every kind other than 0, not just 1, falls through to the incentive header view
            // behind the same gate.
            default:
                if (!composer.q(changed & 1, (changed & 3) != 2)) {
                    composer.D();
                    break;
                } else {
                    ComposerScope composerScope2 = androidx.compose.runtime.a_2.a;
                    IncentiveContentKt.IncentiveHeaderView(header, composer, 0, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
