/*
 * Captures the arguments of a TopBarHostKt.TopBarHost call and replays that call when invoked with
 * a Composer. All three branches of the switch make the identical call, so the variant byte does
 * not change the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.navigation.api.Router;
import com.global.navigation.api.screens.Screen;
import com.global.navigation.api.screens.TopBarTitleController;
import com.global.navigation.impl.ui.TopBarHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarHostComposable implements Function2 {
    public final byte variant;
    /**
     * Changed flags from the original call. Each invoke sets their low bit and passes them through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changed;
    public final Screen screen;
    public final Router router;
    public final TopBarTitleController titleController;
    public final Function2 content;
    /**
     * Passed to TopBarHost unchanged as its last argument, unlike changed, which is recomputed.
     */
    public final int defaultFlags;

    public TopBarHostComposable(Screen screen, Router router, TopBarTitleController topBarTitleController, Function2 function, int changed, int defaultFlags, byte variant) {
        this.variant = variant;
        this.screen = screen;
        this.router = router;
        this.titleController = topBarTitleController;
        this.content = function;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        int changed = this.changed;
        switch (variant) {
            case 0:
                // The Integer second argument is unboxed and ignored. A first argument that is not
                // a Composer, or a second that is not an Integer, throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Argument order is screen, router, title controller, content, composer, updated
                // flags, then the default flags.
                TopBarHostKt.TopBarHost(this.screen, this.router, this.titleController, this.content, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopBarHostKt.TopBarHost(this.screen, this.router, this.titleController, this.content, composer2, updatedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopBarHostKt.TopBarHost(this.screen, this.router, this.titleController, this.content, composer3, updatedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
