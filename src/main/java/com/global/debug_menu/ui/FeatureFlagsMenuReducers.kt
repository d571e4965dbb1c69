/*
 * Reducers for the feature-flag debug menu, each returning a function that maps the previous Lce
 * state to a new Content state built from getPreviousContent. The state keeps three lists:
 * initialList is the loaded baseline, changesList holds the user's edits, and displayList is what
 * is shown after search. Toggle and source edits rewrite changesList and also reset displayList to
 * the full edited list, which drops any active search filter. Those edits then pass through
 * updateShowApplyButton, which compares changesList with initialList.
 */
package com.global.debug_menu.ui

import com.global.debug_menu.domain.FeatureFlagMenuItem
import com.global.guacamole.mvi3.Lce

internal object FeatureFlagsMenuReducers {

    /**
     * toList gives each of the three fields a fresh copy, so all start equal. showApplyButton is
     * not recomputed here, so it keeps its previous value.
     */
    fun successReducer(featuresList: List<FeatureFlagMenuItem>): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> {
        return {
            Lce.Content(
                getPreviousContent(it).copy(
                    initialList = featuresList.toList(),
                    changesList = featuresList.toList(),
                    displayList = featuresList.toList(),
                )
            )
        }
    }

    /**
     * All three fields share the same list. Because changesList then equals initialList,
     * updateShowApplyButton always sets showApplyButton to false.
     */
    fun resetReducer(featuresList: List<FeatureFlagMenuItem>): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> {
        return {
            Lce.Content(
                getPreviousContent(it).copy(
                    initialList = featuresList,
                    changesList = featuresList,
                    displayList = featuresList,
                )
            ).updateShowApplyButton()
        }
    }

    /**
     * Only sets relaunchApp; no reducer here ever sets it back to false.
     */
    fun relaunchAppReducer(): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> {
        return {
            Lce.Content(
                getPreviousContent(it).copy(
                    relaunchApp = true,
                )
            )
        }
    }

    fun searchReducer(
        action: FeatureFlagsMenuAction.SearchAction
    ): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> {
        return { state ->
            val previousContent = getPreviousContent(state)
            // Filters changesList rather than displayList, so each new term searches the full
            // edited list. Matching is a case-insensitive substring test on the key, and an empty
            // term keeps every item.
            val filtered =
                previousContent.changesList.filter { it.key.contains(action.searchTerm, ignoreCase = true) }

            Lce.Content(
                getPreviousContent(state).copy(
                    displayList = filtered
                )
            )
        }
    }

    fun changeSourceActionReducer(
        action: FeatureFlagsMenuAction.ChangeSourceAction
    ): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> {
        return { state ->
            val newList = applyChangeSource(
                getPreviousContent(state).changesList,
                action
            )

            Lce.Content(
                getPreviousContent(state).copy(
                    changesList = newList,
                    displayList = newList,
                )
            ).updateShowApplyButton()
        }
    }

    fun toggleFeatureActionReducer(
        action: FeatureFlagsMenuAction.ToggleFeatureAction
    ): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> {
        return { state ->
            val previousContent = getPreviousContent(state)
            val newList = applyToggleFeature(
                current = previousContent.changesList,
                action = action
            )

            Lce.Content(
                getPreviousContent(state).copy(
                    changesList = newList,
                    displayList = newList
                )
            ).updateShowApplyButton()
        }
    }

    private fun applyChangeSource(
        current: List<FeatureFlagMenuItem>, action: FeatureFlagsMenuAction.ChangeSourceAction
    ): List<FeatureFlagMenuItem> = current.map {
        // Items are matched by key, so every item sharing that key is changed.
        if (it.key == action.featureFlagMenuItem.key) {
            // Moving from local to remote resets isEnabled to isEnabledAmplitudeValue(). Moving to
            // local keeps the current isEnabled, so the local value starts from what was shown.
            if (it.isLocalSource()) {
                it.copy(
                    isEnabled = it.isEnabledAmplitudeValue(),
                    isLocalSource = false
                )
            } else {
                it.copy(
                    isLocalSource = true
                )
            }
        } else {
            it
        }
    }

    private fun applyToggleFeature(
        current: List<FeatureFlagMenuItem>, action: FeatureFlagsMenuAction.ToggleFeatureAction
    ): List<FeatureFlagMenuItem> = current.map {
        if (it.key == action.featureFlagMenuItem.key) {
            // Toggling only affects local-source items; remote items are returned unchanged.
            if (it.isLocalSource()) {
                it.copy(isEnabled = !it.isEnabled())
            } else {
                it
            }
        } else {
            it
        }
    }

    private fun Lce.Content<FeatureFlagsMenuState>.updateShowApplyButton(): Lce.Content<FeatureFlagsMenuState> {
        val previousContent = getPreviousContent(this)

        // List equality compares element by element. For example, toggling one flag twice restores
        // equal lists and hides the button again.
        return if (previousContent.changesList != previousContent.initialList) {
            this.copy(
                previousContent.copy(
                    showApplyButton = true
                )
            )
        } else {
            this.copy(
                previousContent.copy(
                    showApplyButton = false
                )
            )
        }
    }
}
