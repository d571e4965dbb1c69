/*
 * Turns one untyped argument into a result by a branch picked from the fixed `type` code: setting
 * semantics on a receiver, a full-row lazy grid span, mapping favourite-brands intents to actions
 * and actions to reducers, rebuilding favourite-brands `Lce` content, reading a feature-flag
 * item's key, or mapping feature-flag intents to actions. Each branch casts `value` to the type it
 * expects, so callers must pair each code with a matching argument, or the cast throws
 * `ClassCastException`. Several codes ignore `value` and return `Unit` or a constant action.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuAction
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuIntent
import com.global.favourite_brands.ui.FavouriteBrandsAction
import com.global.favourite_brands.ui.FavouriteBrandsIntent
import com.global.favourite_brands.ui.FavouriteBrandsReducers
import com.global.favourite_brands.ui.FavouriteBrandsState
import com.global.favourite_brands.ui.getPreviousContent
import com.global.guacamole.mvi3.Lce

/**
 * `type` is set once at construction, so a given instance always runs the same branch for every
 * call.
 */
class IntentToActionMapper(@JvmField val type: Byte) : (Any) -> Any {

    /**
     * The suppression covers the `Lce<FavouriteBrandsState>` casts, which check at runtime only
     * that the value is an `Lce`, not its state type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any {
        // `type` is widened to Int before matching, so any code not listed, including negative
        // bytes, reaches the final branch and returns `OnBackPressedAction` without touching
        // `value`.
        return when (type.toInt()) {
            0 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver[SemanticsKeyDefaults.markerKey] = Unit
                Unit
            }
            1 -> Unit
            2 -> Unit
            3 -> Unit
            // The span equals the scope's `maxLineSpan`, so the item fills a whole row of the grid
            // whatever the column count.
            4 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            5 -> {
                val receiver = value as SemanticsPropertyReceiver
                SemanticsMarkers.mark(receiver)
                Unit
            }
            6 -> {
                val receiver = value as SemanticsPropertyReceiver
                SemanticsMarkers.mark(receiver)
                Unit
            }
            7 -> Unit
            8 -> Unit
            9 -> {
                // The action carries the same brand the deselect intent held; code 17 does the
                // same for selection.
                val intent = value as FavouriteBrandsIntent.DeselectBrandIntent
                FavouriteBrandsAction.DeselectBrandAction(intent.brand)
            }
            10 -> FavouriteBrandsAction.NextAction
            11 -> FavouriteBrandsAction.CancelAction
            12 -> FavouriteBrandsAction.SnackbarShownAction
            13 -> {
                val action = value as FavouriteBrandsAction.SelectBrandAction
                // Returns the reducer built by `selectedReducer` for the brand, not a new state;
                // code 14 does the same for deselection.
                FavouriteBrandsReducers.selectedReducer(action.brand)
            }
            14 -> {
                val action = value as FavouriteBrandsAction.DeselectBrandAction
                FavouriteBrandsReducers.deselectedReducer(action.brand)
            }
            15 -> FavouriteBrandsReducers.snackbarShownReducer()
            16 -> FavouriteBrandsAction.GetBrandsAction
            17 -> {
                val intent = value as FavouriteBrandsIntent.SelectBrandIntent
                FavouriteBrandsAction.SelectBrandAction(intent.brand)
            }
            18 -> {
                // Codes 18 to 20 wrap a copy of `getPreviousContent(lce)` in a fresh `Content`: 18
                // hides the snackbar, 19 ends saving and shows it, and 20 marks saving, leaving
                // every other field of that content as it was.
                val lce = value as Lce<FavouriteBrandsState>
                Lce.Content(
                    getPreviousContent(lce).copy(showSnackbar = false),
                )
            }
            19 -> {
                val lce = value as Lce<FavouriteBrandsState>
                Lce.Content(
                    getPreviousContent(lce).copy(isSaving = false, showSnackbar = true),
                )
            }
            20 -> {
                val lce = value as Lce<FavouriteBrandsState>
                Lce.Content(
                    getPreviousContent(lce).copy(isSaving = true),
                )
            }
            21 -> {
                val receiver = value as SemanticsPropertyReceiver
                SemanticsMarkers.mark(receiver)
                Unit
            }
            22 -> {
                // Codes 22 and 23 run the same code and both return the item's `key`.
                val item = value as FeatureFlagMenuItem
                item.key
            }
            23 -> {
                val item = value as FeatureFlagMenuItem
                item.key
            }
            24 -> {
                val receiver = value as SemanticsPropertyReceiver
                SemanticsMarkers.mark(receiver)
                Unit
            }
            25 -> {
                val receiver = value as SemanticsPropertyReceiver
                SemanticsMarkers.mark(receiver)
                Unit
            }
            26 -> {
                val receiver = value as SemanticsPropertyReceiver
                SemanticsMarkers.mark(receiver)
                Unit
            }
            27 -> {
                // Codes 27 and 28 wrap the intent's menu item in the matching toggle or
                // change-source action.
                val intent = value as FeatureFlagsMenuIntent.ToggleFeatureIntent
                FeatureFlagsMenuAction.ToggleFeatureAction(intent.featureFlagMenuItem)
            }
            28 -> {
                val intent = value as FeatureFlagsMenuIntent.ChangeSourceIntent
                FeatureFlagsMenuAction.ChangeSourceAction(intent.featureFlagMenuItem)
            }
            else -> FeatureFlagsMenuAction.OnBackPressedAction
        }
    }
}
