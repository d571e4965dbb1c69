/*
 * A no-argument callback that launches a coroutine in the stored scope. It passes the pager state,
 * the page list and the page-selected callback to the coroutine body. It returns Unit right after
 * the launch and does not wait for the body to finish.
 */
package com.global.onboarding.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnboardingPagerLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final List pages;
    public final Function1 onPageSelected;

    public OnboardingPagerLaunchAction(CoroutineScope scope, PagerState pagerState,
                                       List pages, Function1 onPageSelected) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.pages = pages;
        this.onPageSelected = onPageSelected;
    }

    @Override
    public final Object invoke() {
        PagerState pagerState = this.pagerState;
        // CoroutineStart.DEFAULT with EmptyCoroutineContext keeps the scope's own context. If the
        // scope is already cancelled, the launched job is cancelled before its body runs.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingScreenKt$OnboardingPager$1$2$3$1$1$1$1(pagerState, this.pages, this.onPageSelected, null));
        return Unit.INSTANCE;
    }
}
