/*
 * Supplies the composable body for a PageFragment's view. Unless the call is skipped, it reads the
 * fragment's logo flag, page name and top-level flag, and the view model's UI state, side-effect
 * flow and top-bar search and library flags. It hands all of these to PageContent together with an
 * action callback bound to the view model.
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
import unnamed.PageFragmentArgumentReader;
import unnamed.SelectorHolder;

public final class PageContentComposable implements Function2 {
    public final PageFragment fragment;

    public PageContentComposable(PageFragment pageFragment) {
        this.fragment = pageFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        PageFragment.Companion companion = PageFragment.Companion;
        // composes the content unless this call can be skipped
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            PageFragment pageFragment = this.fragment;
            boolean showLogo = ((Boolean) pageFragment.showLogo.getValue()).booleanValue();
            MutableState uiState = androidx.lifecycle.compose.a_2.a(pageFragment.getViewModel().getUiState(), null, composer, 0, 7);
            Flow<PageSideEffects> sideEffects = pageFragment.getViewModel().getSideEffects();
            String screenTrackingLabel = (String) pageFragment.pageName.getValue();
            boolean showSearch = pageFragment.getViewModel().getTopBarActions().getShowSearch();
            boolean showMyLibrary = pageFragment.getViewModel().getTopBarActions().getShowMyLibrary();
            // An argument reader is built only for pages that are not top level; top-level pages
            // pass null to PageContent.
            PageFragmentArgumentReader pageFragmentArgumentReader = !((Boolean) pageFragment.isTopLevel.getValue()).booleanValue() ? new PageFragmentArgumentReader(pageFragment, (byte) 0) : null;
            PageViewModel viewModel = pageFragment.getViewModel();
            boolean changed = composer.y(viewModel);
            Object remembered = composer.x();
            // The callback is rebuilt and handed to composer.r only when the view model check
            // reports a change or the value read back is SelectorHolder.selector. Otherwise the
            // earlier callback is reused, so PageContent does not get a new callback object on
            // every recomposition.
            if (changed || remembered == SelectorHolder.selector) {
                remembered = new PageFragment$onCreateView$1$1$1$1$1$1$1(viewModel);
                composer.r(remembered);
            }
            // The third to sixth arguments are fixed at false, 0L, false and false here.
            PageContentKt.PageContent_hdfVwu4(screenTrackingLabel, showLogo, false, 0L, false, false, uiState, sideEffects, showSearch, showMyLibrary, pageFragmentArgumentReader, (Function1) ((KFunction) remembered), composer, 0, 0, 60);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
