/*
 * Compose content lambda: when composer.q accepts the incoming flags, it reads the current State
 * from the view model through the orbit compose collector in COLLECT_MODE and passes it to
 * DrmTokenManagementContent. A callback object wrapping the view model is cached in the composer,
 * so repeated runs with the same view model hand the same object on.
 */
package com.global.drm.ui.components;

import androidx.compose.runtime.Composer;

import com.global.drm.ui.DrmTokenManagementViewModel;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.SelectorHolder;

public final class DrmTokenManagementScreenContent implements Function2 {
    public final DrmTokenManagementViewModel viewModel;

    public DrmTokenManagementScreenContent(DrmTokenManagementViewModel drmTokenManagementViewModel) {
        this.viewModel = drmTokenManagementViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        DateTimeFormatter dateTimeFormatter = DrmTokenManagementScreenKt.dateTimeFormatter;
        // The two arguments are bit 0 of the flags and whether the low two bits differ from 2; for
        // flags 2 they are 0 and false. When q returns false, only D runs and no content is drawn.
        if (!composer.q(intValue & 1, (intValue & 3) != 2)) {
            composer.D();
        } else {
            DrmTokenManagementViewModel viewModel = this.viewModel;
            DrmTokenManagementViewModel.State state = (DrmTokenManagementViewModel.State) org.orbitmvi.orbit.compose.a_2
                    .a(viewModel, composer, DrmTokenManagementViewModel.COLLECT_MODE).getValue();
            boolean changed = composer.y(viewModel);
            Object remembered = composer.x();
            // A new callback is built and stored through r only when y reports true or x returns
            // the SelectorHolder.selector value; otherwise the object from x is reused.
            if (changed || remembered == SelectorHolder.selector) {
                remembered = new DrmTokenManagementScreenKt$DrmTokenManagementScreen$1$1$1(viewModel);
                composer.r(remembered);
            }
            DrmTokenManagementScreenKt.DrmTokenManagementContent(state, (Function1) remembered, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
