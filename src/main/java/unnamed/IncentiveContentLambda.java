/*
 * Composable lambda that renders one part of an incentive Body, chosen by $kind: 0 shows the
 * body's text with an icon, and any other value shows the full body view.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.feature_awareness.domain.model.Body;
import com.global.settings.ui.linking.IncentiveContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncentiveContentLambda implements Function2 {
    public final byte $kind;
    public final Body $body;

    public IncentiveContentLambda(Body body, byte kind) {
        this.$kind = kind;
        this.$body = body;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.$kind;
        Body body = this.$body;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerScope scope;
        switch (kind) {
            case 0:
                // The view is called only when composer.q returns true, and both of its arguments
                // come from changed. For example, changed = 2 gives changed & 3 == 2, so the
                // second argument is false. Otherwise composer.D() runs and no view is called.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    scope = androidx.compose.runtime.a_2.a;
                    IncentiveContentKt.IncentiveTextWithIconView(body.getText(), composer, 0);
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            default:
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    scope = androidx.compose.runtime.a_2.a;
                    IncentiveContentKt.IncentiveBodyView(null, body, composer, 0, 1);
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
        }
    }
}
