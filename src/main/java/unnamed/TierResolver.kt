/*
 * Picks a tier singleton from the size of a subscription option's h() list. A Selected selection
 * decides this when its option gives 2 or 3 entries. Otherwise the product's default option is
 * checked the same way.
 */
package unnamed

object TierResolver {

    @JvmStatic
    fun resolveTier(packageInfo: PackageInfo2, selection: TierSelection?): SingletonBase {
        if (selection != null && selection is TierSelection.Selected) {
            // The size minus one is matched: a size of 2 gives 1, and 3 gives 2. A null option
            // gives -1, which, like any other size, falls to the default.
            val tier: SingletonBase = when ((selection.subscriptionOption()?.h()?.size ?: 0) - 1) {
                1 -> SelectedTwoPhaseTier
                2 -> SelectedThreePhaseTier
                else -> SelectedDefaultTier
            }
            // A default result is discarded here so that the package's default option decides
            // instead.
            if (tier != SelectedDefaultTier) return tier
        }
        return resolveDefaultTier(packageInfo)
    }

    @JvmStatic
    fun resolveDefaultTier(packageInfo: PackageInfo2): SingletonBase {
        return when ((packageInfo.product.defaultOption()?.h()?.size ?: 0) - 1) {
            1 -> TwoPhaseTier
            2 -> ThreePhaseTier
            else -> DefaultTier
        }
    }
}
