package com.global.design_system.theme

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Design-system API that may still change; callers opt in.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalDesignSystemApi

/**
 * A single component, in light and dark mode.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DesignSystemComponentPreview

/**
 * A whole screen on a phone and a tablet, in light and dark mode.
 */
@Preview(name = "Phone light", showSystemUi = true, device = "spec:width=411dp,height=891dp")
@Preview(name = "Phone dark", showSystemUi = true, device = "spec:width=411dp,height=891dp", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Tablet", showSystemUi = true, device = "spec:width=1280dp,height=800dp,dpi=240")
annotation class DesignSystemScreenPreview

/**
 * A whole screen on a car display.
 */
@Preview(name = "Automotive", showBackground = true, device = "spec:width=1024dp,height=768dp", uiMode = Configuration.UI_MODE_TYPE_CAR)
annotation class DesignSystemAutomotiveScreenPreview
