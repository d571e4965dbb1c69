/*
 * Maps the stations selector's row icons to Material filled vectors, giving callers short names in
 * place of the Material icon set, which is imported under an alias.
 */
package com.global.stations_selector.ui

import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Remove
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons as MaterialIcons

/**
 * The icons of the stations selector rows.
 */
internal object Icons {
    /**
     * These are getters, not stored fields, so each access reads the Material icon again.
     */
    val track: ImageVector get() = MaterialIcons.Filled.MusicNote
    val add: ImageVector get() = MaterialIcons.Filled.Add
    val remove: ImageVector get() = MaterialIcons.Filled.Remove
}

internal object DragHandleIcons {
    val dragHandle: ImageVector get() = MaterialIcons.Filled.DragHandle
}
