/*
 * Given a candidate id, checks through LandingBrandProviderImpl whether it shares a theme with the
 * fixed referenceId. That check's result is then mapped with LandingBrandProviderImpl$get$1$1$1,
 * which receives both the reference id and the candidate.
 */
package com.global.stations;

import kotlin.jvm.functions.Function1;

public final class ThemeMatchFunction implements Function1 {
    public final LandingBrandProviderImpl landingBrandProvider;
    public final int referenceId;

    public ThemeMatchFunction(int i, LandingBrandProviderImpl landingBrandProviderImpl) {
        this.landingBrandProvider = landingBrandProviderImpl;
        this.referenceId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // A null candidate throws a NullPointerException here, before unboxing.
        num.getClass();
        int intValue = num.intValue();
        return LandingBrandProviderImpl._access$hasSameTheme(this.landingBrandProvider, intValue, this.referenceId).map(new LandingBrandProviderImpl$get$1$1$1(this.referenceId, num));
    }
}
