/*
 * Renders the manage-audience body for a loaded state. It copies the enabled flag, audience list
 * and active limit from the content's ManageAudienceState into a ManageAudienceParams and passes
 * them to ManageAudienceContent with a callback bound to the view model.
 * ManageAudienceScreenLambda creates one instance per run and passes it to
 * ComposeUtils.rememberComposableLambda as the scaffold content.
 */
package com.global.choose_audience.ui.view;

import androidx.compose.runtime.Composer;

import com.global.choose_audience.domain.ui.ManageAudienceParams;
import com.global.choose_audience.ui.model.ManageAudienceState;
import com.global.choose_audience.ui.model.ManageAudienceViewModel;
import com.global.guacamole.mvi3.Lce;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ComposerScope;
import unnamed.SelectorHolder;

/**
 * Takes three arguments: the first is ignored, the second is the composer and the third holds the
 * changed flags as a Number.
 */
public final class ManageAudienceContentLambda implements Function3 {
    public final Lce.Content content;
    public final ManageAudienceViewModel viewModel;

    public ManageAudienceContentLambda(Lce.Content content, ManageAudienceViewModel viewModel) {
        this.content = content;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        // The body runs or D is called depending on q; its second argument is false only when bit
        // 4 of $changed is set and bit 0 is clear, e.g. 16 & 0x11 = 16 gives false while 17 & 0x11
        // = 17 gives true.
        if ($composer.q($changed & 1, ($changed & 0x11) != 16)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            // params is rebuilt on every run of the body from the current data, so changes to any
            // of the three values reach the content.
            ManageAudienceParams params = new ManageAudienceParams(((ManageAudienceState) this.content.getData()).isManageAudienceEnabled(), ((ManageAudienceState) this.content.getData()).getAudiences(), ((ManageAudienceState) this.content.getData()).getActiveAudienceLimit());
            ManageAudienceViewModel viewModel = this.viewModel;
            boolean invalid$iv = $composer.y(viewModel);
            Object it$iv = $composer.x();
            // reuse the remembered callback unless the view model changed
            if (invalid$iv || it$iv == SelectorHolder.EMPTY) {
                it$iv = new ManageAudienceContentKt$ManageAudienceScreen$3$2$1$1(viewModel);
                $composer.r(it$iv);
            }
            // The stored object is cast through KFunction to the Function1 that
            // ManageAudienceContent takes.
            ManageAudienceContentKt.ManageAudienceContent(params, (Function1) (KFunction) it$iv, $composer, 8);
        } else {
            $composer.D();
        }
        return Unit.INSTANCE;
    }
}
