/*
 * Builds the page-group screen in two layers that share one class. Kind 0 wraps its content in
 * DesignSystemTheme, and that content is a new instance of this class with kind 1. Any kind other
 * than 0 renders PageGroupScreen with the fragment's view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.design_system.theme.ThemeKt;
import com.global.layout.chips.PageGroupFragment;
import com.global.layout.chips.PageGroupViewModel;
import com.global.layout.chips.content.PageGroupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageGroupContent implements Function2 {
    public final byte kind;
    public final PageGroupFragment value;

    public PageGroupContent(PageGroupFragment pageGroupFragment, byte b) {
        this.kind = b;
        this.value = pageGroupFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        PageGroupFragment pageGroupFragment = this.value;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                PageGroupFragment.Companion companion = PageGroupFragment.Companion;
                // The first argument is bit 0 of the flags, and the second is false only when the
                // low two bits equal 2. When composer.q returns false, composer.D() runs instead
                // and nothing is emitted.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    // The inner lambda, under key 1563901515, shares the same fragment, so both
                    // layers read one view model.
                    ThemeKt.DesignSystemTheme(null, false, null, (Function2) ComposeHelpers.composableLambda(1563901515, new PageGroupContent(pageGroupFragment, (byte) 1), composer), composer, 3072, 7);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                PageGroupFragment.Companion companion2 = PageGroupFragment.Companion;
                if (composer.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    // The view model comes from the fragment's delegate at the moment this content
                    // composes.
                    PageGroupScreenKt.PageGroupScreen((PageGroupViewModel) pageGroupFragment.viewModel$delegate.getValue(), composer, 8);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
