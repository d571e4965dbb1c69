/*
 * Builds the filter actions bar as Compose content: a padded, full-width row holding a weighted,
 * clipped, clickable box that runs onClearClick and whose content is built from the filter, then
 * an icon button for onPrimaryClick and a second icon button whose action is built from
 * onToggleClick. The expanded flag sets a spring-animated target of 180 or 0 that feeds the
 * primary icon. A remembered Boolean MutableState and a remembered animatable starting at 0 feed
 * an effect that is relaunched whenever that Boolean changes, and the same animatable feeds the
 * second icon. Each remembered object is read back from the composer and is only recreated when
 * its slot holds the empty selector or, for keyed ones, when its key changed.
 */
package com.global.debug_menu.analytics.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.g;
import androidx.compose.ui.h;

import com.global.debug_menu.analytics.data.AnalyticsFilter;
import com.global.design_system.theme.DesignSystem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AnimatableFactory;
import unnamed.Arrangements;
import unnamed.BasicShape;
import unnamed.CallbackInvoker;
import unnamed.ClickableModifiers;
import unnamed.ColorConstants;
import unnamed.ComposeAndroidUtils;
import unnamed.ComposeErrors;
import unnamed.ComposeLambda4;
import unnamed.ComposeNodeSetters;
import unnamed.ComposeRememberHelpers;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils2;
import unnamed.ComposerScope;
import unnamed.DefaultValueSupplier;
import unnamed.EmptyComposerSlot;
import unnamed.IconButtonComponents;
import unnamed.PaddingModifiers;
import unnamed.PolicyFactory;
import unnamed.RoundedCorners;
import unnamed.RowArrangement;
import unnamed.RowLayoutPolicies;
import unnamed.RowLayoutPolicy;
import unnamed.SelectorHolder;
import unnamed.SetBooleanStateAction;
import unnamed.ShapeConstants;
import unnamed.SizeModifiers;
import unnamed.SwitchingFunction;
import unnamed.WeightModifierElement;

public final class FiltersActionsBarContent implements Function2 {
    /**
     * Picks the primary icon's animation target: 180 when true, 0 when false.
     */
    public final boolean expanded;
    public final Function0 onClearClick;
    public final Function0 onPrimaryClick;
    public final Function0 onToggleClick;
    public final AnalyticsFilter filter;

    public FiltersActionsBarContent(boolean expanded, Function0 onClearClick, Function0 onPrimaryClick, Function0 onToggleClick, AnalyticsFilter filter) {
        this.expanded = expanded;
        this.onClearClick = onClearClick;
        this.onPrimaryClick = onPrimaryClick;
        this.onToggleClick = onToggleClick;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int flags = ((Integer) arg1).intValue();
        // Content is built only when composer.q returns true for flags bit 0 and for whether the
        // low two bits differ from 2. For flags 2 it is called with (0, false), and for flags 3
        // with (1, true). Otherwise composer.D runs and no row is emitted.
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            ComposerScope scope = androidx.compose.runtime.a_2.a;

            boolean expanded = this.expanded;
            float target = expanded ? 180.0f : 0.0f;

            // Example: expanded true gives a target of 180, so the returned state animates toward
            // 180 using the spring built from 0.5 and 200.
            State animateAsState = androidx.compose.animation.core.c.b(target, PolicyFactory.spring(0.5f, 200.0f, null, 4), null, composer, 48, 28);

            // The Boolean state starts false and is created only when the slot value equals the
            // empty selector, so later passes reuse the same MutableState and keep its current
            // value.
            Object rememberExpanded = composer.x();
            SelectorHolder mutableState_Init = EmptyComposerSlot.selector;
            if (rememberExpanded == mutableState_Init) {
                rememberExpanded = ComposeAndroidUtils.createMutableState(Boolean.FALSE);
                composer.r(rememberExpanded);
            }
            MutableState mutableState = (MutableState) rememberExpanded;

            // The animatable follows the same pattern, starting at 0. It has no key, so it
            // survives changes to expanded and to the callbacks.
            Object rememberAnimatable = composer.x();
            if (rememberAnimatable == mutableState_Init) {
                rememberAnimatable = AnimatableFactory.create(0.0f);
                composer.r(rememberAnimatable);
            }
            androidx.compose.animation.core.b fadeAnim = (androidx.compose.animation.core.b) rememberAnimatable;

            Boolean expandedState = (Boolean) mutableState.getValue();
            // getClass throws NullPointerException if the state holds null, before the value is
            // used as the effect key.
            expandedState.getClass();
            boolean keyChanged = composer.y(fadeAnim);
            Object existingEffect = composer.x();

            // The effect lambda is rebuilt when composer.y(fadeAnim) returns true or the slot is
            // empty, so it closes over the current animatable and the remembered MutableState.
            if (keyChanged || existingEffect == mutableState_Init) {
                AnalyticsLogsContentKt$FiltersActionsBar$1$1$1 effectImpl = new AnalyticsLogsContentKt$FiltersActionsBar$1$1$1(fadeAnim, mutableState, null);
                existingEffect = effectImpl;
                composer.r(existingEffect);
            }

            // The effect is keyed on the Boolean value, so each change of that value relaunches it
            // with the lambda built above.
            ComposeRememberHelpers.rememberCoroutineWithKey(composer, expandedState, (Function2) existingEffect);

            // The full-width row receives design-system spacing x4 and x3 as its two padding
            // values. The same x4 is reused below as the gap between the row's children.
            Modifier paddedModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(h.a, 1.0f), DesignSystem.INSTANCE.getSpacing(composer, 6).getX4_D9Ej5fM(), DesignSystem.INSTANCE.getSpacing(composer, 6).getX3_D9Ej5fM());

