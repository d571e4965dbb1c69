package com.global.onboarding.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import unnamed.PagerState;
import unnamed.WithContextHelper;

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
        WithContextHelper.launch$default(this.scope, null, null, new OnboardingScreenKt$OnboardingPager$1$2$3$1$1$1$1(pagerState, this.pages, this.onPageSelected, null), 3);
        return Unit.INSTANCE;
    }
}
