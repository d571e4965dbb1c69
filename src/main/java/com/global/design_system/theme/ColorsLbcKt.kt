/*
 * Builds two fixed Colors palettes, one from the Light branch and one from the Dark branch of the
 * DesignSystemColor LBC token tree, and exposes them as the top-level values lightLbcColors and
 * darkLbcColors. Each value is computed once by a run block that reads every token into a local
 * val and then hands all of them to the Colors constructor by parameter name. The radio state
 * tokens come from the Core branch instead of LBC, and constantWhite comes from
 * DesignSystemColor.Constant in both blocks. The two blocks are kept in step by hand, so a token
 * added to Colors has to be read and passed in both.
 */
package com.global.design_system.theme

/**
 * The run block runs once, when this file's top-level properties are initialized, so every read of
 * lightLbcColors returns that same Colors instance rather than building a new one. Kotlin
 * initializes top-level properties in source order, so this one is set before darkLbcColors.
 */
val lightLbcColors: Colors =
    run {
        // lightLBC is used only for primary and secondary. The remaining tokens spell out the full
        // DesignSystemColor.LBC.Light path, which names the same branch.
        val lightLBC = DesignSystemColor.LBC.Light
        val primary = lightLBC.primary
        val secondary = lightLBC.secondary
        // Background tokens have only a default state per level. Unlike the surface and
        // interactive groups, no hovered or pressed variant is read for them.
        val backgroundPrimary = DesignSystemColor.LBC.Light.Background.Primary.default
        val backgroundSecondary = DesignSystemColor.LBC.Light.Background.Secondary.default

        // Each surface group is read as a default, hovered and pressed triple. No disabled token
        // is read for any surface group in this block.
        val surfacePrimaryDefault = DesignSystemColor.LBC.Light.Surface.Primary.default
        // This local is named surfacePrimaryHover and goes to the Colors parameter of the same
        // name. The other surface groups use the Hovered spelling on both sides, so this slot is
        // the odd one out when adding states.
        val surfacePrimaryHover = DesignSystemColor.LBC.Light.Surface.Primary.hovered
        val surfacePrimaryPressed = DesignSystemColor.LBC.Light.Surface.Primary.pressed

        val surfaceSecondaryDefault = DesignSystemColor.LBC.Light.Surface.Secondary.default
        val surfaceSecondaryHovered = DesignSystemColor.LBC.Light.Surface.Secondary.hovered
        val surfaceSecondaryPressed = DesignSystemColor.LBC.Light.Surface.Secondary.pressed

        // The Selected, Warning, Critical, Success and Highlight surfaces all sit directly under
        // LBC.Light.Surface and keep the default, hovered, pressed order, which is also the order
        // they are passed to Colors.
        val surfaceSelectedDefault = DesignSystemColor.LBC.Light.Surface.Selected.default
        val surfaceSelectedHovered = DesignSystemColor.LBC.Light.Surface.Selected.hovered
        val surfaceSelectedPressed = DesignSystemColor.LBC.Light.Surface.Selected.pressed

        val surfaceWarningDefault = DesignSystemColor.LBC.Light.Surface.Warning.default
        val surfaceWarningHovered = DesignSystemColor.LBC.Light.Surface.Warning.hovered
        val surfaceWarningPressed = DesignSystemColor.LBC.Light.Surface.Warning.pressed

        // The critical surface tokens are separate from the critical text and interactive tokens
        // read further down. Changing one of these three groups leaves the other two as they are.
        val surfaceCriticalDefault = DesignSystemColor.LBC.Light.Surface.Critical.default
        val surfaceCriticalHovered = DesignSystemColor.LBC.Light.Surface.Critical.hovered
        val surfaceCriticalPressed = DesignSystemColor.LBC.Light.Surface.Critical.pressed

        val surfaceSuccessDefault = DesignSystemColor.LBC.Light.Surface.Success.default
        val surfaceSuccessHovered = DesignSystemColor.LBC.Light.Surface.Success.hovered
        val surfaceSuccessPressed = DesignSystemColor.LBC.Light.Surface.Success.pressed

        val surfaceHighlightDefault = DesignSystemColor.LBC.Light.Surface.Highlight.default
        val surfaceHighlightHovered = DesignSystemColor.LBC.Light.Surface.Highlight.hovered
        val surfaceHighlightPressed = DesignSystemColor.LBC.Light.Surface.Highlight.pressed

        // Card colours sit one level deeper, under Surface.Card, but are passed to Colors as
        // cardPrimary... and cardSecondary... without the surface prefix. The constant card token
        // under the same branch is read separately near the end, next to constantWhite.
        val cardPrimaryDefault = DesignSystemColor.LBC.Light.Surface.Card.Primary.default
        val cardPrimaryHovered = DesignSystemColor.LBC.Light.Surface.Card.Primary.hovered
        val cardPrimaryPressed = DesignSystemColor.LBC.Light.Surface.Card.Primary.pressed

        // Secondary cards repeat the same three states as primary cards, so every card parameter
        // in Colors receives a distinct token from this branch.
        val cardSecondaryDefault = DesignSystemColor.LBC.Light.Surface.Card.Secondary.default
        val cardSecondaryHovered = DesignSystemColor.LBC.Light.Surface.Card.Secondary.hovered
        val cardSecondaryPressed = DesignSystemColor.LBC.Light.Surface.Card.Secondary.pressed

        // Text tokens are plain properties without interaction states. The seven semantic ones
        // here map one to one onto Colors parameters of the same name.
        val textPrimary = DesignSystemColor.LBC.Light.Text.primary
        val textSecondary = DesignSystemColor.LBC.Light.Text.secondary
        val textTertiary = DesignSystemColor.LBC.Light.Text.tertiary
        val textCritical = DesignSystemColor.LBC.Light.Text.critical
        val textWarning = DesignSystemColor.LBC.Light.Text.warning
        val textSuccess = DesignSystemColor.LBC.Light.Text.success
        val textHighlight = DesignSystemColor.LBC.Light.Text.highlight

        // The On and Contrast sub-branches are flattened into textOn... and textContrast...
        // parameter names. Text.On supplies only primary and disabled, so this block passes Colors
        // no other on-text token.
        val textOnPrimary = DesignSystemColor.LBC.Light.Text.On.primary
        val textOnDisabled = DesignSystemColor.LBC.Light.Text.On.disabled

        val textContrastPrimary = DesignSystemColor.LBC.Light.Text.Contrast.primary
        val textContrastSecondary = DesignSystemColor.LBC.Light.Text.Contrast.secondary
        val textContrastTertiary = DesignSystemColor.LBC.Light.Text.Contrast.tertiary

        // Four border tokens are read here, plus Border.On.default, which is passed as
        // borderOnDefault. Borders carry no hovered or pressed states.
        val borderDefault = DesignSystemColor.LBC.Light.Border.default
        val borderPrimary = DesignSystemColor.LBC.Light.Border.primary
        val borderSecondary = DesignSystemColor.LBC.Light.Border.secondary
        val borderContent = DesignSystemColor.LBC.Light.Border.content

        val borderOnDefault = DesignSystemColor.LBC.Light.Border.On.default

        // The interactive locals use the shorter Hover suffix, but Colors is called with
        // interactive...Hovered parameter names, so the argument list pairs
        // interactivePrimaryHover with interactivePrimaryHovered. Renaming the local means
        // changing that argument line too, or the code will not compile.
        val interactivePrimaryDefault = DesignSystemColor.LBC.Light.Interactive.Primary.default
        val interactivePrimaryHover = DesignSystemColor.LBC.Light.Interactive.Primary.hovered
        val interactivePrimaryPressed = DesignSystemColor.LBC.Light.Interactive.Primary.pressed
        // Only the Primary and Secondary interactive groups read a disabled token. Warning,
        // Critical and Success stop at pressed, and Interactive.On has no disabled entry either.
        val interactivePrimaryDisabled = DesignSystemColor.LBC.Light.Interactive.Primary.disabled

        val interactiveSecondaryDefault = DesignSystemColor.LBC.Light.Interactive.Secondary.default
        val interactiveSecondaryHover = DesignSystemColor.LBC.Light.Interactive.Secondary.hovered
        val interactiveSecondaryPressed = DesignSystemColor.LBC.Light.Interactive.Secondary.pressed
        val interactiveSecondaryDisabled = DesignSystemColor.LBC.Light.Interactive.Secondary.disabled

        // Warning keeps the Hover spelling like Primary and Secondary, while Critical and Success
        // below name their locals with Hovered. All of them land on ...Hovered parameters.
        val interactiveWarningDefault = DesignSystemColor.LBC.Light.Interactive.Warning.default
        val interactiveWarningHover = DesignSystemColor.LBC.Light.Interactive.Warning.hovered
        val interactiveWarningPressed = DesignSystemColor.LBC.Light.Interactive.Warning.pressed

        val interactiveCriticalDefault = DesignSystemColor.LBC.Light.Interactive.Critical.default
        val interactiveCriticalHovered = DesignSystemColor.LBC.Light.Interactive.Critical.hovered
        val interactiveCriticalPressed = DesignSystemColor.LBC.Light.Interactive.Critical.pressed

        val interactiveSuccessDefault = DesignSystemColor.LBC.Light.Interactive.Success.default
        val interactiveSuccessHovered = DesignSystemColor.LBC.Light.Interactive.Success.hovered
        val interactiveSuccessPressed = DesignSystemColor.LBC.Light.Interactive.Success.pressed

        // Interactive.On supplies default, hovered and pressed, which are passed as the
        // interactiveOn... parameters.
        val interactiveOnDefault = DesignSystemColor.LBC.Light.Interactive.On.default
        val interactiveOnHovered = DesignSystemColor.LBC.Light.Interactive.On.hovered
        val interactiveOnPressed = DesignSystemColor.LBC.Light.Interactive.On.pressed

        // Focused.default is passed later in the Colors call, after tabBarSurfacePrimary. Because
        // every argument is named, its position there does not matter.
        val focused = DesignSystemColor.LBC.Light.Focused.default

        // The local is named notificationBadge but Colors takes it as badgeNotification. It is the
        // one token in this block whose local name and parameter name differ by word order.
        val notificationBadge = DesignSystemColor.LBC.Light.Badge.notification

        // The navigation bar group has a single primary text token, with no states.
        val navigationBarTextPrimary = DesignSystemColor.LBC.Light.NavigationBar.Text.primary

        // The navigation bar back and icon tokens keep four states, including disabled. Here both
        // the locals and the Colors parameters use the Hover spelling, unlike the interactive
        // group.
        val navigationBarBackDefault = DesignSystemColor.LBC.Light.NavigationBar.Back.default
        val navigationBarBackHover = DesignSystemColor.LBC.Light.NavigationBar.Back.hovered
        val navigationBarBackPressed = DesignSystemColor.LBC.Light.NavigationBar.Back.pressed
        val navigationBarBackDisabled = DesignSystemColor.LBC.Light.NavigationBar.Back.disabled

        // The icon states mirror the back states one for one, so the two groups can be edited
        // together without changing any parameter names.
        val navigationBarIconDefault = DesignSystemColor.LBC.Light.NavigationBar.Icon.default
        val navigationBarIconHover = DesignSystemColor.LBC.Light.NavigationBar.Icon.hovered
        val navigationBarIconPressed = DesignSystemColor.LBC.Light.NavigationBar.Icon.pressed
        val navigationBarIconDisabled = DesignSystemColor.LBC.Light.NavigationBar.Icon.disabled

        // Four gradient tokens are copied with their numeric suffix kept unchanged in the
        // parameter names navigationBarGradient0 through navigationBarGradient100. This block only
        // passes them along and builds no gradient from them.
        val navigationBarGradient0 = DesignSystemColor.LBC.Light.NavigationBar.Gradient.gradient_0
        val navigationBarGradient22 = DesignSystemColor.LBC.Light.NavigationBar.Gradient.gradient_22
        val navigationBarGradient67 = DesignSystemColor.LBC.Light.NavigationBar.Gradient.gradient_67
        val navigationBarGradient100 = DesignSystemColor.LBC.Light.NavigationBar.Gradient.gradient_100

        val tabBarSurfacePrimary = DesignSystemColor.LBC.Light.TabBar.Surface.primary

        // The two transparent tokens are passed to Colors as transparentForty and
        // transparentTwenty without any change.
        val transparentForty = DesignSystemColor.LBC.Light.Transparent.forty
        val transparentTwenty = DesignSystemColor.LBC.Light.Transparent.twenty

        val newsLive = DesignSystemColor.LBC.Light.News.live
        val newsBreaking = DesignSystemColor.LBC.Light.News.breaking
        val newsExclusive = DesignSystemColor.LBC.Light.News.exclusive
        val newsFeatured = DesignSystemColor.LBC.Light.News.featured

        // The radio state tokens come from DesignSystemColor.Core.Light rather than the LBC
        // branch. Editing the LBC light tokens therefore does not affect them, while a change to
        // the Core.Light state tokens does reach this palette.
        val stateRadioOnAir = DesignSystemColor.Core.Light.State.Radio.liveOnAir
        val stateRadioReplay = DesignSystemColor.Core.Light.State.Radio.replay

        // constantWhite is read from DesignSystemColor.Constant, outside the Light branch, so the
        // dark block receives the same token. The constant card surface, by contrast, is read per
        // theme.
        val constantWhite = DesignSystemColor.Constant.white
        val cardConstantDefault = DesignSystemColor.LBC.Light.Surface.Card.Constant.default

        // Every argument is named, so the list order need not match the Colors constructor.
        // Leaving out a Colors parameter that has no default is a compile error, and Kotlin allows
        // the trailing comma after the last argument.
        Colors(
            primary = primary,
            secondary = secondary,
            backgroundPrimary = backgroundPrimary,
            backgroundSecondary = backgroundSecondary,
            surfacePrimaryDefault = surfacePrimaryDefault,
            surfacePrimaryHover = surfacePrimaryHover,
            surfacePrimaryPressed = surfacePrimaryPressed,
            surfaceSecondaryDefault = surfaceSecondaryDefault,
            surfaceSecondaryHovered = surfaceSecondaryHovered,
            surfaceSecondaryPressed = surfaceSecondaryPressed,
            surfaceSelectedDefault = surfaceSelectedDefault,
            surfaceSelectedHovered = surfaceSelectedHovered,
            surfaceSelectedPressed = surfaceSelectedPressed,
            surfaceWarningDefault = surfaceWarningDefault,
            surfaceWarningHovered = surfaceWarningHovered,
            surfaceWarningPressed = surfaceWarningPressed,
            surfaceCriticalDefault = surfaceCriticalDefault,
            surfaceCriticalHovered = surfaceCriticalHovered,
            surfaceCriticalPressed = surfaceCriticalPressed,
            surfaceSuccessDefault = surfaceSuccessDefault,
            surfaceSuccessHovered = surfaceSuccessHovered,
            surfaceSuccessPressed = surfaceSuccessPressed,
            surfaceHighlightDefault = surfaceHighlightDefault,
            surfaceHighlightHovered = surfaceHighlightHovered,
            surfaceHighlightPressed = surfaceHighlightPressed,
            cardPrimaryDefault = cardPrimaryDefault,
            cardPrimaryHovered = cardPrimaryHovered,
            cardPrimaryPressed = cardPrimaryPressed,
            cardSecondaryDefault = cardSecondaryDefault,
            cardSecondaryHovered = cardSecondaryHovered,
            cardSecondaryPressed = cardSecondaryPressed,
            textPrimary = textPrimary,
            textSecondary = textSecondary,
            textTertiary = textTertiary,
            textCritical = textCritical,
            textWarning = textWarning,
            textSuccess = textSuccess,
            textHighlight = textHighlight,
            textOnPrimary = textOnPrimary,
            textOnDisabled = textOnDisabled,
            textContrastPrimary = textContrastPrimary,
            textContrastSecondary = textContrastSecondary,
            textContrastTertiary = textContrastTertiary,
            borderDefault = borderDefault,
            borderPrimary = borderPrimary,
            borderSecondary = borderSecondary,
            borderContent = borderContent,
            borderOnDefault = borderOnDefault,
            interactivePrimaryDefault = interactivePrimaryDefault,
            interactivePrimaryHovered = interactivePrimaryHover,
            interactivePrimaryPressed = interactivePrimaryPressed,
            interactivePrimaryDisabled = interactivePrimaryDisabled,
            interactiveSecondaryDefault = interactiveSecondaryDefault,
            interactiveSecondaryHovered = interactiveSecondaryHover,
            interactiveSecondaryPressed = interactiveSecondaryPressed,
            interactiveSecondaryDisabled = interactiveSecondaryDisabled,
            interactiveWarningDefault = interactiveWarningDefault,
            interactiveWarningHovered = interactiveWarningHover,
            interactiveWarningPressed = interactiveWarningPressed,
            interactiveCriticalDefault = interactiveCriticalDefault,
            interactiveCriticalHovered = interactiveCriticalHovered,
            interactiveCriticalPressed = interactiveCriticalPressed,
            interactiveSuccessDefault = interactiveSuccessDefault,
            interactiveSuccessHovered = interactiveSuccessHovered,
            interactiveSuccessPressed = interactiveSuccessPressed,
            interactiveOnDefault = interactiveOnDefault,
            interactiveOnHovered = interactiveOnHovered,
            interactiveOnPressed = interactiveOnPressed,
            badgeNotification = notificationBadge,
            navigationBarTextPrimary = navigationBarTextPrimary,
            navigationBarBackDefault = navigationBarBackDefault,
            navigationBarBackHover = navigationBarBackHover,
            navigationBarBackPressed = navigationBarBackPressed,
            navigationBarBackDisabled = navigationBarBackDisabled,
            navigationBarIconDefault = navigationBarIconDefault,
            navigationBarIconHover = navigationBarIconHover,
            navigationBarIconPressed = navigationBarIconPressed,
            navigationBarIconDisabled = navigationBarIconDisabled,
            navigationBarGradient0 = navigationBarGradient0,
            navigationBarGradient22 = navigationBarGradient22,
            navigationBarGradient67 = navigationBarGradient67,
            navigationBarGradient100 = navigationBarGradient100,
            tabBarSurfacePrimary = tabBarSurfacePrimary,
            focused = focused,
            transparentForty = transparentForty,
            transparentTwenty = transparentTwenty,
            newsLive = newsLive,
            newsBreaking = newsBreaking,
            newsExclusive = newsExclusive,
            newsFeatured = newsFeatured,
            stateRadioOnAir = stateRadioOnAir,
            stateRadioReplay = stateRadioReplay,
            constantWhite = constantWhite,
            cardConstantDefault = cardConstantDefault,
        )
    }

