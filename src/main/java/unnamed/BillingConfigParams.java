/*
 * Immutable parameter object for a RevenueCat billing-config use case that carries a single flag,
 * whether the app is in the background. Equality, hashing and the text form all come from that one
 * boolean.
 */
package unnamed;

import com.revenuecat.purchases.google.usecase.UseCaseParams;

public final class BillingConfigParams implements UseCaseParams {
    public final boolean appInBackground;

    public BillingConfigParams(boolean appInBackground) {
        this.appInBackground = appInBackground;
    }

    /**
     * Exposes the same flag through the UseCaseParams interface, so callers that only hold the
     * interface read the value set at construction.
     */
    @Override // com.revenuecat.purchases.google.usecase.UseCaseParams
    public final boolean a() {
        return this.appInBackground;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their flags match; null or any other type compares
        // unequal.
        return (obj instanceof BillingConfigParams) && this.appInBackground == ((BillingConfigParams) obj).appInBackground;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.appInBackground);
    }

    @Override // java.lang.Object
    public final String toString() {
        return Helpers.appendAndClose(new StringBuilder("GetBillingConfigUseCaseParams(appInBackground="), this.appInBackground, ')');
    }
}
