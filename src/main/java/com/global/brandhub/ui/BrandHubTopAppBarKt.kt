@file:JvmName("BrandHubTopAppBarKt")

package com.global.brandhub.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.ui_components.appbar.AppBarColours
import com.global.ui_components.appbar.TopAppBarBackIcon
import com.global.ui_components.appbar.TopAppBarLibraryIcon
import com.global.ui_components.appbar.TopAppBarSearchIcon
import com.global.ui_components.appbar.TopAppBarSettingsIcon
import com.global.ui_components.appbar.solidAppBarColours
import com.global.ui_components.appbar.topAppBarHeight
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import unnamed.Arrangements
import unnamed.BackgroundModifier
import unnamed.ClickLambda
import unnamed.CollectionBrick
import unnamed.ColorConstants
import unnamed.ComposeAndroidUtils
import unnamed.ComposeErrors
import unnamed.ComposeNodeSetters
import unnamed.CornerShapes
import unnamed.FoundationComposables
import unnamed.InjectionParameterDefaults
import unnamed.InjectionParameters
import unnamed.InsetsAnimationHost
import unnamed.InsetsPaddingModifier
import unnamed.KoinContextProvider
import unnamed.PaddingModifiers
import unnamed.PainterResources
import unnamed.RowMeasurePolicies
import unnamed.SdkUtils
import unnamed.SizeModifiers
import unnamed.SolidBrush
import unnamed.StrokeJoinMapping
import unnamed.TestTagModifiers
import unnamed.TextComposable
import unnamed.TextCompose
import unnamed.TextOverflowValues
import unnamed.VectorImage
import unnamed.VectorPathBuilder
import unnamed.WeightModifierElement
import unnamed.WindowInsetsDefaults