/**
 * darkLbcColors repeats the light construction against DesignSystemColor.LBC.Dark, with nearly the
 * same local names and the same argument list, so the two palettes can be compared line by line.
 * It is initialized after lightLbcColors and is likewise built only once.
 */
val darkLbcColors: Colors =
    run {
        // As in the light block, darkLBC is used only for primary and secondary; every other token
        // spells out the full DesignSystemColor.LBC.Dark path.
        val darkLBC = DesignSystemColor.LBC.Dark
        val primary = darkLBC.primary
        val secondary = darkLBC.secondary
        val backgroundPrimary = DesignSystemColor.LBC.Dark.Background.Primary.default
        val backgroundSecondary = DesignSystemColor.LBC.Dark.Background.Secondary.default

        val surfacePrimaryDefault = DesignSystemColor.LBC.Dark.Surface.Primary.default
        // Here the hovered primary surface local is spelled surfacePrimaryHovered, yet it still
        // goes to the surfacePrimaryHover parameter of Colors. The two blocks differ in this one
        // local name while filling the same slot.
        val surfacePrimaryHovered = DesignSystemColor.LBC.Dark.Surface.Primary.hovered
        val surfacePrimaryPressed = DesignSystemColor.LBC.Dark.Surface.Primary.pressed

        val surfaceSecondaryDefault = DesignSystemColor.LBC.Dark.Surface.Secondary.default
        // The remaining dark surface groups use the Hovered spelling for both the local and the
        // parameter, as in the light block.
        val surfaceSecondaryHovered = DesignSystemColor.LBC.Dark.Surface.Secondary.hovered
        val surfaceSecondaryPressed = DesignSystemColor.LBC.Dark.Surface.Secondary.pressed

        val surfaceSelectedDefault = DesignSystemColor.LBC.Dark.Surface.Selected.default
        val surfaceSelectedHovered = DesignSystemColor.LBC.Dark.Surface.Selected.hovered
        val surfaceSelectedPressed = DesignSystemColor.LBC.Dark.Surface.Selected.pressed

        val surfaceWarningDefault = DesignSystemColor.LBC.Dark.Surface.Warning.default
        val surfaceWarningHovered = DesignSystemColor.LBC.Dark.Surface.Warning.hovered
        val surfaceWarningPressed = DesignSystemColor.LBC.Dark.Surface.Warning.pressed

        val surfaceCriticalDefault = DesignSystemColor.LBC.Dark.Surface.Critical.default
        val surfaceCriticalHovered = DesignSystemColor.LBC.Dark.Surface.Critical.hovered
        val surfaceCriticalPressed = DesignSystemColor.LBC.Dark.Surface.Critical.pressed

        val surfaceSuccessDefault = DesignSystemColor.LBC.Dark.Surface.Success.default
        val surfaceSuccessHovered = DesignSystemColor.LBC.Dark.Surface.Success.hovered
        val surfaceSuccessPressed = DesignSystemColor.LBC.Dark.Surface.Success.pressed

        val surfaceHighlightDefault = DesignSystemColor.LBC.Dark.Surface.Highlight.default
        val surfaceHighlightHovered = DesignSystemColor.LBC.Dark.Surface.Highlight.hovered
        val surfaceHighlightPressed = DesignSystemColor.LBC.Dark.Surface.Highlight.pressed

        // Dark card tokens come from LBC.Dark.Surface.Card, matching the light path segment for
        // segment. Card.Constant is again read separately near the end.
        val cardPrimaryDefault = DesignSystemColor.LBC.Dark.Surface.Card.Primary.default
        val cardPrimaryHovered = DesignSystemColor.LBC.Dark.Surface.Card.Primary.hovered
        val cardPrimaryPressed = DesignSystemColor.LBC.Dark.Surface.Card.Primary.pressed

        val cardSecondaryDefault = DesignSystemColor.LBC.Dark.Surface.Card.Secondary.default
        val cardSecondaryHovered = DesignSystemColor.LBC.Dark.Surface.Card.Secondary.hovered
        val cardSecondaryPressed = DesignSystemColor.LBC.Dark.Surface.Card.Secondary.pressed

        // The dark text tokens are read from LBC.Dark.Text. Whether any of them differs from its
        // light counterpart is decided by the DesignSystemColor tree, not by this block.
        val textPrimary = DesignSystemColor.LBC.Dark.Text.primary
        val textSecondary = DesignSystemColor.LBC.Dark.Text.secondary
        val textTertiary = DesignSystemColor.LBC.Dark.Text.tertiary
        val textCritical = DesignSystemColor.LBC.Dark.Text.critical
        val textWarning = DesignSystemColor.LBC.Dark.Text.warning
        val textSuccess = DesignSystemColor.LBC.Dark.Text.success
        val textHighlight = DesignSystemColor.LBC.Dark.Text.highlight

        // The dark On and Contrast text tokens follow the same flattening into textOn... and
        // textContrast... parameters, with the same two On entries.
        val textOnPrimary = DesignSystemColor.LBC.Dark.Text.On.primary
        val textOnDisabled = DesignSystemColor.LBC.Dark.Text.On.disabled

        val textContrastPrimary = DesignSystemColor.LBC.Dark.Text.Contrast.primary
        val textContrastSecondary = DesignSystemColor.LBC.Dark.Text.Contrast.secondary
        val textContrastTertiary = DesignSystemColor.LBC.Dark.Text.Contrast.tertiary

        // The dark border group reads the same five tokens as the light one, including
        // Border.On.default for borderOnDefault.
        val borderDefault = DesignSystemColor.LBC.Dark.Border.default
        val borderPrimary = DesignSystemColor.LBC.Dark.Border.primary
        val borderSecondary = DesignSystemColor.LBC.Dark.Border.secondary
        val borderContent = DesignSystemColor.LBC.Dark.Border.content

        val borderOnDefault = DesignSystemColor.LBC.Dark.Border.On.default

        // The dark interactive locals keep the Hover suffix for Primary, Secondary and Warning and
        // use Hovered for Critical and Success, exactly as in the light block. All of them map
        // onto ...Hovered parameters.
        val interactivePrimaryDefault = DesignSystemColor.LBC.Dark.Interactive.Primary.default
        val interactivePrimaryHover = DesignSystemColor.LBC.Dark.Interactive.Primary.hovered
        val interactivePrimaryPressed = DesignSystemColor.LBC.Dark.Interactive.Primary.pressed
        val interactivePrimaryDisabled = DesignSystemColor.LBC.Dark.Interactive.Primary.disabled

        // As in the light palette, only Primary and Secondary read a disabled token here, so both
        // palettes fill the same set of interactive parameters.
        val interactiveSecondaryDefault = DesignSystemColor.LBC.Dark.Interactive.Secondary.default
        val interactiveSecondaryHover = DesignSystemColor.LBC.Dark.Interactive.Secondary.hovered
        val interactiveSecondaryPressed = DesignSystemColor.LBC.Dark.Interactive.Secondary.pressed
        val interactiveSecondaryDisabled = DesignSystemColor.LBC.Dark.Interactive.Secondary.disabled

        val interactiveWarningDefault = DesignSystemColor.LBC.Dark.Interactive.Warning.default
        val interactiveWarningHover = DesignSystemColor.LBC.Dark.Interactive.Warning.hovered
        val interactiveWarningPressed = DesignSystemColor.LBC.Dark.Interactive.Warning.pressed

        val interactiveCriticalDefault = DesignSystemColor.LBC.Dark.Interactive.Critical.default
        val interactiveCriticalHovered = DesignSystemColor.LBC.Dark.Interactive.Critical.hovered
        val interactiveCriticalPressed = DesignSystemColor.LBC.Dark.Interactive.Critical.pressed

        val interactiveSuccessDefault = DesignSystemColor.LBC.Dark.Interactive.Success.default
        val interactiveSuccessHovered = DesignSystemColor.LBC.Dark.Interactive.Success.hovered
        val interactiveSuccessPressed = DesignSystemColor.LBC.Dark.Interactive.Success.pressed

        val interactiveOnDefault = DesignSystemColor.LBC.Dark.Interactive.On.default
        val interactiveOnHovered = DesignSystemColor.LBC.Dark.Interactive.On.hovered
        val interactiveOnPressed = DesignSystemColor.LBC.Dark.Interactive.On.pressed

        // The dark focus token is passed after tabBarSurfacePrimary, as in the light call.
        val focused = DesignSystemColor.LBC.Dark.Focused.default

        // The badge local is again named notificationBadge and is passed as badgeNotification.
        val notificationBadge = DesignSystemColor.LBC.Dark.Badge.notification

        val navigationBarTextPrimary = DesignSystemColor.LBC.Dark.NavigationBar.Text.primary

        // The dark navigation bar back and icon groups keep the Hover spelling and the disabled
        // state, so they fill the same eight parameters as the light tokens.
        val navigationBarBackDefault = DesignSystemColor.LBC.Dark.NavigationBar.Back.default
        val navigationBarBackHover = DesignSystemColor.LBC.Dark.NavigationBar.Back.hovered
        val navigationBarBackPressed = DesignSystemColor.LBC.Dark.NavigationBar.Back.pressed
        val navigationBarBackDisabled = DesignSystemColor.LBC.Dark.NavigationBar.Back.disabled

        val navigationBarIconDefault = DesignSystemColor.LBC.Dark.NavigationBar.Icon.default
        val navigationBarIconHover = DesignSystemColor.LBC.Dark.NavigationBar.Icon.hovered
        val navigationBarIconPressed = DesignSystemColor.LBC.Dark.NavigationBar.Icon.pressed
        val navigationBarIconDisabled = DesignSystemColor.LBC.Dark.NavigationBar.Icon.disabled

        // The dark gradient tokens share the numeric suffixes of the light ones, so each
        // navigationBarGradient parameter receives the token with the matching suffix from the
        // dark branch.
        val navigationBarGradient0 = DesignSystemColor.LBC.Dark.NavigationBar.Gradient.gradient_0
        val navigationBarGradient22 = DesignSystemColor.LBC.Dark.NavigationBar.Gradient.gradient_22
        val navigationBarGradient67 = DesignSystemColor.LBC.Dark.NavigationBar.Gradient.gradient_67
        val navigationBarGradient100 = DesignSystemColor.LBC.Dark.NavigationBar.Gradient.gradient_100

        // The dark tab bar surface, transparent and news tokens are read from the same
        // sub-branches as the light ones and passed under identical names.
        val tabBarSurfacePrimary = DesignSystemColor.LBC.Dark.TabBar.Surface.primary

        val transparentForty = DesignSystemColor.LBC.Dark.Transparent.forty
        val transparentTwenty = DesignSystemColor.LBC.Dark.Transparent.twenty

        val newsLive = DesignSystemColor.LBC.Dark.News.live
        val newsBreaking = DesignSystemColor.LBC.Dark.News.breaking
        val newsExclusive = DesignSystemColor.LBC.Dark.News.exclusive
        val newsFeatured = DesignSystemColor.LBC.Dark.News.featured

        // The radio states come from Core.Dark, not LBC.Dark, so a change to the Core.Dark state
        // tokens reaches this palette.
        val stateRadioOnAir = DesignSystemColor.Core.Dark.State.Radio.liveOnAir
        val stateRadioReplay = DesignSystemColor.Core.Dark.State.Radio.replay

        // constantWhite reads the same DesignSystemColor.Constant.white as the light block, which
        // makes it the only argument read from the same path in both blocks. cardConstantDefault
        // still comes from the dark branch.
        val constantWhite = DesignSystemColor.Constant.white
        val cardConstantDefault = DesignSystemColor.LBC.Dark.Surface.Card.Constant.default

        // This is the same named-argument call as in the light block. When Colors gains or renames
        // a parameter, both calls must change, and the compiler flags a misnamed argument, or a
        // missing one without a default, in each.
        Colors(
            primary = primary,
            secondary = secondary,
            backgroundPrimary = backgroundPrimary,
            backgroundSecondary = backgroundSecondary,
            surfacePrimaryDefault = surfacePrimaryDefault,
            surfacePrimaryHover = surfacePrimaryHovered,
            surfacePrimaryPressed = surfacePrimaryPressed,
            surfaceSecondaryDefault = surfaceSecondaryDefault,
            surfaceSecondaryHovered = surfaceSecondaryHovered,
            surfaceSecondaryPressed = surfaceSecondaryPressed,
            surfaceSelectedDefault = surfaceSelectedDefault,
            surfaceSelectedHovered = surfaceSelectedHovered,
            surfaceSelectedPressed = surfaceSelectedPressed,
            surfaceWarningDefault = surfaceWarningDefault,
            surfaceWarningHovered = surfaceWarningHovered,
            surfaceWarningPressed = surfaceWarningPressed,
            surfaceCriticalDefault = surfaceCriticalDefault,
            surfaceCriticalHovered = surfaceCriticalHovered,
            surfaceCriticalPressed = surfaceCriticalPressed,
            surfaceSuccessDefault = surfaceSuccessDefault,
            surfaceSuccessHovered = surfaceSuccessHovered,
            surfaceSuccessPressed = surfaceSuccessPressed,
            surfaceHighlightDefault = surfaceHighlightDefault,
            surfaceHighlightHovered = surfaceHighlightHovered,
            surfaceHighlightPressed = surfaceHighlightPressed,
            cardPrimaryDefault = cardPrimaryDefault,
            cardPrimaryHovered = cardPrimaryHovered,
            cardPrimaryPressed = cardPrimaryPressed,
            cardSecondaryDefault = cardSecondaryDefault,
            cardSecondaryHovered = cardSecondaryHovered,
            cardSecondaryPressed = cardSecondaryPressed,
            textPrimary = textPrimary,
            textSecondary = textSecondary,
            textTertiary = textTertiary,
            textCritical = textCritical,
            textWarning = textWarning,
            textSuccess = textSuccess,
            textHighlight = textHighlight,
            textOnPrimary = textOnPrimary,
            textOnDisabled = textOnDisabled,
            textContrastPrimary = textContrastPrimary,
            textContrastSecondary = textContrastSecondary,
            textContrastTertiary = textContrastTertiary,
            borderDefault = borderDefault,
            borderPrimary = borderPrimary,
            borderSecondary = borderSecondary,
            borderContent = borderContent,
            borderOnDefault = borderOnDefault,
            interactivePrimaryDefault = interactivePrimaryDefault,
            interactivePrimaryHovered = interactivePrimaryHover,
            interactivePrimaryPressed = interactivePrimaryPressed,
            interactivePrimaryDisabled = interactivePrimaryDisabled,
            interactiveSecondaryDefault = interactiveSecondaryDefault,
            interactiveSecondaryHovered = interactiveSecondaryHover,
            interactiveSecondaryPressed = interactiveSecondaryPressed,
            interactiveSecondaryDisabled = interactiveSecondaryDisabled,
            interactiveWarningDefault = interactiveWarningDefault,
            interactiveWarningHovered = interactiveWarningHover,
            interactiveWarningPressed = interactiveWarningPressed,
            interactiveCriticalDefault = interactiveCriticalDefault,
            interactiveCriticalHovered = interactiveCriticalHovered,
            interactiveCriticalPressed = interactiveCriticalPressed,
            interactiveSuccessDefault = interactiveSuccessDefault,
            interactiveSuccessHovered = interactiveSuccessHovered,
            interactiveSuccessPressed = interactiveSuccessPressed,
            interactiveOnDefault = interactiveOnDefault,
            interactiveOnHovered = interactiveOnHovered,
            interactiveOnPressed = interactiveOnPressed,
            badgeNotification = notificationBadge,
            navigationBarTextPrimary = navigationBarTextPrimary,
            navigationBarBackDefault = navigationBarBackDefault,
            navigationBarBackHover = navigationBarBackHover,
            navigationBarBackPressed = navigationBarBackPressed,
            navigationBarBackDisabled = navigationBarBackDisabled,
            navigationBarIconDefault = navigationBarIconDefault,
            navigationBarIconHover = navigationBarIconHover,
            navigationBarIconPressed = navigationBarIconPressed,
            navigationBarIconDisabled = navigationBarIconDisabled,
            navigationBarGradient0 = navigationBarGradient0,
            navigationBarGradient22 = navigationBarGradient22,
            navigationBarGradient67 = navigationBarGradient67,
            navigationBarGradient100 = navigationBarGradient100,
            tabBarSurfacePrimary = tabBarSurfacePrimary,
            focused = focused,
            transparentForty = transparentForty,
            transparentTwenty = transparentTwenty,
            newsLive = newsLive,
            newsBreaking = newsBreaking,
            newsExclusive = newsExclusive,
            newsFeatured = newsFeatured,
            stateRadioOnAir = stateRadioOnAir,
            stateRadioReplay = stateRadioReplay,
            constantWhite = constantWhite,
            cardConstantDefault = cardConstantDefault,
        )
    }
