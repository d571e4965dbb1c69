/*
 * Implements a brand callback as a function object: depending on kind, it either sets a semantics
 * label or returns a new Lce.Content state with the brand removed from or added to the selected
 * brands.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.global.favourite_brands.domain.AvailableBrand
import com.global.favourite_brands.ui.FavouriteBrandsState
import com.global.favourite_brands.ui.content
import com.global.favourite_brands.ui.favouriteBrandsContentValue
import com.global.favourite_brands.ui.getPreviousContent
import com.global.guacamole.mvi3.Lce

/**
 * Brand callback chosen by [kind]: 0 labels the brand for semantics,
 * 1 deselects the brand, any other value selects it.
 */
internal class FavouriteBrandAction(
    val brand: AvailableBrand,
    val kind: Byte,
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any {
        // Input must match the branch: a SemanticsPropertyReceiver for 0, an
        // Lce<FavouriteBrandsState> otherwise; a mismatch throws ClassCastException.
        when (kind.toInt()) {
            0 -> {
                val receiver = input as SemanticsPropertyReceiver
                @Suppress("UNUSED_VARIABLE")
                val contentValue = favouriteBrandsContentValue
                SemanticsSetters.setLabel(receiver, brand.name)
                return Unit
            }
            1 -> {
                // Deselect
                val state = input as Lce<FavouriteBrandsState>
                // Removes every entry equal to brand; canSubmit turns false once nothing is left,
                // e.g. deselecting B from [B] gives [] and false.
                val remainingBrands = getPreviousContent(state).selectedBrands.filter { it != brand }
                return Lce.Content(
                    getPreviousContent(state).copy(
                        selectedBrands = remainingBrands,
                        canSubmit = remainingBrands.isNotEmpty()
                    )
                )
            }
            else -> {
                // Select if under limit
                val state = input as Lce<FavouriteBrandsState>
                val currentSelectedBrands = getPreviousContent(state).selectedBrands
                // Yields [brand] or nothing: the brand is skipped if it is already selected or the
                // selection is full (limit 4 when content is null), e.g. 4 of 4 selected leaves
                // the list unchanged.
                val addedBrands = listOf(brand).takeWhile {
                    it !in currentSelectedBrands &&
                        currentSelectedBrands.size < (content(state)?.maxSelectableBrands ?: 4)
                }
                return Lce.Content(
                    getPreviousContent(state).copy(
                        selectedBrands = currentSelectedBrands + addedBrands,
                        canSubmit = true
                    )
                )
            }
        }
    }
}
