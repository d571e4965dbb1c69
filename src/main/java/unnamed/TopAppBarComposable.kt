/*
 * A composable function object that lays out a full-width box holding a top app bar. If the
 * colours equal the transparent preset, it first draws TopAppBarKt.ContentBackground. It then
 * wraps the bar content and the bottom slot in remembered composable lambdas. These lambdas, the
 * app bar state and colors.topBarBackground go to TopAppBarScaffold. Every constructor argument
 * except appBarState is captured by one of the two lambdas, and colors is captured by both.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.guacamole.data.bff.navigation.ShareLink
import com.global.ui_components.appbar.AppBarColours
import com.global.ui_components.appbar.TopAppBarKt
import com.global.ui_components.appbar.TopAppBarTitle

class TopAppBarComposable(
    val colors: AppBarColours,
    val appBarState: AppBarState,
    val showBackButton: Boolean,
    val showShareButton: Boolean,
    val onBackClick: Function0<*>,
    val title: TopAppBarTitle,
    val brandResources: BrandResourcesProvider,
    val actions: Function3<*, *, *, *>,
    val showActions: Boolean,
    val shareLink: ShareLink,
    val showSearch: Boolean,
    val showMenu: Boolean,
    val bottomContent: Function2<*, *, *>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the low two bits of changed are inspected, so changed = 2 passes false as the
        // second argument. When q returns false, the else branch calls D and nothing inside is
        // composed.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.h.a, 1.0f)
            val policy = boxMeasurePolicy(androidx.compose.ui.b.b, false)
            // This hash is written into the node below through setNodeProperty.
            val compositeKeyHash = composer.m().hashCode()
            val localMap = composer.o()
            val materializedModifier = androidx.compose.ui.g.c(composer, modifier)
            val factory = androidx.compose.ui.node.c.b
            // invalidApplier is reached only when k() returns null, and before any node is
            // emitted.
            if (composer.k() == null) {
                invalidApplier()
            }
            composer.B()
            // One branch passes the node factory to C, and the other calls p instead.
            if (composer.g()) {
                composer.C(factory)
            } else {
                composer.p()
            }
            // The measure policy, the locals map, the key hash and the materialized modifier are
            // all set on the node before the box's children are composed.
            setNodeProperty(composer, policy, androidx.compose.ui.node.c.f)
            setNodeProperty(composer, localMap, androidx.compose.ui.node.c.e)
            setNodeProperty(composer, compositeKeyHash, androidx.compose.ui.node.c.g)
            setCompositeKeyHash(composer, androidx.compose.ui.node.c.h)
            setNodeProperty(composer, materializedModifier, androidx.compose.ui.node.c.d)

            val transparentColours = TopAppBarKt.transparentAppBarColours(composer, 0)
            // This compares against the transparent preset freshly on each composition, so a
            // change of colours switches the branch.
            if (colors == transparentColours) {
                // Each branch passes its own key to L, and both reach the single F call that
                // follows, so the calls stay paired whichever branch runs.
                composer.L(-1938263811)
                TopAppBarKt.ContentBackground(composer, 0)
            } else {
                composer.L(43382264)
            }
            composer.F()

            val topBarBackground = colors.topBarBackground
            // The key is a constant, so the same lambda slot is reused across compositions.
            val content = rememberComposableLambda(
                -47225905,
                TopAppBarContent(
                    showBackButton,
                    showShareButton,
                    onBackClick,
                    colors,
                    title,
                    brandResources,
                    actions,
                    showActions,
                    shareLink,
                    showSearch,
                    showMenu
                ),
                composer
            )
            // The bottom slot gets colors and bottomContent, plus a constant 0.
            val bottom = rememberComposableLambda(-1855497912, TopAppBarSlot(colors, bottomContent, 0), composer)
            // Of the scaffold's parameters, only appBarState, the two lambdas and topBarBackground
            // carry values from this object. The other positions receive null, false or zero.
            TopAppBarScaffold(
                null, appBarState, content, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L,
                topBarBackground, 0L, bottom, composer, 384, 98297
            )
            composer.s()
        } else {
            composer.D()
        }
    }
}
