/*
 * Holds every argument of one DrawTopAppBar call so the call can be replayed later. invoke takes a
 * Composer and an Integer whose value is ignored, and recomputes the two changed-flag words. It
 * then calls DrawTopAppBar with the stored values in declaration order, inserting the composer
 * after navigationIcon.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.corecontracts.brand.BrandResourcesProvider;
import com.global.guacamole.data.bff.navigation.ShareLink;
import com.global.ui_components.appbar.AppBarColours;
import com.global.ui_components.appbar.TopAppBarKt;
import com.global.ui_components.appbar.TopAppBarTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarComposable2 implements Function2 {
    public final TopAppBarTitle title;
    public final boolean showNavigationIcon;
    public final Function0 onNavigationClick;
    public final boolean showCart;
    public final boolean showSearch;
    public final boolean showProfile;
    public final boolean showShare;
    public final ShareLink shareLink;
    public final BrandResourcesProvider brandResources;
    public final AppBarColours colours;
    public final Function3 actions;
    public final Function2 navigationIcon;
    /**
     * changedFlags goes out as the first flag word with bit 1 added, changedFlags2 as the second
     * without it, and defaultFlags unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public TopAppBarComposable2(TopAppBarTitle title, boolean showNavigationIcon, Function0 onNavigationClick, boolean showCart, boolean showSearch, boolean showProfile, boolean showShare, ShareLink shareLink, BrandResourcesProvider brandResources, AppBarColours colours, Function3 actions, Function2 navigationIcon, int changedFlags, int changedFlags2, int defaultFlags) {
        this.title = title;
        this.showNavigationIcon = showNavigationIcon;
        this.onNavigationClick = onNavigationClick;
        this.showCart = showCart;
        this.showSearch = showSearch;
        this.showProfile = showProfile;
        this.showShare = showShare;
        this.shareLink = shareLink;
        this.brandResources = brandResources;
        this.colours = colours;
        this.actions = actions;
        this.navigationIcon = navigationIcon;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object flags) {
        // Both casts are unchecked, so a non-Composer first argument or a null flags value throws.
        Composer composer = (Composer) composerValue;
        ((Integer) flags).intValue();
        // Re-runs the composable with the force bit added to the first changed flags.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        // No bit is added here; for example, changedFlags 6 becomes 7 before its call above, while
        // changedFlags2 6 goes in as 6.
        int updatedFlags2 = ComposeUtils.updateChangedFlags(this.changedFlags2);
        // Argument order must match DrawTopAppBar's parameters exactly, since several adjacent
        // ones share the boolean type and a swap would still compile.
        TopAppBarKt.DrawTopAppBar(this.title, this.showNavigationIcon, this.onNavigationClick, this.showCart, this.showSearch, this.showProfile, this.showShare, this.shareLink, this.brandResources, this.colours, this.actions, this.navigationIcon, composer, updatedFlags, updatedFlags2, this.defaultFlags);
        return Unit.a;
    }
}
