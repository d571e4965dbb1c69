package unnamed;

import androidx.compose.runtime.Composer;

import com.global.account_access.ui.container.ComposableSingletons$ContainerKt;
import com.global.account_access.ui.container.ContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable2 implements Function2 {
    public final byte kind;
    public final float value;

    /**
     * The int argument is ignored; it only selects kind 1, the path that calls ContainerPreview.
     */
    public PreviewComposable2(float value, int i) {
        this.kind = 1;
        this.value = value;
    }

    public PreviewComposable2(float value) {
        this.kind = 0;
        this.value = value;
    }

    /**
     * Kind 0 renders a Container titled Preview with the stored float when composer.q returns
     * true, and otherwise calls composer.D. Kind 1 calls ContainerPreview with the float. Both
     * kinds return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        float value = this.value;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // The second argument to q tests whether the low two bits of the flags equal 2.
                // For example, flags 3 pass 1 and true, while flags 2 pass 0 and false.
                if (composer.q(iIntValue & 1, (iIntValue & 3) != 2)) {
                    CompositionMarker marker = androidx.compose.runtime.a_2.a;
                    ContainerKt.Container("Preview", false, new androidx.compose.material.g0(), value, null,
                            ComposableSingletons$ContainerKt.INSTANCE.getLambda$1156067340$impl(), composer, 196614, 18);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                // Passes the result of updateChangedFlags(1) as the changed flags for the preview
                // call.
                ContainerKt.ContainerPreview(value, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
