/*
 * Composable lambda that holds fifteen captured values and, when invoked, renders a
 * CustomSnackbarHost for the captured host state. The host's content is a composable lambda keyed
 * -891219305 wrapping a PageContentBody built from the other captured values. Every field is final
 * and is passed on without change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.global.ui_components.compose.CustomSnackbarHostState;
import com.global.ui_components.compose.CustomSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostContent implements Function2 {
    public final CustomSnackbarHostState $snackbarHostState;
    public final boolean $showBack;
    public final long $key;
    public final Function1 $onAction;
    public final Function0 $onDismiss;
    public final androidx.compose.foundation.lazy.b $lazyListState;
    public final boolean $useBlocks;
    public final State $state;
    public final ContentSpec $contentSpec;
    public final boolean $hasBottomBar;
    public final boolean $hasNavigation;
    public final boolean $expanded;
    public final boolean $enabled;
    public final String $message;
    public final MutableState $dismissState;

    /**
     * Constructor arguments come in a different order from the field declarations: the first
     * boolean is $enabled, followed by the spec, state, $useBlocks and list state, and
     * $dismissState comes last. Callers must follow this order, not the field order.
     */
    public SnackbarHostContent(CustomSnackbarHostState customSnackbarHostState, boolean z, ContentSpec contentSpec, State state, boolean z2, androidx.compose.foundation.lazy.b bVar, boolean z3, long j2, Function1 function1, boolean z4, boolean z5, boolean z6, Function0 function0, String str, MutableState mutableState) {
        this.$snackbarHostState = customSnackbarHostState;
        this.$enabled = z;
        this.$contentSpec = contentSpec;
        this.$state = state;
        this.$useBlocks = z2;
        this.$lazyListState = bVar;
        this.$expanded = z3;
        this.$key = j2;
        this.$onAction = function1;
        this.$showBack = z4;
        this.$hasNavigation = z5;
        this.$hasBottomBar = z6;
        this.$onDismiss = function0;
        this.$message = str;
        this.$dismissState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // q receives bit 0 of flags and whether the low two bits differ from 2, so flags = 2 gives
        // (0, false). When q returns false, only D is called, and Unit is returned either way.
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            // PageContentBody receives the captured values with $enabled first and $dismissState
            // last; null fills the host's first argument.
            CustomSnackbarKt.CustomSnackbarHost(null, this.$snackbarHostState, false, (Function2) ComposeUtils.composableLambda(-891219305, new PageContentBody(this.$enabled, this.$contentSpec, this.$state, this.$useBlocks, this.$lazyListState, this.$expanded, this.$key, this.$onAction, this.$showBack, this.$hasNavigation, this.$hasBottomBar, this.$onDismiss, this.$message, this.$dismissState), composer), composer, 3136, 5);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