fun BrandHubTopAppBar(
    onNavigateBack: Function0<Unit>?,
    showMyStationsButton: Boolean,
    showSearch: Boolean,
    showLibrary: Boolean,
    hasBackground: Boolean,
    colors: AppBarColours?,
    onIntent: Function1<BrandHubIntent, Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var colors: AppBarColours? = colors
    var hasBackground: Boolean = hasBackground
    var onNavigateBack: Function0<Unit>? = onNavigateBack
    val composer: Composer = composer.startRestartGroup(1973628090)
    var dirty: Int
    // A defaulted onNavigateBack is marked unchanged, since the caller supplied no value to
    // compare.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onNavigateBack)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(showMyStationsButton)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(showSearch)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changed(showLibrary)) 2048 else 1024
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changed(hasBackground)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        // A defaulted colors always counts as unchanged. Bit 0x40000 switches the comparison from
        // equality to instance identity.
        dirty = dirty or if ((defaults and 0x20) == 0 && (if ((changed and 0x40000) == 0) composer.changed(colors) else composer.changedInstance(colors))) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.changedInstance(onIntent)) 1048576 else 524288
    }
    // Only the low "unchanged" bit of each of the seven 3-bit parameter slots, plus force bit 0,
    // is kept. The sum 2+16+128+1024+8192+65536+524288 = 599186 means every slot is unchanged and
    // nothing is forced, so the body may be skipped.
    if (composer.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
        composer.startDefaults()
        // Bit 0 comes from the restart lambda below. Defaults were already resolved and captured
        // there, so they are not recomputed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x20) != 0) {
                // Clears the colors slot so the resolved default is not reported to children as a
                // caller-stable value.
                dirty = dirty and 0x70000.inv()
            }
        } else {
            if ((defaults and 1) != 0) {
                onNavigateBack = null
            }
            if ((defaults and 0x10) != 0) {
                hasBackground = false
            }
            if ((defaults and 0x20) != 0) {
                // colors is non-null only through this default or an explicit argument. The
                // settings icon below always dereferences it, so a non-null value is required on
                // every path.
                colors = solidAppBarColours(composer, 0)
                dirty = dirty and 0x70000.inv()
            }
        }
        composer.endDefaults()
        var modifier: Modifier = SizeModifiers.fillWidth(
            ComposeNodeSetters.fillFraction(Modifier, 1.0f),
            1.0f
        )
        // When there is no background, the bar is transparent and the content behind shows
        // through.
        val topBarBackground = if (hasBackground) {
            colors!!.topBarBackground
        } else {
            ColorConstants.transparent
        }
        // The background goes before the inset padding so it also covers the status-bar area.
        modifier = BackgroundModifier.background(modifier, topBarBackground, ComposeErrors.rectangleShape)
        modifier = InsetsPaddingModifier.insetsPadding(
            modifier,
            InsetsAnimationHost.current(composer).statusBars
        )
        // The height is applied after both insets, so the content row is topAppBarHeight tall
        // below the status bar. This matches fullTopBarHeight.
        modifier = SizeModifiers.height(
            InsetsPaddingModifier.insetsPadding(
                modifier,
                InsetsAnimationHost.current(composer).displayInsets
            ),
            topAppBarHeight.value
        )
        // Only the end padding is set; the other sides stay 0.
        modifier = PaddingModifiers.padding(
            modifier,
            0.0f,
            0.0f,
            DesignSystem.getSpacing(composer, 6).x1.value,
            0.0f,
            11
        )
        // Row layout node: measure policy, locals, key hash and modifier are set on the emitted node
        val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, androidx.compose.ui.b.l, composer, 48)
        val keyHash: Int = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized: Modifier = androidx.compose.ui.g.c(composer, modifier)
        // A layout node can only be emitted when an applier is present.
        if (composer.applier == null) {
            ComposeErrors.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created on first composition; on later passes the existing node is reused
        // and only its setters are reapplied.
        if (composer.inserting) {
            composer.createNode(androidx.compose.ui.node.c.b)
        } else {
            composer.useNode()
        }
        ComposeNodeSetters.set(composer, measurePolicy, androidx.compose.ui.node.c.f)
        ComposeNodeSetters.set(composer, localMap, androidx.compose.ui.node.c.e)
        ComposeNodeSetters.set(composer, keyHash, androidx.compose.ui.node.c.g)
        ComposeNodeSetters.applySetter(composer, androidx.compose.ui.node.c.h)
        ComposeNodeSetters.set(composer, materialized, androidx.compose.ui.node.c.d)
        // Each branch, including the empty ones, opens its own keyed group so the slot layout
        // stays aligned when the condition flips.
        if (onNavigateBack != null) {
            composer.startReplaceGroup(-1341181307)
            TopAppBarBackIcon(
                colors!!.icons,
                onNavigateBack,
                composer,
                dirty shl 3 and 0x70
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1341049340)
            composer.endReplaceGroup()
        }
        if (showMyStationsButton) {
            composer.startReplaceGroup(-1341004235)
            val logoStart: Float
            // Without a back icon the button needs its own start gap (x2). Next to the back icon
            // it uses x0.
            if (onNavigateBack == null) {
                composer.startReplaceGroup(-1982915648)
                logoStart = DesignSystem.getSpacing(composer, 6).x2.value
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1982914080)
                logoStart = DesignSystem.getSpacing(composer, 6).x0.value
                composer.endReplaceGroup()
            }
            MyStationsButton(
                PaddingModifiers.padding(
                    Modifier,
                    logoStart,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                ),
                onIntent,
                composer,
                dirty shr 15 and 0x70
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1340706015)
            // Passing null makes BrandLogo resolve its provider itself.
            BrandLogo(null, composer, 0)
            composer.endReplaceGroup()
        }
        // The weighted spacer takes all free width and pushes the search, settings and library
        // icons to the end.
        SdkUtils.spacer(
            composer,
            WeightModifierElement(
                1.0f,
                true
            )
        )
        if (showSearch) {
            composer.startReplaceGroup(-1340592803)
            TopAppBarSearchIcon(
                colors!!.icons,
                composer,
                0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1340524572)
            composer.endReplaceGroup()
        }
        // The settings icon is always shown, whatever the flags are.
        TopAppBarSettingsIcon(colors!!.icons, composer, 0)
        if (showLibrary) {
            composer.startReplaceGroup(-1340434052)
            TopAppBarLibraryIcon(
                null,
                null,
                colors!!.icons,
                composer,
                0,
                3
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1340364860)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda captures the resolved values, including defaults, and sets bit 0 so
        // the defaults block is skipped.
        endRestartGroup.updateScope { nextComposer, _ ->
            BrandHubTopAppBar(
                onNavigateBack,
                showMyStationsButton,
                showSearch,
                showLibrary,
                hasBackground,
                colors,
                onIntent,
                nextComposer,
                changed or 1,
                defaults
            )
        }
    }
}

