/*
 * Supplies the composable body for a FeaturePage screen. Unless the call is skipped, it passes the
 * feature page's logo flag and page name, the view model's side-effect flow and a caller-supplied
 * content state to PageContent, along with an action callback bound to the view model.
 */
package com.global.layout.views.page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.Flow;

import unnamed.ComposerScope;
import unnamed.SelectorHolder;

public final class PageScreenComposable implements Function2 {
    public final MutableState contentState;
    public final FeaturePage featurePage;
    public final PageViewModel viewModel;

    public PageScreenComposable(FeaturePage featurePage, PageViewModel pageViewModel, MutableState mutableState) {
        this.featurePage = featurePage;
        this.viewModel = pageViewModel;
        this.contentState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // composes the content unless this call can be skipped
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            boolean showLogo = this.featurePage.getShowLogo();
            final PageViewModel pageViewModel = this.viewModel;
            Flow sideEffects = pageViewModel.getSideEffects();
            String screenTrackingLabel = this.featurePage.getPageName();
            // A page without a name is tracked under an empty label, so PageContent always
            // receives a non-null string.
            if (screenTrackingLabel == null) {
                screenTrackingLabel = "";
            }
            MutableState mutableState = this.contentState;
            boolean changed = composer.y(pageViewModel);
            Object remembered = composer.x();
            // The callback is recreated only when the view model check reports a change or the
            // value read back is SelectorHolder.selector.
            if (changed || remembered == SelectorHolder.selector) {
                remembered = new PageScreenKt$PageScreen$5$1$1$1(pageViewModel);
                composer.r(remembered);
            }
            // Unlike the fragment variant, search and library actions are off, no argument reader
            // is passed and the fifth argument is true.
            PageContentKt.PageContent_hdfVwu4(screenTrackingLabel, showLogo, false, 0L, true, false, mutableState, sideEffects, false, false, null, (Function1) ((KFunction) remembered), composer, 805330944, 0, 1324);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
