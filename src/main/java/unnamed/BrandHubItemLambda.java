/*
 * Builds the content of one lazy-list item from the item index, the list state, a progress
 * function and a set of start, middle and end values for scale, offset and alpha. A derived state
 * computes a triple of floats from the item's position relative to the viewport center. The
 * progress function drives scale, offset and fade values. Both feed a layer block on the item's
 * modifier, which is also made clickable through a BrandClickHandler. Objects are read back from
 * composer.x() and rebuilt and passed to composer.r() only when their inputs changed or the slot
 * held the empty marker. The item emits a box-style layout node that holds a 72-sized
 * BrandLogoItem for the brand at that index.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.global.brandhub.ui.BrandClickHandler;
import com.global.brandhub.ui.BrandHubContentKt;
import com.global.brandhub.ui.BrandHubState;
import com.global.brandhub.ui.BrandItem;
import com.global.brandhub.ui.BrandLogoItemKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class BrandHubItemLambda implements Function4 {
    public final float alphaEnd;
    public final float alphaStart;
    public final BrandHubState brandHubState;
    public final CoroutineScope coroutineScope;
    public final float scaleStart;
    public final boolean highlighted;
    public final float scaleMid;
    public final float scaleEnd;
    public final float offsetEnd;
    public final float offsetMid;
    public final float offsetStart;
    public final Function0 progress;
    public final androidx.compose.foundation.lazy.b listState;

    public BrandHubItemLambda(androidx.compose.foundation.lazy.b listState, Function0 progress, float offsetStart, float offsetMid, float offsetEnd, float alphaStart, float alphaEnd, CoroutineScope coroutineScope, float scaleStart, float scaleMid, float scaleEnd, BrandHubState brandHubState, boolean highlighted) {
        this.listState = listState;
        this.progress = progress;
        this.offsetStart = offsetStart;
        this.offsetMid = offsetMid;
        this.offsetEnd = offsetEnd;
        this.alphaStart = alphaStart;
        this.alphaEnd = alphaEnd;
        this.coroutineScope = coroutineScope;
        this.scaleStart = scaleStart;
        this.scaleMid = scaleMid;
        this.scaleEnd = scaleEnd;
        this.brandHubState = brandHubState;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int intValue2 = (Integer) obj4;
        lazyItemScope.getClass();
        // When neither bit of mask 48 is set for the index argument, the code fills them in from
        // composer.d(intValue): 32 when it returns true, 16 otherwise. The click handler check
        // further down reads bit 32 back through mask 112.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        int i = intValue2;
        // Skips the content when the composer reports nothing changed.
        if (composer.q(i & 1, (i & 145) != 144)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            androidx.compose.foundation.lazy.b state = this.listState;
            int viewPortCenter = BrandHubContentKt.viewPortCenter(state);
            float center = viewPortCenter;
            // The two stops are fixed fractions of the viewport center. For example, a center of
            // 500 gives stops of 232 and 459.5, and the full distance passed below is the center
            // itself.
            float firstStop = 0.464f * center;
            float secondStop = center * 0.919f;
            boolean listChanged = composer.K(state.j());
            Object scaleState = composer.x();
            EmptyComposerSlot emptyComposerSlot = SelectorHolder.selector;
            // The derived scale state is rebuilt only when composer.K reports a change in
            // state.j() or the slot is empty. Otherwise the object stored earlier is reused,
            // together with the index and scale values it captured then.
            if (listChanged || scaleState == emptyComposerSlot) {
                scaleState = DerivedStateFactory.create(new LazyListScaleCalculator(state, this.scaleStart, intValue, viewPortCenter, firstStop, this.scaleMid, secondStop, this.scaleEnd, center * 1.0f));
                composer.r(scaleState);
            }
            // The derived state yields three floats. The first and third feed only the item's
            // layer block, while the second also feeds the logo's layer block.
            Triple triple = (Triple) ((State) scaleState).getValue();
            float floatValue = ((Number) triple.component1()).floatValue();
            float floatValue2 = ((Number) triple.component2()).floatValue();
            float floatValue3 = ((Number) triple.component3()).floatValue();
            Function0 function0 = this.progress;
            // The progress function is called again for each value, so all five values use
            // whatever it returns at each call. Scale runs between 1 and 0.444, and the three
            // offsets start from 0.
            float scale = PaddingModifiers.lerp(1.0f, 0.444f, ((Number) function0.invoke()).floatValue());
            float startOffset = PaddingModifiers.lerp(0.0f, this.offsetStart, ((Number) function0.invoke()).floatValue());
            // Progress and the bounds 0 and 0.5 go through f.b, and the result is doubled before
            // it reaches lerp. A result of 0.5 therefore gives a third argument of 1.
            float fade = PaddingModifiers.lerp(1.0f, 0.0f, kotlin.ranges.f.b(((Number) function0.invoke()).floatValue(), 0.0f, 0.5f) * 2.0f);
            float midOffset = PaddingModifiers.lerp(0.0f, this.offsetMid, ((Number) function0.invoke()).floatValue());
            float endOffset = PaddingModifiers.lerp(0.0f, this.offsetEnd, ((Number) function0.invoke()).floatValue());
            float alphaStart = this.alphaStart;
            float alphaEnd = this.alphaEnd;
            // Each of the ten floats is checked with composer.c, and all the checks run because
            // the code uses the non-short-circuit |. Any reported change replaces the cached
            // AlphaScaleLayerBlock, and otherwise the same instance is handed to the layer
            // modifier.
            boolean layerChanged = composer.c(floatValue) | composer.c(scale) | composer.c(alphaStart) | composer.c(startOffset) | composer.c(floatValue3) | composer.c(midOffset) | composer.c(endOffset) | composer.c(floatValue2) | composer.c(fade) | composer.c(alphaEnd);
            Object layerBlock = composer.x();
            if (layerChanged || layerBlock == emptyComposerSlot) {
                layerBlock = new AlphaScaleLayerBlock(floatValue, scale, alphaStart, startOffset, floatValue3, midOffset, endOffset, floatValue2, fade, alphaEnd);
                composer.r(layerBlock);
            }
            Modifier layerModifier = androidx.compose.ui.graphics.f.a(androidx.compose.ui.h.a, (Function1) layerBlock);
            Object interactionSlot = composer.x();
            // The interaction source has no inputs, so it is created only when the slot is empty
            // and is then reused for this item.
            if (interactionSlot == emptyComposerSlot) {
                interactionSlot = new DefaultInteractionSource();
                composer.r(interactionSlot);
            }
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionSlot;
            // The click handler is rebuilt when the progress function, coroutine scope or list
            // state changes, or when the index bits from mask 112 equal 32, meaning the index
            // check above returned true.
            boolean clickChanged = composer.K(this.progress) | composer.y(this.coroutineScope) | composer.K(state) | ((i & 112) == 32);
            Object clickAction = composer.x();
            if (clickChanged || clickAction == emptyComposerSlot) {
                clickAction = new BrandClickHandler(this.coroutineScope, this.progress, state, intValue);
                composer.r(clickAction);
            }
            Modifier clickableModifier = ImageKt.clickable(layerModifier, mutableInteractionSource, null, false, null, (Function0) clickAction, 28);
            Alignment.a.getClass();
            MeasurePolicy measurePolicy = BoxMeasurePolicy.create(androidx.compose.ui.b.f, false);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materializedModifier = androidx.compose.ui.g.c(composer, clickableModifier);
            ComposeUiNode.R.getClass();
            DefaultValueSupplier defaultValueSupplier = androidx.compose.ui.node.c.b;
            // Emitting the layout node requires composer.k() to be non-null. Otherwise
            // ComposeErrors.invalidApplier is called before the throw.
            if (composer.k() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.g()) {
                composer.C(defaultValueSupplier);
            } else {
                composer.p();
            }
            // The node gets its measure policy, local map and composite hash first, then the
            // update from c.h runs, and the materialized modifier is set last.
            ComposeNodeSetters.setNodeValue(composer, measurePolicy, androidx.compose.ui.node.c.f);
            ComposeNodeSetters.setNodeValue(composer, localMap, androidx.compose.ui.node.c.e);
            ComposeNodeSetters.setNodeValue(composer, hashCode, androidx.compose.ui.node.c.g);
            ComposeNodeSetters.runNodeUpdate(composer, androidx.compose.ui.node.c.h);
            ComposeNodeSetters.setNodeValue(composer, materializedModifier, androidx.compose.ui.node.c.d);
            // The brand is looked up in the hub state by the same index that keys the scale state
            // and the click handler.
            BrandItem brand = BrandHubContentKt.getBrand(this.brandHubState, intValue);
            boolean z = this.highlighted;
            // The logo's layer block depends only on the highlighted flag, the second float of the
            // triple and the fade value, so changes to scale or offset leave it cached.
            boolean logoChanged = composer.b(z) | composer.c(floatValue2) | composer.c(fade);
            Object logoLayerBlock = composer.x();
            if (logoChanged || logoLayerBlock == emptyComposerSlot) {
                logoLayerBlock = new LogoLayerBlock(floatValue2, fade, z);
                composer.r(logoLayerBlock);
            }
            Modifier logoModifier = androidx.compose.ui.graphics.f.a(androidx.compose.ui.h.a, (Function1) logoLayerBlock);
            SizeUnit sizeUnit = SizeUnits.DEFAULT;
            // The logo gets its own layer modifier sized 72, and 8 and 0 are passed as the
            // trailing int arguments.
            BrandLogoItemKt.BrandLogoItem(brand, SizeModifiers.size(logoModifier, 72.0f), composer, 8, 0);
            composer.s();
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
