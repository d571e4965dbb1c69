/*
 * Composes a scaffold in two nested layers chosen by the id byte: layer 0 builds a scaffold with a
 * semantics modifier, the design-system primary background, a shared singleton slot and content
 * built from brandsState and onBrandClick, and layer 1 builds a box whose content is a new layer-0
 * instance, then shows a progress indicator fed by the same state. Both layers return Unit and
 * skip their group when shouldExecute reports no work.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerScopes;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.global.design_system.theme.DesignSystem;
import com.global.favourite_brands.ui.ComposableSingletons$FavouriteBrandsContentKt;
import com.global.favourite_brands.ui.FavouriteBrandsContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FavouriteBrandsComposable implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; any other value would run the second branch.
     */
    public final byte id;
    public final State $brandsState;
    public final Function1 $onBrandClick;
    public final ScaffoldPadding $scaffoldPadding;

    public FavouriteBrandsComposable(ScaffoldPadding scaffoldPadding, State state, Function1 function1) {
        this.id = (byte) 0;
        this.$scaffoldPadding = scaffoldPadding;
        this.$brandsState = state;
        this.$onBrandClick = function1;
    }

    /**
     * Same parameter types as the first constructor in a different order, and that order alone is
     * what selects id 1.
     */
    public FavouriteBrandsComposable(State state, ScaffoldPadding scaffoldPadding, Function1 function1) {
        this.id = (byte) 1;
        this.$brandsState = state;
        this.$scaffoldPadding = scaffoldPadding;
        this.$onBrandClick = function1;
    }

    // id 0 draws the scaffold; id 1 wraps it and adds the progress overlay.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 onBrandClick = this.$onBrandClick;
        State brandsState = this.$brandsState;
        switch (this.id) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int stability = FavouriteBrandsContentKt.stability;
                    // The low two flag bits feed shouldExecute: for flags 2 it gets 0 and false,
                    // for flags 3 it gets 1 and true; when it returns false the body is skipped
                    // via skipToGroupEnd.
                    if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                        ComposerScope composerScope = ComposerScopes.defaultScope;
                        // The semantics lambda is created only while the slot still holds
                        // ComposerCompanion.Empty, that is on first composition, and then stored,
                        // so recompositions reuse the same instance instead of building a new one.
                        Object remembered = composer.rememberedValue();
                        if (remembered == ComposerCompanion.Empty) {
                            remembered = new SemanticsPropertiesLambda((byte) 5);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 properties = (Function1) remembered;
                        Modifier modifier = SemanticsModifiers.semantics(Modifier.Companion, false, properties);
                        long backgroundPrimaryDefault_0d7_KjU = DesignSystem.INSTANCE.getColor(composer, 6)
                                .getBackgroundPrimaryDefault_0d7_KjU();
                        Function3 singletonContent = ComposableSingletons$FavouriteBrandsContentKt.INSTANCE.getLambda$_1052754929$favourite_brands();
                        // Rebuilt on each composition of this branch, after the remembered
                        // modifier, and carries brandsState and onBrandClick into the scaffold's
                        // last content slot.
                        ComposableLambda content = ComposeUtils.createLambda(-482924652, new FavouriteBrandsListContent(brandsState, onBrandClick), composer);
                        Scaffolds.scaffold(modifier, $scaffoldPadding, null, null, singletonContent, null, 0, false, null, 0.0F, 0L, 0L, 0L,
                                backgroundPrimaryDefault_0d7_KjU, 0L, content, composer, 24576, 98284);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    int intValue2 = (Integer) obj2;
                    int stability2 = FavouriteBrandsContentKt.stability;
                    if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                        ComposerScope composerScope2 = ComposerScopes.defaultScope;
                        // The box's content lambda constructs a layer-0 composable with the same
                        // padding, state and handler, so the scaffold is drawn inside this box.
                        ComposeUtils2.boxWithContent(0.0F, 1572864, 63, 0L, 0L, null, composer2, null, null,
                                ComposeUtils.createLambda(-1778143274, new FavouriteBrandsComposable($scaffoldPadding, brandsState, onBrandClick), composer2));
                        // Composed after the box call in the same group and given the same
                        // brandsState instance the scaffold received.
                        FavouriteBrandsContentKt.ShowProgressIndicatorAndDisableClicks(brandsState, composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
