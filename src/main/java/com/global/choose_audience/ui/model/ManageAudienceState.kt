/*
 * Screen state with these defaults: feature off, empty list, active limit one, new design on, and
 * no error snackbar pending.
 */
package com.global.choose_audience.ui.model

import com.global.choose_audience.domain.ui.AudienceItem
import com.global.guacamole.mvi3.MviState

data class ManageAudienceState(
    val isManageAudienceEnabled: Boolean = false,
    val audiences: List<AudienceItem> = emptyList(),
    val activeAudienceLimit: Int = 1,
    val isNewDesign: Boolean = true,
    val needShowErrorSnackBar: Boolean = false
) : MviState
