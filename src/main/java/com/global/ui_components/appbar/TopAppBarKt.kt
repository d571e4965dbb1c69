/*
 * Builds the app's top bar in Compose, with an optional back button, a title and a row of action
 * icons. DrawTopAppBar lays these out over either solid or transparent colours, and a transparent
 * bar shows a vertical gradient behind it. The search and settings icons send a fixed Link to an
 * INavigator through TopAppBarNavIcon and TopAppBarIconButton, while the share icon passes its
 * ShareLink to an IShareContent. The library icon listens to a preference stream to show or hide a
 * red badge, and it ends that subscription when it leaves composition. The navigator, preferences,
 * brand provider and share content come from Koin unless the caller passes them.
 */
package com.global.ui_components.appbar

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.corecontracts.share.IShareContent
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.ShareLink
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.Preferences
import com.global.my_library.api.MyLibraryBadgeState
import com.global.my_library.api.MyLibraryLink
import com.global.player.R
import com.global.search.api.data.SearchLink
import com.global.settings.api.data.SettingsLink
import com.global.ui_components.utils.thenAddIf
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The fixed height of the icon row in DrawTopAppBar, leaving out the status-bar inset and
 * bottomContent.
 */
val topAppBarHeight: Dp = 56.dp

@Composable
public fun ContentBackground() {
    val colors = DesignSystem.color
    // The gradient stops run from the top (0.0) to the bottom (1.0), so the colour changes at 22%
    // and 67% of the box's height.
    val colorStops =
        arrayOf(
            0.0f to colors.navigationGradient0,
            0.22f to colors.navigationGradient22,
            0.67f to colors.navigationGradient67,
            1f to colors.navigationGradient100,
        )
    Box(
        Modifier
            .fillMaxWidth()
            .drawBehind { drawRect(Brush.verticalGradient(colorStops = colorStops)) }
    ) {}
}

// Shifts the content so that it sits in the horizontal middle of the whole window,
// whatever its position inside the parent layout.
@Composable
private fun Modifier.centerHorizontallyInWindow(): Modifier {
    // The measured x position and width are kept in state so that later frames can re-run
    // graphicsLayer from fresh values.
    val positionX = remember { mutableFloatStateOf(0f) }
    val width = remember { mutableFloatStateOf(0f) }
    val activity = LocalContext.current as? Activity
    // The screen width is read once, when first composed, and 0 is used when the context is not an
    // Activity.
    val windowWidth = remember { activity?.resources?.displayMetrics?.widthPixels?.toFloat() ?: 0f }
    return wrapContentWidth()
        .onGloballyPositioned {
            positionX.floatValue = it.positionInWindow().x
            width.floatValue = it.size.width.toFloat()
        }
        .graphicsLayer {
            // Example: with a window 1080 px wide, content 200 px wide and positionX 150, the
            // shift is (1080-200)/2-150 = 290, so the left edge moves from 150 to 440 and the
            // content is centred. The move happens at draw time only, so the layout of the row
            // around it stays the same.
            translationX = (windowWidth - width.floatValue) / 2f - positionX.floatValue
        }
}

@Composable
public fun solidAppBarColours(): AppBarColours {
    val colors = DesignSystem.color
    return AppBarColours(
        background = colors.primary,
        backgroundGradient = colors.surfacePrimaryDefault,
        title = colors.textOnPrimary,
        navigationIcon = colors.textOnPrimary,
    )
}

@Composable
public fun transparentAppBarColours(): AppBarColours {
    val colors = DesignSystem.color
    return AppBarColours(
        background = Color.Transparent,
        backgroundGradient = Color.Transparent,
        title = colors.navigationTextPrimary,
        navigationIcon = colors.navigationIconDefault,
    )
}

@Composable
public fun DrawTopAppBar(
    title: TopAppBarTitle? = null,
    centerTitle: Boolean = true,
    onBackClick: (() -> Unit)? = null,
    showBackButton: Boolean = onBackClick != null,
    showSearch: Boolean = false,
    showSettings: Boolean = false,
    showLibrary: Boolean = false,
    showShareButton: Boolean = false,
    link: ShareLink? = null,
    provider: BrandResourcesProvider? = null,
    colours: AppBarColours = solidAppBarColours(),
    actions: @Composable RowScope.() -> Unit = {},
    bottomContent: @Composable () -> Unit,
) {
    val insets = WindowInsets.statusBars
    DesignSystemTheme {
        Box(Modifier.fillMaxWidth()) {
            // The transparent bar stands on the navigation gradient, spread behind the whole bar.
            if (colours == transparentAppBarColours()) {
                Box(Modifier.matchParentSize(), propagateMinConstraints = true) { ContentBackground() }
            }
        Column(
            Modifier
                .fillMaxWidth()
                .background(colours.background)
                .windowInsetsPadding(insets)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(topAppBarHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // showBackButton defaults to whether onBackClick was given, and the button appears
                // only when it is true and a handler exists.
                if (showBackButton && onBackClick != null) {
                    TopAppBarBackIcon(colours.navigationIcon, onBackClick)
                }
                // weight(1f) lets the title take all the width that the back button and actions
                // leave free; centring in the window then shifts it visually.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .thenAddIf(centerTitle) { Modifier.centerHorizontallyInWindow() },
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // An explicit provider is used when given; otherwise one is taken from Koin.
                    title?.Content(provider ?: koinInject(), colours.title)
                }
                // The icons follow any caller actions in a fixed order: share, library, search,
                // then settings.
                actions()
                // Share needs a link as well as the flag, so showShareButton without a link draws
                // nothing.
                if (showShareButton && link != null) {
                    TopAppBarShareIcon(tint = colours.navigationIcon, link = link)
                }
                if (showLibrary) {
                    TopAppBarLibraryIcon(tint = colours.navigationIcon)
                }
                if (showSearch) {
                    TopAppBarSearchIcon(colours.navigationIcon)
                }
                if (showSettings) {
                    TopAppBarSettingsIcon(colours.navigationIcon)
                }
            }
            bottomContent()
        }
        }
    }
}