            androidx.compose.ui.d.b charSequence = androidx.compose.ui.b.l;
            RowArrangement literalBuilder = Arrangements.Start;
            float spaceVal = DesignSystem.INSTANCE.getSpacing(composer, 6).getX4_D9Ej5fM();

            RowLayoutPolicy rowMeasurePolicy = RowLayoutPolicies.create(Arrangements.spacedBy(spaceVal), charSequence, composer, 48);

            int keyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap persistentCompositionLocalMap = composer.o();

            Modifier materializedModifier = g.c(composer, paddedModifier);

            DefaultValueSupplier nodeFactory = androidx.compose.ui.node.c.b;

            // If composer.k() returns null, invalidApplier is called, and the throw null after it
            // raises NullPointerException should that call return, so no row node is started.
            if (composer.k() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }

            // Start the row node: create it when inserting, otherwise reuse the existing one
            composer.B();

            if (composer.g()) {
                composer.C(nodeFactory);
            } else {
                composer.p();
            }

            // Sets the measure policy, composition locals, keyHash and materialized modifier on
            // the row node. The modifier was materialized from paddedModifier before the node was
            // started.
            ComposeNodeSetters.set(composer, rowMeasurePolicy, androidx.compose.ui.node.c.f);
            ComposeNodeSetters.set(composer, persistentCompositionLocalMap, androidx.compose.ui.node.c.e);
            ComposeNodeSetters.set(composer, keyHash, androidx.compose.ui.node.c.g);
            ComposeNodeSetters.update(composer, androidx.compose.ui.node.c.h);
            ComposeNodeSetters.set(composer, materializedModifier, androidx.compose.ui.node.c.d);

            // The clear box takes the spare row width (weight 1, fill true) at a height of 44 and
            // is clipped to rounded corners of radius x2 before the click is attached.
            WeightModifierElement weightModifierElement = new WeightModifierElement(1.0f, true);
            BasicShape defaultShape = ShapeConstants.defaultShape;

            Modifier modifier = SizeModifiers.height(weightModifierElement, 44.0f);
            modifier = ComposeAndroidUtils.clipToShape(modifier, RoundedCorners.rounded(DesignSystem.INSTANCE.getRadius(composer, 6).getX2_D9Ej5fM()));

            // The click wrapper is keyed on onClearClick, so a different callback gets a new
            // CallbackInvoker, while an unchanged one keeps the remembered instance.
            Function0 rememberOnClick = this.onClearClick;
            boolean clickKeyChanged = composer.K(rememberOnClick);
            Object lambdaInstance = composer.x();

            if (clickKeyChanged || lambdaInstance == mutableState_Init) {
                lambdaInstance = new CallbackInvoker(rememberOnClick, (byte) 0);
                composer.r(lambdaInstance);
            }

            modifier = ClickableModifiers.clickable(modifier, false, null, (Function0) lambdaInstance, 15);

            androidx.compose.runtime.internal.a_2 composable = ComposeUtils.composableLambda(-28866249, new SwitchingFunction((byte) 4, this.filter), composer);

            long mutedColor = ColorConstants.muted;

            // The box receives the muted color, the clipped clickable modifier and the content
            // built from the filter.
            ComposeUtils2.box(0.0f, 1769856, 26, mutedColor, 0L, null, composer, modifier, null, composable);

            // The primary icon content is built again on every pass from expanded and the animated
            // angle state, without remembering.
            ComposeLambda4 iconContent = new ComposeLambda4(this.expanded, animateAsState);
            androidx.compose.runtime.internal.a_2 iconSlot = ComposeUtils.composableLambda(-743802153, iconContent, composer);
            IconButtonComponents.ClickableIconSlot(this.onPrimaryClick, null, false, null, iconSlot, composer, 24576, 14);

            // This action is keyed only on onToggleClick. The MutableState it captures is the
            // single remembered instance, so rebuilding the action keeps the Boolean value.
            Function0 onToggle = this.onToggleClick;
            clickKeyChanged = composer.K(onToggle);
            lambdaInstance = composer.x();

            if (clickKeyChanged || lambdaInstance == mutableState_Init) {
                lambdaInstance = new SetBooleanStateAction(onToggle, mutableState, (byte) 0);
                composer.r(lambdaInstance);
            }
            // The second icon is built from the same remembered animatable that is passed to the
            // effect above.
            IconButtonComponents.ClickableIconSlot((Function0) lambdaInstance, null, false, null, ComposeUtils.composableLambda(-1926678848, new SwitchingFunction((byte) 5, fadeAnim), composer), composer, 24576, 14);

            // Runs after the box and both icon buttons are emitted, pairing with the composer.B()
            // call made before the row's node setup.
            composer.s();

        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
