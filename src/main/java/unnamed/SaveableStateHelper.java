/*
 * Composable that wraps content in a SaveableStateHolderWrapper. It reads the
 * SaveableStateRegistry from RegistryLocals.CURRENT and gets a parent holder from
 * SaveableHolders.rememberHolder. It then obtains the wrapper from Latch.rememberSaveable, keyed
 * on the registry with a FunctionSaver and an init lambda, and provides that wrapper for the same
 * local around content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import kotlin.jvm.functions.Function0;

public abstract class SaveableStateHelper {
    public static final void SaveableStateContent(androidx.compose.runtime.internal.a_2 content, Composer composer, int $changed) {
        ActiveComposer $composer = composer.i(-709502251);
        if (!$composer.q($changed & 1, ($changed & 3) != 2)) {
            $composer.D();
        } else {
            ProvidableLocal registryLocal = RegistryLocals.CURRENT;
            final SaveableStateRegistry registry = (SaveableStateRegistry) $composer.l(registryLocal);
            SaveableHolder parentSaveableStateRegistry = SaveableHolders.rememberHolder($composer);
            FunctionSaver saver = new FunctionSaver(new ModuleDefinitions((byte) 27),
                    new RegistryHolderLambda(registry, parentSaveableStateRegistry, (byte) 2));
            // The non-short-circuit | makes y run for both the registry and the parent holder on
            // every pass; the init lambda is rebuilt when either reports a change or x yields the
            // EMPTY sentinel.
            boolean inputsChanged = $composer.y(registry) | $composer.y(parentSaveableStateRegistry);
            Object init = $composer.x();
            if (inputsChanged || init == ComposerSentinels.EMPTY) {
                init = new DispatchingLambda2(registry, parentSaveableStateRegistry, (byte) 3);
                $composer.r(init);
            }
            final SaveableStateHolderWrapper saveableStateHolder = (SaveableStateHolderWrapper) Latch.rememberSaveable(new Object[]{registry}, saver, (Function0) init, $composer, 0);
            ItemListContent.provide(registryLocal.provides(saveableStateHolder), ComposeUtils.composableLambda(-412824043, new TaggedLambda4(content, saveableStateHolder, (byte) 7), $composer), $composer, 56);
        }
        final androidx.compose.runtime.h w = $composer.d0();
        // When d0 returns an object, its d field gets a ThemedContentLambda holding the same
        // content and $changed.
        if (w != null) {
            w.d = new ThemedContentLambda(content, $changed, (byte) 5);
        }
    }
}