fun BrandLogo(
    brandResourcesProvider: BrandResourcesProvider?,
    composer: Composer,
    changed: Int
) {
    val composer: Composer = composer.startRestartGroup(400080908)
    // The provider argument is always reported unchanged, so only force bit 0 decides whether the
    // body runs.
    val dirty: Int = changed or 2
    val resourcesProvider: BrandResourcesProvider?
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        composer.startDefaults()
        // On restart, the provider resolved in the earlier pass is reused instead of being looked
        // up again.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resourcesProvider = brandResourcesProvider
        } else {
            // Resolves the provider from the current Koin scope, remembered per scope
            composer.startReplaceableGroup(414512006)
            val scope = KoinContextProvider.currentScope(composer)
            val parametersState = ComposeAndroidUtils.rememberUpdated<Function0<InjectionParameters>?>(null, composer)
            composer.startReplaceableGroup(855641119)
            // The lookup is redone only when the Koin scope changes; otherwise the remembered
            // instance is returned.
            val invalid: Boolean = composer.changed(null) or composer.changed(scope)
            var remembered: Any? = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                val parameters: Function0<InjectionParameters> = {
                    parametersState.value?.invoke() ?: InjectionParameterDefaults.emptyParameters()
                }
                remembered = scope.get(BrandResourcesProvider::class, null, parameters)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            resourcesProvider = remembered as BrandResourcesProvider?
        }
        composer.endDefaults()
        val startPadding: Float = DesignSystem.getSpacing(composer, 6).x4.value
        val width: Modifier = PaddingModifiers.padding(
            Modifier,
            startPadding,
            0.0f,
            0.0f,
            0.0f,
            14
        )
        // Fails if no BrandResourcesProvider is bound in the scope. The app name serves as the
        // logo's content description.
        FoundationComposables.image(
            PainterResources.painterResource(resourcesProvider!!.appBrandLogo, composer, 0),
            resourcesProvider.appName,
            width,
            null,
            null,
            0.0f,
            null,
            composer,
            8,
            120
        )
    } else {
        composer.skipToGroupEnd()
        // A skipped pass keeps the incoming provider so the next restart still has it.
        resourcesProvider = brandResourcesProvider
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            BrandLogo(resourcesProvider, nextComposer, changed or 1)
        }
    }
}

/**
 * Example: a status-bar inset of 24 and a bar height of 64 give 88, in the same units.
 */
internal fun fullTopBarHeight(composer: Composer, changed: Int): Float {
    val topBarHeight: Float = topAppBarHeight.value
    return statusBarHeight(composer, 0) + topBarHeight
}

internal fun statusBarHeight(composer: Composer, changed: Int): Float {
    return WindowInsetsDefaults.asPaddingValues(
        InsetsAnimationHost.current(composer).statusBars,
        composer
    ).topPadding()
}

