/*
 * Draws the search-location screen inside a full-size box with the design system's primary
 * background. It passes a location state and an intent callback to SearchLocationContent. The
 * callback wraps the shared PublishSubject, so intents raised by the content are delivered to that
 * subject. The callback is rebuilt only when the subject check reports a change or nothing is
 * stored yet. The composer calls from B through s must keep their order, and the content call must
 * come after the node's properties are set.
 */
package com.global.weather_settings.search.ui.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b;
import androidx.compose.ui.g;
import androidx.compose.ui.h;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.c;

import com.global.design_system.theme.DesignSystem;
import com.global.weather_settings.search.ui.view.SearchLocationContentKt;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.BackgroundModifier;
import unnamed.BoxMeasurePolicy;
import unnamed.ComposeErrors;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeSetters;
import unnamed.ComposerScope;
import unnamed.SelectorHolder;
import unnamed.SizeModifiers;

public final class SearchLocationNavContent implements Function2 {
    /**
     * State handed unchanged to SearchLocationContent on every pass.
     */
    public final MutableState locationState;
    /**
     * Subject wrapped by the remembered intent callback.
     */
    public final PublishSubject intentSubject;

    public SearchLocationNavContent(MutableState mutableState, PublishSubject publishSubject) {
        this.locationState = mutableState;
        this.intentSubject = publishSubject;
    }

    @Override
    public final Object invoke(Object this1, Object var2) {
        Composer composer = (Composer) this1;
        int changed = (Integer) var2;
        // changed carries flags in its low two bits. For changed 2, (2 & 3) != 2 is false, while
        // 0, 1 and 3 give true. When the check fails, the else branch calls composer.D() and draws
        // nothing.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            ComposerScope scope = androidx.compose.runtime.a_2.a;
            Modifier modifier = BackgroundModifier.background(SizeModifiers.fill(h.a, 1.0F),
                    DesignSystem.INSTANCE.getColor(composer, 6).getBackgroundPrimaryDefault_0d7_KjU(),
                    ComposeErrors.shape);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxMeasurePolicy.of(b.b, false);
            // Long.hashCode folds the 64-bit value into an int as the high half XOR the low half,
            // e.g. 0x100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materializedModifier = g.c(composer, modifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory nodeFactory = c.b;
            // If composer.k() is null, ComposeErrors.fail() is called. Should it return, throw
            // null raises a NullPointerException, so no node is ever built in that case.
            if (composer.k() == null) {
                ComposeErrors.fail();
                throw null;
            }
            // Create or reuse the box layout node, then apply its properties
            composer.B();
            if (composer.g()) {
                composer.C(nodeFactory);
            } else {
                composer.p();
            }
            ComposeNodeSetters.set(composer, measurePolicy, c.f);
            ComposeNodeSetters.set(composer, localMap, c.e);
            ComposeNodeSetters.set(composer, compositeKeyHash, c.g);
            ComposeNodeSetters.apply(composer, c.h);
            ComposeNodeSetters.set(composer, materializedModifier, c.d);
            PublishSubject intentSubject = this.intentSubject;
            boolean subjectChanged = composer.y(intentSubject);
            Object remembered = composer.x();
            // A new callback is created and stored with composer.r only when the subject check
            // reports a change or the stored value is the SelectorHolder.EMPTY marker. Otherwise
            // the object from composer.x() is used as is, so the same callback instance carries
            // across passes.
            if (subjectChanged || remembered == SelectorHolder.EMPTY) {
                remembered = new SearchLocationNavScreenKt$SearchLocationNavScreen$3$1$1$1(intentSubject);
                composer.r(remembered);
            }
            Function1 onIntent = (Function1) (KFunction) remembered;
            // Runs inside the box node, after its properties are set and before composer.s().
            SearchLocationContentKt.SearchLocationContent(this.locationState, onIntent, composer, 6);
            composer.s();
        } else {
            composer.D();
        }

        return Unit.INSTANCE;
    }
}
