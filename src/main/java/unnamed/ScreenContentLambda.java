/*
 * Turns a Function0 content lambda into a (Composer, Integer) composable body. kind picks which
 * composable receives content and how the incoming changed value is used. Kind 0 and the default
 * read the low bits of that value to choose between rendering and composer.D(). Kinds 1 to 4 only
 * unbox it and pass a fixed flag on. Every kind returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.settings.text_size.ui.TextSizePopupMenuKt;
import com.global.ui_components.appbar.TopAppBarWithRightButtonKt;
import com.global.videos.ui.fullscreen.FullScreenVideoNavScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final byte kind;
    public final Function0 content;

    public ScreenContentLambda(final Function0 function0, final byte b) {
        this.kind = b;
        this.content = function0;
    }

    /**
     * n is ignored; this builds the same object as the two-argument constructor.
     */
    public ScreenContentLambda(final Function0 function0, final int n, final byte b) {
        this.kind = b;
        this.content = function0;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Function0 content = this.content;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                // q gets the low bit of changed and whether its low two bits differ from 2. For
                // changed = 2 the second argument is false; for 3 it is true. When q returns
                // false, the composer's D() runs and this branch emits no content.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    final CompositionKey compositionKey = androidx.compose.runtime.a_2.a;
                    // content is passed inside a full-size modifier carrying the theme background
                    // colour and default shape, read from the composer's colour locals.
                    com.revenuecat.purchases.ui.revenuecatui.customercenter.a_2.a(BackgroundModifiers.background(SizeModifiers.fillMax(androidx.compose.ui.h.a, 1.0f), ((AppColors) composer.l(ColorLocals.localColors)).backgroundColor, AppShapes.defaultShape), null, content, composer, 0, 2);
                    break;
                }
                composer.D();
                break;
            }
            case 1: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // The flag passed on is fixed: 1 here and for kinds 2 and 4, and 7 for the
                // text-size button in kind 3.
                ComposeUtils2.screenContent(content, composer, ComposeUtils.updateChangedFlags(1));
                break;
            }
            case 2: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                FullScreenVideoNavScreenKt.VideoUnavailableContent(content, composer, ComposeUtils.updateChangedFlags(1));
                break;
            }
            case 3: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                TextSizePopupMenuKt.TextSizeMenuButton(content, composer, ComposeUtils.updateChangedFlags(7));
                break;
            }
            case 4: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                TopAppBarWithRightButtonKt.TopAppBarWithRightButton(content, composer, ComposeUtils.updateChangedFlags(1));
                break;
            }
            default: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    final CompositionKey compositionKey = androidx.compose.runtime.a_2.a;
                    // Uses the same gating as kind 0, but calls the top app bar directly with
                    // changed flags 0 and no background wrapper.
                    TopAppBarWithRightButtonKt.TopAppBarWithRightButton(content, composer, 0);
                    break;
                }
                composer.D();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
