package com.global.design_system.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FormatListBulleted
import androidx.compose.ui.graphics.vector.ImageVector
import com.global.design_system.icons.material.smartDisplay

/**
 * The design-system icons that can be named from data (e.g. navigation config) or code.
 */
enum class GlobalIcon {
    LIST_BULLET,
    PAUSE_CIRCLE,
    PICTURE_IN_PICTURE,
    PLAY_CIRCLE,
    STOP_CIRCLE,
    VIDEO
}

val GlobalIcon.vector: ImageVector
    get() = when (this) {
        GlobalIcon.LIST_BULLET -> Icons.AutoMirrored.Filled.FormatListBulleted
        GlobalIcon.PAUSE_CIRCLE -> pauseCircle
        GlobalIcon.PICTURE_IN_PICTURE -> pictureInPicture
        GlobalIcon.PLAY_CIRCLE -> playCircle
        GlobalIcon.STOP_CIRCLE -> stopCircle
        GlobalIcon.VIDEO -> smartDisplay
    }

@JvmName("vectorOf")
fun getVector(icon: GlobalIcon): ImageVector = icon.vector

@JvmName("toVector")
fun GlobalIcon.getVector(): ImageVector = vector

/**
 * Icon named by a config value such as "play_circle" or "list-bullet" (case-insensitive); an
 * unknown name gives the bulleted list icon.
 */
fun String.toGlobalIcon(): GlobalIcon =
    GlobalIcon.entries.firstOrNull { it.name.equals(replace('-', '_'), ignoreCase = true) } ?: GlobalIcon.LIST_BULLET
