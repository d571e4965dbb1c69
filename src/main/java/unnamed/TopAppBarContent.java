/*
 * Draws a top app bar from captured settings when invoked as a composable lambda with a composer
 * and changed flags. Nothing is drawn when showAppBar is false. Otherwise the bar gets padding
 * from the current outer and inner insets, a title lambda, an optional navigation icon, an actions
 * lambda, and its background colour from colours.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.corecontracts.brand.BrandResourcesProvider;
import com.global.guacamole.data.bff.navigation.ShareLink;
import com.global.ui_components.appbar.AppBarColours;
import com.global.ui_components.appbar.TopAppBarKt;
import com.global.ui_components.appbar.TopAppBarTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContent implements Function2 {

    public final boolean showAppBar;
    public final boolean showNavigationIcon;
    public final Function0 onNavigationClick;
    public final AppBarColours colours;
    public final TopAppBarTitle title;
    public final BrandResourcesProvider brandResources;
    public final Function3 actions;
    public final boolean isTransparent;
    public final ShareLink shareLink;
    public final boolean isScrollable;
    public final boolean isCollapsible;

    public TopAppBarContent(boolean showAppBar, boolean showNavigationIcon, Function0 onNavigationClick, AppBarColours colours, TopAppBarTitle title,
                            BrandResourcesProvider brandResources, Function3 actions, boolean isTransparent, ShareLink shareLink, boolean isScrollable, boolean isCollapsible) {
        this.showAppBar = showAppBar;
        this.showNavigationIcon = showNavigationIcon;
        this.onNavigationClick = onNavigationClick;
        this.colours = colours;
        this.title = title;
        this.brandResources = brandResources;
        this.actions = actions;
        this.isTransparent = isTransparent;
        this.shareLink = shareLink;
        this.isScrollable = isScrollable;
        this.isCollapsible = isCollapsible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        float appBarHeight = TopAppBarKt.topAppBarHeight;
        // With changed & 3 equal to 2 the caller reports no change, so q may skip, and D is called
        // instead of drawing.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            CompositionMarker marker = androidx.compose.runtime.a_2.a;
            // This early return still yields Unit and leaves nothing drawn.
            if (!this.showAppBar) {
                return Unit.INSTANCE;
            }
            InsetsHolder.companionInstance.getClass();
            InsetsSpec outerInsets = InsetsHolder.Companion.current(composer).outerInsets;
            // Outer insets are applied first and inner insets after, both read through
            // InsetsHolder.Companion.current, so the inner padding sits inside the outer.
            Modifier modifier = InsetsModifiers.padding(InsetsModifiers.padding(androidx.compose.ui.h.a, outerInsets),
                    InsetsHolder.Companion.current(composer).innerInsets);
            boolean showNavigationIcon = this.showNavigationIcon;
            AppBarColours colours = this.colours;
            Function0 onNavigationClick;
            androidx.compose.runtime.internal.a_2 navigationIcon;
            // The navigation icon is only shown when it is enabled and has a click handler
            if (showNavigationIcon && (onNavigationClick = this.onNavigationClick) != null) {
                // The two branches open L groups with different keys and close them with F, so
                // each branch keeps its own group key.
                composer.L(1844397061);
                navigationIcon = ComposeUtils.composableLambda(-1520844540,
                        new CallbackColoursContent(onNavigationClick, colours, (byte) 5), composer);
                composer.F();
            } else {
                composer.L(1844693358);
                composer.F();
                navigationIcon = null;
            }
            // The background colour comes from colours and is passed to topAppBar, followed by 0L
            // and 0.0f for the next two arguments.
            long topBarBackground_0d7_KjU = colours.getTopBarBackground_0d7_KjU();
            AppBarToken defaultToken = AppBarTokens.defaultValue;
            // The title lambda uses title, colours and brandResources. The actions lambda carries
            // actions, colours, shareLink and the transparent, scrollable and collapsible flags.
            AppBarComposables.topAppBar(
                    ComposeUtils.composableLambda(1709454219, new TitleContent(this.title, colours, this.brandResources, (byte) 5), composer),
                    modifier, navigationIcon,
                    ComposeUtils.composableLambda(-635738496,
                            new TopAppBarActions(this.actions, this.isTransparent, colours, this.shareLink, this.isScrollable, this.isCollapsible), composer),
                    topBarBackground_0d7_KjU, 0L, 0.0f, composer, 1575942);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