internal fun MyStationsButton(
    modifier: Modifier,
    onIntent: Function1<BrandHubIntent, Unit>,
    composer: Composer,
    changed: Int
) {
    val composer: Composer = composer.startRestartGroup(-1831843252)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(onIntent)) 32 else 16
    }
    // The mask keeps bit 0 and the "unchanged" bits of both slots (2 + 16 = 18). The body is
    // skipped only when modifier and onIntent are both unchanged and nothing is forced.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val size: Modifier = SizeModifiers.height(
            modifier,
            50.0f
        )
        // Vertical padding is applied before clip and clickable, so the rounded, clickable area
        // sits inside the 50-high box.
        var local: Modifier = PaddingModifiers.paddingSymmetric(
            size,
            0.0f,
            DesignSystem.getSpacing(composer, 6).x2.value,
            1
        )
        local = ComposeAndroidUtils.clip(
            local,
            CornerShapes.rounded(
                DesignSystem.getRadius(composer, 6).x2.value
            )
        )
        // The slot value 32 means onIntent changed. The click lambda is rebuilt only then, so
        // clickable otherwise receives the same instance.
        val onIntentChanged: Boolean = (dirty and 0x70) == 32
        var onClick: Any? = composer.rememberedValue()
        if (onIntentChanged || onClick === Composer.Empty) {
            onClick = ClickLambda(onIntent, 4)
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        local = FoundationComposables.clickable(
            local,
            false,
            null,
            onClick as Function0<Unit>,
            15
        )
        val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
            Arrangements.start,
            androidx.compose.ui.b.l,
            composer,
            48
        )
        val keyHash: Int = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        local = androidx.compose.ui.g.c(composer, local)
        if (composer.applier == null) {
            ComposeErrors.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(androidx.compose.ui.node.c.b)
        } else {
            composer.useNode()
        }
        ComposeNodeSetters.set(composer, measurePolicy, androidx.compose.ui.node.c.f)
        ComposeNodeSetters.set(composer, localMap, androidx.compose.ui.node.c.e)
        ComposeNodeSetters.set(composer, keyHash, androidx.compose.ui.node.c.g)
        ComposeNodeSetters.applySetter(composer, androidx.compose.ui.node.c.h)
        ComposeNodeSetters.set(composer, local, androidx.compose.ui.node.c.d)
        val spacing: Float = DesignSystem.getSpacing(composer, 6).x2.value
        val iconModifier: Modifier = TestTagModifiers.testTag(
            SizeModifiers.size(
                PaddingModifiers.paddingSymmetric(
                    Modifier,
                    spacing,
                    0.0f,
                    2
                ),
                24.0f
            ),
            "my_stations"
        )
        // The list icon vector is built once and cached
        var icon = CollectionBrick.cachedIcon
        if (icon == null) {
            // A 24x24 viewport with auto-mirroring enabled, so the icon flips in right-to-left
            // layouts.
            val builder = VectorImage.PathsBuilder(
                "AutoMirrored.Filled.FormatListBulleted",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                true,
                96,
                null
            )
            val fill = SolidBrush(ColorConstants.black, null)
            val join = StrokeJoinMapping.bevel
            val path = VectorPathBuilder()
            // Three dots of radius 1.5 centred at x=4, y=6/12/18, each with a 2-high bar from x=7
            // to x=21.
            path.moveTo(4.0f, 10.5f)
            path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
            path.reflectiveCurveToRelative(0.67f, 1.5f, 1.5f, 1.5f)
            path.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f)
            path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f)
            path.close()
            path.moveTo(4.0f, 4.5f)
            path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
            path.reflectiveCurveTo(3.17f, 7.5f, 4.0f, 7.5f)
            path.reflectiveCurveTo(5.5f, 6.83f, 5.5f, 6.0f)
            path.reflectiveCurveTo(4.83f, 4.5f, 4.0f, 4.5f)
            path.close()
            path.moveTo(4.0f, 16.5f)
            path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f)
            path.reflectiveCurveToRelative(0.68f, 1.5f, 1.5f, 1.5f)
            path.reflectiveCurveToRelative(1.5f, -0.68f, 1.5f, -1.5f)
            path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f)
            path.close()
            path.moveTo(7.0f, 19.0f)
            path.horizontalLineToRelative(14.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(7.0f, 17.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(7.0f, 13.0f)
            path.horizontalLineToRelative(14.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(7.0f, 11.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(7.0f, 5.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(14.0f)
            path.lineTo(21.0f, 5.0f)
            path.lineTo(7.0f, 5.0f)
            path.close()
            VectorImage.PathsBuilder.addPath(builder, path.nodes, fill, 1.0f, join, 1.0f)
            icon = builder.build()
            CollectionBrick.cachedIcon = icon
        }
        TextComposable.icon(
            icon,
            ComposeErrors.stringResource(composer, R.string.my_stations),
            iconModifier,
            DesignSystem.getColor(composer, 6).textOnPrimary,
            composer,
            0,
            0
        )
        val textModifier: Modifier = PaddingModifiers.padding(
            Modifier,
            0.0f,
            0.0f,
            DesignSystem.getSpacing(composer, 6).x2.value,
            0.0f,
            11
        )
        val label: String = ComposeErrors.stringResource(composer, R.string.my_stations)
        // The label is limited to one line and ellipsized when it does not fit.
        val overflow = TextOverflowValues.ellipsis
        TextCompose.text(
            label,
            textModifier,
            DesignSystem.getColor(composer, 6).textOnPrimary,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            overflow,
            false,
            1,
            0,
            null,
            DesignSystem.getFont(composer, 6).systemTextLBold,
            composer,
            0,
            3120,
            55288
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            MyStationsButton(modifier, onIntent, nextComposer, changed or 1)
        }
    }
}
