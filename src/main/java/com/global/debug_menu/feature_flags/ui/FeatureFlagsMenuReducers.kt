/*
 * Reducers for the feature-flags debug menu, each turning the current Lce state into new Content.
 * Each factory returns a lambda with the Lce as receiver, and the lambda reads previousContent, so
 * a Loading or error state is treated as an empty FeatureFlagsMenuState. The state keeps three
 * lists: initialList is the loaded baseline, changesList is the full edited list, and displayList
 * is the filtered view shown to the user. Edits are applied to both changesList and displayList,
 * so a row looks the same whether or not a search is active. Search rebuilds displayList from
 * changesList.
 */
package com.global.debug_menu.feature_flags.ui

import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.guacamole.mvi3.Lce

object FeatureFlagsMenuReducers {

    /**
     * Makes the loaded list the new baseline by putting it into all three lists.
     */
    fun successReducer(featuresList: List<FeatureFlagMenuItem>): Lce<FeatureFlagsMenuState>.() -> Lce<FeatureFlagsMenuState> =
        { Lce.Content(previousContent.copy(initialList = featuresList, changesList = featuresList, displayList = featuresList)) }

    /**
     * initialList is kept, so the apply button hides only if featuresList equals the baseline.
     * Resetting displayList also drops any active search filter.
     */
    fun resetReducer(featuresList: List<FeatureFlagMenuItem>): Lce<FeatureFlagsMenuState>.() -> Lce<FeatureFlagsMenuState> =
        {
            Lce.Content(previousContent.copy(changesList = featuresList, displayList = featuresList))
                .applyApplyButtonState()
        }

    fun changeSourceActionReducer(action: FeatureFlagsMenuAction.ChangeSourceAction): Lce<FeatureFlagsMenuState>.() -> Lce<FeatureFlagsMenuState> =
        {
            val currentList = previousContent.changesList.changeSource(action)
            Lce.Content(previousContent.copy(changesList = currentList, displayList = previousContent.displayList.changeSource(action)))
                .applyApplyButtonState()
        }

    /**
     * Filters changesList rather than displayList, so a shorter or wider term always starts from
     * the full edited list.
     */
    fun searchReducer(action: FeatureFlagsMenuAction.SearchAction): Lce<FeatureFlagsMenuState>.() -> Lce<FeatureFlagsMenuState> =
        {
            val currentList = previousContent.changesList.runSearch(action.searchTerm)
            Lce.Content(previousContent.copy(displayList = currentList))
                .applyApplyButtonState()
        }

    fun toggleFeatureActionReducer(action: FeatureFlagsMenuAction.ToggleFeatureAction): Lce<FeatureFlagsMenuState>.() -> Lce<FeatureFlagsMenuState> =
        {
            val unfilteredItems = previousContent.changesList.toggleFeatureItem(action)

            Lce.Content(
                previousContent.copy(
                    changesList = unfilteredItems,
                    displayList = previousContent.displayList.toggleFeatureItem(action)
                )
            ).applyApplyButtonState()
        }

    // The apply button is shown only while the changes differ from the initial list
    private fun Lce.Content<FeatureFlagsMenuState>.applyApplyButtonState(): Lce.Content<FeatureFlagsMenuState> =
        copy(previousContent.copy(showApplyButton = previousContent.changesList != previousContent.initialList))

    /**
     * Moving a local item back to remote resets isEnabled to isEnabledAmplitudeValue and drops any
     * local toggle. For example, local isEnabled=true with a remote value of false becomes remote
     * with isEnabled=false. Moving a remote item to local keeps its current isEnabled.
     */
    private fun List<FeatureFlagMenuItem>.changeSource(action: FeatureFlagsMenuAction.ChangeSourceAction) =
        map {
            if (it.key == action.featureFlagMenuItem.key) {
                when {
                    it.isLocalSource -> it.copy(isEnabled = it.isEnabledAmplitudeValue, isLocalSource = false)
                    else -> it.copy(isLocalSource = true)
                }
            } else
                it
        }

    /**
     * A blank term matches every item. Otherwise the name match ignores case, so "dark" matches
     * "DarkMode".
     */
    private fun List<FeatureFlagMenuItem>.runSearch(searchText: String): List<FeatureFlagMenuItem> =
        filter { item ->
            when {
                searchText.isBlank() -> true
                item.name.contains(searchText, true) -> true
                else -> false
            }
        }

    /**
     * Only items with a local source flip. Toggling a remote item leaves the list unchanged, so
     * the apply button state does not change.
     */
    private fun List<FeatureFlagMenuItem>.toggleFeatureItem(action: FeatureFlagsMenuAction.ToggleFeatureAction): List<FeatureFlagMenuItem> =
        map {
            if (it.key == action.featureFlagMenuItem.key && it.isLocalSource) {
                it.copy(isEnabled = !it.isEnabled)
            } else
                it
        }

}