@Composable
fun MyLibraryRedBadge() {
    Canvas(
        Modifier
            .size(25.dp)
            .background(Color.Transparent, CircleShape)
    ) {
        // The radius is a quarter of the smaller side, so the 25 dp canvas gets a centred dot 12.5
        // dp across.
        drawCircle(Color.Red, radius = size.minDimension / 4)
    }
}

@Composable
public fun TopAppBarBackIcon(tint: Color, onClick: () -> Unit) = IconButton(onClick = onClick) {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = tint)
}

@Composable
private fun TopAppBarIconButton(
    icon: ImageVector,
    testTag: String,
    @StringRes contentDescription: Int,
    tint: Color,
    onClick: () -> Unit,
) = IconButton(onClick = onClick) {
    Icon(
        imageVector = icon,
        contentDescription = stringResource(contentDescription),
        modifier = Modifier.testTag(testTag),
        tint = tint,
    )
}

@Composable
public fun TopAppBarLibraryIcon(
    navigator: INavigator = koinInject(),
    preferences: Preferences = koinInject(),
    tint: Color,
) {
    // remember keeps one CompositeDisposable for the life of this composable, shared by the
    // subscribe and dispose effects below.
    val compositeDisposable = remember { CompositeDisposable() }
    var hasBadge by remember { mutableStateOf(false) }
    // Keyed on Unit, so the subscription is made once when the composable enters composition and
    // is not redone on recomposition.
    LaunchedEffect(Unit) {
        compositeDisposable.add(
            preferences.myLibraryBadgeState.observable.subscribe {
                // Any emitted value other than CLEAR's ordinal turns the badge on.
                hasBadge = MyLibraryBadgeState.CLEAR.ordinal != it
            }
        )
    }
    DisposableEffect(Unit) {
        // Disposing when the composable leaves composition ends the preference subscription.
        onDispose(compositeDisposable::dispose)
    }
    IconButton(
        onClick = {
            navigator.navigate(MyLibraryLink())
        },
    ) {
        // Only the optional badge is drawn as the button's content.
        if (hasBadge) {
            MyLibraryRedBadge()
        }
    }
}

@Composable
public fun TopAppBarSearchIcon(tint: Color) = TopAppBarNavIcon(
    link = SearchLink,
    icon = Icons.Filled.Search,
    testTag = "search",
    contentDescription = R.string.search,
    tint = tint
)

@Composable
public fun TopAppBarSettingsIcon(tint: Color) = TopAppBarNavIcon(
    link = SettingsLink.Root,
    icon = Icons.Filled.Settings,
    testTag = "settings",
    contentDescription = R.string.settings,
    tint = tint
)

@Composable
private fun TopAppBarNavIcon(
    navigator: INavigator = koinInject(),
    link: Link,
    icon: ImageVector,
    testTag: String,
    @StringRes contentDescription: Int,
    tint: Color,
) = TopAppBarIconButton(
    icon = icon,
    testTag = testTag,
    contentDescription = contentDescription,
    tint = tint,
    onClick = { navigator.navigate(link) },
)

@Composable
public fun TopAppBarTextIconButton(text: String, enabled: Boolean, onClick: () -> Unit) =
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .alpha(if (enabled) 1f else 0.5f),
        enabled = enabled,
    ) {
        Text(text)
    }

@Composable
public fun TopAppBarShareIcon(
    context: Context = LocalContext.current,
    content: IShareContent = koinInject(parameters = { parametersOf(context) }),
    tint: Color,
    link: ShareLink,
) = TopAppBarIconButton(
    icon = Icons.Filled.Share,
    testTag = "share",
    contentDescription = R.string.share,
    tint = tint,
    onClick = { content.shareLink(link) },
)

@Composable
public fun TopAppBarPreview() {
    // Uses every default: no title and no back button, solid colours, and empty bottom content.
    DesignSystemTheme { DrawTopAppBar {} }
}
