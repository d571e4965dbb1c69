/*
 * Screen-state reducers. Each builds a function that takes the current Lce, recovers its state or
 * a default, and copies in its own changes. The result is always Content, so any non-Content input
 * becomes Content.
 */
package com.global.choose_audience.ui.model

import com.global.choose_audience.domain.ui.AudienceItem
import com.global.guacamole.mvi3.Lce

internal object ManageAudiencesReducers {

    /**
     * Falls back to a fresh default state when the Lce is not Content or holds data of another
     * type.
     */
    fun getStateOrDefault(lce: Lce<*>): ManageAudienceState {
        return (lce as? Lce.Content<*>)?.data as? ManageAudienceState ?: ManageAudienceState()
    }

    fun data(
        isManageAudienceEnabled: Boolean,
        audiences: List<AudienceItem>,
        activeAudienceLimit: Int
    ): (Lce<ManageAudienceState>) -> Lce<ManageAudienceState> = { lce ->
        Lce.Content(
            getStateOrDefault(lce).copy(
                isManageAudienceEnabled = isManageAudienceEnabled,
                audiences = audiences,
                activeAudienceLimit = activeAudienceLimit
            )
        )
    }

    fun selectedAudienceChanged(audiences: List<AudienceItem>): (Lce<ManageAudienceState>) -> Lce<ManageAudienceState> =
        { lce ->
            Lce.Content(
                getStateOrDefault(lce).copy(
                    audiences = audiences
                )
            )
        }

    /**
     * Sets the error snackbar flag; snackbarShownReducer resets it to false, leaving the rest of
     * the state unchanged.
     */
    fun errorMessageReducer(): (Lce<ManageAudienceState>) -> Lce<ManageAudienceState> = { lce ->
        Lce.Content(
            getStateOrDefault(lce).copy(
                needShowErrorSnackBar = true
            )
        )
    }

    fun snackbarShownReducer(): (Lce<ManageAudienceState>) -> Lce<ManageAudienceState> = { lce ->
        Lce.Content(
            getStateOrDefault(lce).copy(
                needShowErrorSnackBar = false
            )
        )
    }
}
