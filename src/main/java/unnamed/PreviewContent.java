/*
 * Wraps a composable content lambda in one of four preview or layout wrappers, chosen by the
 * variant byte, and calls it with the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.account_access.ui.preview.KoinPreviewKt;
import com.global.account_access.ui.preview.NavControllerPreviewWrapperKt;
import com.global.design_system.theme.LocalWindowSizeCompositionLocalProviderKt;
import com.global.ui_components.view.CollapsingTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {

    public final byte variant;
    public final Function2 content;
    public final int changedFlags;

    public PreviewContent(Function2 content, int changedFlags, byte variant) {
        this.variant = variant;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the stored flags before updateChangedFlags, and the result goes to
        // whichever wrapper runs.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        // Variants 0, 1 and 2 pick ExpandedTopBar, KoinPreview and the window size provider; any
        // other value, such as 3, falls to NavControllerPreviewWrapper.
        switch (variant) {
            case 0:
                CollapsingTopAppBarKt.ExpandedTopBar(this.content, composer, updatedFlags);
                break;
            case 1:
                KoinPreviewKt.KoinPreview(this.content, composer, updatedFlags);
                break;
            case 2:
                LocalWindowSizeCompositionLocalProviderKt.LocalWindowSizeCompositionLocalProvider(this.content, composer, updatedFlags);
                break;
            default:
                NavControllerPreviewWrapperKt.NavControllerPreviewWrapper(this.content, composer, updatedFlags);
                break;
        }
        // Always returns Unit, as Function2 needs an object.
        return Unit.INSTANCE;
    }
}
