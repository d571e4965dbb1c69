/*
 * Sizes the album artwork inside box-with-constraints content and emits a box node around it.
 * Horizontal spacing is picked from the window width class, and a single side length is derived
 * from the scope's limits minus that spacing and reservedHeight. An offset effect is keyed on that
 * side length. The box's child receives the current title, index and color as one Triple, plus a
 * lambda that carries reservedHeight and the side length.
 */
package com.global.expanded.impl.ui.components;

import androidx.compose.animation.l;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.g;
import androidx.compose.ui.h;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.c;

import com.global.design_system.theme.DesignSystem;
import com.global.design_system.theme.WindowSizeClassKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AlbumOffsetLambda;
import unnamed.BoxMeasurePolicy;
import unnamed.ComposeErrors;
import unnamed.ComposeNodeSetters;
import unnamed.ComposeRememberHelpers;
import unnamed.ComposeUtils;
import unnamed.ComposerScope;
import unnamed.Dp;
import unnamed.NodeFactory;
import unnamed.PolicyFactory;
import unnamed.SelectorHolder;

public final class AlbumImageContent implements Function3 {
    /**
     * Read together with titleState and indexState into one Triple on every pass, so a change in
     * any of the three gives the child a new target value.
     */
    public final MutableState colorState;
    public final MutableIntState indexState;
    /**
     * Handed to the offset effect, which is rebuilt when this state object or the side length
     * changes.
     */
    public final MutableState offsetState;
    /**
     * Subtracted from the scope's height limit before sizing, and passed on to AlbumOffsetLambda.
     */
    public final float reservedHeight;
    public final MutableState titleState;

    public AlbumImageContent(float reservedHeight, MutableState offsetState, MutableState titleState, MutableIntState indexState, MutableState colorState) {
        this.reservedHeight = reservedHeight;
        this.offsetState = offsetState;
        this.titleState = titleState;
        this.indexState = indexState;
        this.colorState = colorState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if ((changed & 6) == 0) {
            changed |= composer.K(boxWithConstraintsScope) ? 4 : 2;
        }
        // Starts true, so an expanded width keeps it without asking about medium width. Otherwise
        // the medium check decides, and a compact width ends up false.
        boolean isWideLayout = true;
        if (!composer.q(changed & 1, (changed & 0x13) != 18)) {
            composer.D();
            return Unit.INSTANCE;
        }
        ComposerScope runtimeScope = androidx.compose.runtime.a_2.a;
        if (WindowSizeClassKt.isWidthExpanded(composer, 0)) {
            composer.L(833346391);
        } else {
            composer.L(-2051327210);
            isWideLayout = WindowSizeClassKt.isWidthMedium(composer, 0);
        }
        composer.F();
        DesignSystem designSystem = DesignSystem.INSTANCE;
        float horizontalSpacing;
        // Wide layouts use the x16 spacing token and the rest use x8.
        if (isWideLayout) {
            composer.L(-2051326006);
            horizontalSpacing = designSystem.getSpacing(composer, 6).getX16_D9Ej5fM();
        } else {
            composer.L(-2051325047);
            horizontalSpacing = designSystem.getSpacing(composer, 6).getX8_D9Ej5fM();
        }
        composer.F();
        // Spacing is removed from both sides. Example: if d() is 360 and spacing is 16, this gives
        // 328. Negative results are clamped to zero below.
        float availableWidth = boxWithConstraintsScope.d() - (horizontalSpacing * 2);
        Dp size = new Dp(availableWidth);
        Dp minWidth = new Dp(0);
        if (size.compareTo(minWidth) < 0) {
            size = minWidth;
        }
        float maxHeight = boxWithConstraintsScope.e();
        float reservedHeight = this.reservedHeight;
        // Height left after the reserved part, clamped at zero so that a reserved height above the
        // limit cannot yield a negative size.
        Dp availableHeight = new Dp(maxHeight - reservedHeight);
        Dp minHeight = new Dp(0);
        if (availableHeight.compareTo(minHeight) < 0) {
            availableHeight = minHeight;
        }
        // The side length is the smaller of the two limits. Example: width 328 and height 600
        // minus 200 reserved give 400, so the side stays 328. With 320 reserved the height is 280,
        // and 280 becomes the side.
        if (size.compareTo(availableHeight) > 0) {
            size = availableHeight;
        }
        float sizeValue = size.value;
        // The float value is the key when deciding whether to rebuild the effect, while the Dp
        // wrapper is the key handed to rememberCoroutineWithKey.
        boolean keysChanged = composer.K(this.offsetState) | composer.c(sizeValue);
        Object offsetEffect = composer.x();
        if (keysChanged || offsetEffect == SelectorHolder.selector) {
            offsetEffect = new AlbumImageKt$AlbumImage$2$1$1(sizeValue, this.offsetState, null);
            composer.r(offsetEffect);
        }
        ComposeRememberHelpers.rememberCoroutineWithKey(composer, size, (Function2) offsetEffect);
        Alignment.a.getClass();
        MeasurePolicy measurePolicy = BoxMeasurePolicy.forAlignment(androidx.compose.ui.b.c, false);
        int compositeKeyHash = Long.hashCode(composer.m());
        PersistentCompositionLocalMap localMap = composer.o();
        Modifier modifier = g.c(composer, h.a);
        ComposeUiNode.R.getClass();
        NodeFactory nodeFactory = c.b;
        // Node creation goes ahead only when composer.k() is non-null. Otherwise
        // ComposeErrors.invalidApplier is called and the method throws.
        if (composer.k() == null) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composer.B();
        if (composer.g()) {
            composer.C(nodeFactory);
        } else {
            composer.p();
        }
        ComposeNodeSetters.set(composer, measurePolicy, c.f);
        ComposeNodeSetters.set(composer, localMap, c.e);
        ComposeNodeSetters.set(composer, compositeKeyHash, c.g);
        ComposeNodeSetters.update(composer, c.h);
        ComposeNodeSetters.set(composer, modifier, c.d);
        // The child gets the Triple as its target, tween(400, 0, null, 6) and the label "album",
        // with content from an AlbumOffsetLambda built from reservedHeight and the clamped side
        // length.
        l.b(new Triple((String) this.titleState.getValue(), this.indexState.g(), (Integer) this.colorState.getValue()), null, PolicyFactory.tween(400, 0, null, 6), "album", ComposeUtils.rememberComposableLambda(-965925896, new AlbumOffsetLambda(reservedHeight, sizeValue), composer), composer, 28032, 2);
        composer.s();
        return Unit.INSTANCE;
    }
}
