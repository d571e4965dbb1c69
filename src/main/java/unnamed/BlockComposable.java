/*
 * Compose lambda body that draws a heading block from a title and an optional subtitle, with the
 * branch chosen by the variant byte fixed at construction. Variants 0, 1 and 2 emit their own
 * column node by hand. Each opens the node, sets its measure policy, locals, hash and modifier,
 * and adds a tagged title text. It adds a tagged subtitle text only when the subtitle is
 * non-empty, then closes the node. Variant 3 passes both strings to OnboardingScreenKt.TitleBlock,
 * and any other value passes them to BlockPreviews.render. The first argument is the composer and
 * the second is the changed-flags Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.tooling.PreviewActivity;

import com.global.design_system.theme.DesignSystem;
import com.global.onboarding.ui.OnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlockComposable implements Function2 {
    /**
     * Picks the branch of invoke. Only 0 to 3 have their own branches, and every other value falls
     * through to the preview branch.
     */
    public final byte variant;
    public final String title;
    /**
     * In variants 0 to 2 an empty string drops the subtitle text entirely, so no blank second line
     * is laid out.
     */
    public final String subtitle;

    /**
     * Always builds variant 3, so the block goes through OnboardingScreenKt.TitleBlock whatever
     * int is passed.
     */
    public BlockComposable(String title, String subtitle, int i) {
        this.variant = 3;
        this.title = title;
        this.subtitle = subtitle;
    }

    public BlockComposable(String title, String subtitle, byte variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
    }

    // Variants 0-2 lay out a title/subtitle column, 3 re-runs the onboarding block, others show a preview.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        String subtitle = this.subtitle;
        String title = this.title;
        // Sentinel that composer.x() returns when nothing has been remembered at the current slot
        // yet. It is compared by identity below.
        EmptyComposerSlot emptyComposerSlot = ComposerSlots.empty;
        DesignSystem designSystem = DesignSystem.INSTANCE;
        androidx.compose.ui.h companion = androidx.compose.ui.h.a;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the flags decide, with composer.q, whether the body runs.
                // For example, 2 gives (2 & 3) != 2 false and bit 0 clear, so skipping is allowed.
                // For 3 the second argument is true, so the body runs.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    // Variant 0 pads all sides by X4 and spaces the column children X2 apart.
                    Modifier paddedModifier = PaddingModifiers.padding(companion, designSystem.getSpacing(composer, 6).getX4_D9Ej5fM());
                    ArrangementSpec arrangementSpec = Arrangements.Start;
                    float x2_D9Ej5fM = designSystem.getSpacing(composer, 6).getX2_D9Ej5fM();
                    Alignment.a.getClass();
                    LayoutPolicy layoutPolicy = MeasurePolicies.column(Arrangements.spacedBy(x2_D9Ej5fM, androidx.compose.ui.b.l), androidx.compose.ui.b.n, composer, 48);
                    // The composite hash from composer.m() is folded to an int so the c.g updater
                    // below can store it on the node.
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap map = composer.o();
                    Modifier materializedModifier = androidx.compose.ui.g.c(composer, paddedModifier);
                    ComposeUiNode.R.getClass();
                    NodeFactory factory = androidx.compose.ui.node.c.b;
                    // A node can only be emitted while an applier is present. Without one,
                    // reportMissingApplier is called and the branch ends in a throw, so nothing
                    // after it runs.
                    if (composer.k() == null) {
                        ComposeErrors.reportMissingApplier();
                        throw null;
                    }
                    // B() opens the node. When g() reports the composer is inserting, a new node
                    // is built from the factory; otherwise p() reuses the existing one. Every path
                    // must reach s() after the children so that the open and close stay paired.
                    composer.B();
                    if (composer.g()) {
                        composer.C(factory);
                    } else {
                        composer.p();
                    }
                    // These setters must come after the open call and before any child, because
                    // they write into the node that was just opened. Each one pushes its value
                    // through the matching updater.
                    NodeUpdaters.set(composer, layoutPolicy, androidx.compose.ui.node.c.f);
                    NodeUpdaters.set(composer, map, androidx.compose.ui.node.c.e);
                    NodeUpdaters.set(composer, hashCode, androidx.compose.ui.node.c.g);
                    NodeUpdaters.update(composer, androidx.compose.ui.node.c.h);
                    NodeUpdaters.set(composer, materializedModifier, androidx.compose.ui.node.c.d);
                    Modifier titleTagged = CommonUtils.testTag(companion, "block_title");
                    // Remembered per slot: the semantics lambda is built once on first
                    // composition, stored with r(), and returned again on later recompositions.
                    // That keeps the semantics modifier input the same instance. The tag bytes
                    // differ per variant and per text: 24/25, 22/23 and 20/21.
                    Object titleProperties = composer.x();
                    if (titleProperties == emptyComposerSlot) {
                        titleProperties = new LinkingResolverHolder((byte) 24);
                        composer.r(titleProperties);
                    }
                    Modifier titleModifier = ModifierUtils.semantics(titleTagged, false, (Function1) titleProperties);
                    androidx.compose.ui.text.v systemTitleXSBold = designSystem.getFont(composer, 6).getSystemTitleXSBold();
                    TextStyleDefaults.Companion.getClass();
                    byte overflow = TextStyleDefaults.defaultOverflow;
                    long textPrimary_0d7_KjU = designSystem.getColor(composer, 6).getTextPrimary_0d7_KjU();
                    // The variant 0 title uses the XS bold font and the primary text colour. Its
                    // block_title tag is applied before the semantics modifier.
                    TextComposable.text(this.title, titleModifier, textPrimary_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, overflow,
                            false, 1, 0, null, systemTitleXSBold, composer, 0, 3120, 55288);
                    String subtitleText = this.subtitle;
                    // The two branches open groups under different keys and both close with F().
                    // Switching a subtitle between empty and non-empty therefore swaps the whole
                    // group, instead of matching the remembered lambda against a slot from the
                    // other branch.
                    if (subtitleText.length() > 0) {
                        composer.L(-1813167138);
                        Object subtitleProperties = composer.x();
                        if (subtitleProperties == emptyComposerSlot) {
                            subtitleProperties = new LinkingResolverHolder((byte) 25);
                            composer.r(subtitleProperties);
                        }
                        Modifier subtitleModifier = CommonUtils.testTag(ModifierUtils.semantics(companion, false, (Function1) subtitleProperties), "block_subtitle");
                        androidx.compose.ui.text.v systemTextSRegular = designSystem.getFont(composer, 6).getSystemTextSRegular();
                        // The variant 0 subtitle uses the secondary colour. Here the tag wraps the
                        // semantics modifier, the reverse of the title's order.
                        TextComposable.text(subtitleText, subtitleModifier, designSystem.getColor(composer, 6).getTextSecondary_0d7_KjU(), 0L, null, null,
                                null, 0L, null, null, 0L, overflow, false, 1, 0, null, systemTextSRegular, composer, 0,
                                3120, 55288);
                        composer.F();
                    } else {
                        composer.L(-1812765130);
                        composer.F();
                    }
                    // Closes the column node opened by B(), after both texts have been emitted
                    // inside it.
                    composer.s();
                } else {
                    // Skip path: nothing is emitted, and the output from the previous composition
                    // stays in place.
                    composer.D();
                }
                return Unit.a;
            }
            // Same node sequence as variant 0, except the title uses the L bold font and the
            // subtitle uses the primary colour rather than the secondary one.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    Modifier paddedModifier = PaddingModifiers.padding(companion, designSystem.getSpacing(composer, 6).getX4_D9Ej5fM());
                    ArrangementSpec arrangementSpec = Arrangements.Start;
                    float x2_D9Ej5fM = designSystem.getSpacing(composer, 6).getX2_D9Ej5fM();
                    Alignment.a.getClass();
                    LayoutPolicy layoutPolicy = MeasurePolicies.column(Arrangements.spacedBy(x2_D9Ej5fM, androidx.compose.ui.b.l), androidx.compose.ui.b.n, composer, 48);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap map = composer.o();
                    Modifier materializedModifier = androidx.compose.ui.g.c(composer, paddedModifier);
                    ComposeUiNode.R.getClass();
                    NodeFactory factory = androidx.compose.ui.node.c.b;
                    if (composer.k() == null) {
                        ComposeErrors.reportMissingApplier();
                        throw null;
                    }
                    composer.B();
                    if (composer.g()) {
                        composer.C(factory);
                    } else {
                        composer.p();
                    }
                    NodeUpdaters.set(composer, layoutPolicy, androidx.compose.ui.node.c.f);
                    NodeUpdaters.set(composer, map, androidx.compose.ui.node.c.e);
                    NodeUpdaters.set(composer, hashCode, androidx.compose.ui.node.c.g);
                    NodeUpdaters.update(composer, androidx.compose.ui.node.c.h);
                    NodeUpdaters.set(composer, materializedModifier, androidx.compose.ui.node.c.d);
                    Modifier titleTagged = CommonUtils.testTag(companion, "block_title");
                    Object titleProperties = composer.x();
                    if (titleProperties == emptyComposerSlot) {
                        titleProperties = new LinkingResolverHolder((byte) 22);
                        composer.r(titleProperties);
                    }
                    Modifier titleModifier = ModifierUtils.semantics(titleTagged, false, (Function1) titleProperties);
                    androidx.compose.ui.text.v systemTitleLBold = designSystem.getFont(composer, 6).getSystemTitleLBold();
                    TextStyleDefaults.Companion.getClass();
                    byte overflow = TextStyleDefaults.defaultOverflow;
                    long textPrimary_0d7_KjU = designSystem.getColor(composer, 6).getTextPrimary_0d7_KjU();
                    TextComposable.text(this.title, titleModifier, textPrimary_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, overflow,
                            false, 1, 0, null, systemTitleLBold, composer, 0, 3120, 55288);
                    String subtitleText = this.subtitle;
                    if (subtitleText.length() > 0) {
                        composer.L(-2042551620);
                        Object subtitleProperties = composer.x();
                        if (subtitleProperties == emptyComposerSlot) {
                            subtitleProperties = new LinkingResolverHolder((byte) 23);
                            composer.r(subtitleProperties);
                        }
                        Modifier subtitleModifier = CommonUtils.testTag(ModifierUtils.semantics(companion, false, (Function1) subtitleProperties), "block_subtitle");
                        androidx.compose.ui.text.v systemTextSRegular = designSystem.getFont(composer, 6).getSystemTextSRegular();
                        TextComposable.text(subtitleText, subtitleModifier, designSystem.getColor(composer, 6).getTextPrimary_0d7_KjU(), 0L, null, null,
                                null, 0L, null, null, 0L, overflow, false, 1, 0, null, systemTextSRegular, composer, 0,
                                3120, 55288);
                        composer.F();
                    } else {
                        composer.L(-2042151534);
                        composer.F();
                    }
                    composer.s();
                } else {
                    composer.D();
                }
                return Unit.a;
            }
            // Same as variant 1 for the title, but with per-side padding and the secondary colour
            // for the subtitle.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    float x6_D9Ej5fM = designSystem.getSpacing(composer, 6).getX6_D9Ej5fM();
                    float x4_D9Ej5fM = designSystem.getSpacing(composer, 6).getX4_D9Ej5fM();
                    // Passes X4, X6, X4, X4 in that order to paddingSides, instead of the single
                    // X4 padding used by variants 0 and 1.
                    Modifier paddedModifier = PaddingModifiers.paddingSides(companion, designSystem.getSpacing(composer, 6).getX4_D9Ej5fM(), x6_D9Ej5fM,
                            designSystem.getSpacing(composer, 6).getX4_D9Ej5fM(), x4_D9Ej5fM);
                    ArrangementSpec arrangementSpec = Arrangements.Start;
                    float x2_D9Ej5fM = designSystem.getSpacing(composer, 6).getX2_D9Ej5fM();
                    Alignment.a.getClass();
                    LayoutPolicy layoutPolicy = MeasurePolicies.column(Arrangements.spacedBy(x2_D9Ej5fM, androidx.compose.ui.b.l), androidx.compose.ui.b.n, composer, 48);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap map = composer.o();
                    Modifier materializedModifier = androidx.compose.ui.g.c(composer, paddedModifier);
                    ComposeUiNode.R.getClass();
                    NodeFactory factory = androidx.compose.ui.node.c.b;
                    if (composer.k() == null) {
                        ComposeErrors.reportMissingApplier();
                        throw null;
                    }
                    composer.B();
                    if (composer.g()) {
                        composer.C(factory);
                    } else {
                        composer.p();
                    }
                    NodeUpdaters.set(composer, layoutPolicy, androidx.compose.ui.node.c.f);
                    NodeUpdaters.set(composer, map, androidx.compose.ui.node.c.e);
                    NodeUpdaters.set(composer, hashCode, androidx.compose.ui.node.c.g);
                    NodeUpdaters.update(composer, androidx.compose.ui.node.c.h);
                    NodeUpdaters.set(composer, materializedModifier, androidx.compose.ui.node.c.d);
                    Modifier titleTagged = CommonUtils.testTag(companion, "block_title");
                    Object titleProperties = composer.x();
                    if (titleProperties == emptyComposerSlot) {
                        titleProperties = new LinkingResolverHolder((byte) 20);
                        composer.r(titleProperties);
                    }
                    Modifier titleModifier = ModifierUtils.semantics(titleTagged, false, (Function1) titleProperties);
                    androidx.compose.ui.text.v systemTitleLBold = designSystem.getFont(composer, 6).getSystemTitleLBold();
                    TextStyleDefaults.Companion.getClass();
                    byte overflow = TextStyleDefaults.defaultOverflow;
                    long textPrimary_0d7_KjU = designSystem.getColor(composer, 6).getTextPrimary_0d7_KjU();
                    TextComposable.text(this.title, titleModifier, textPrimary_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, overflow,
                            false, 1, 0, null, systemTitleLBold, composer, 0, 3120, 55288);
                    String subtitleText = this.subtitle;
                    if (subtitleText.length() > 0) {
                        composer.L(1052708214);
                        Object subtitleProperties = composer.x();
                        if (subtitleProperties == emptyComposerSlot) {
                            subtitleProperties = new LinkingResolverHolder((byte) 21);
                            composer.r(subtitleProperties);
                        }
                        Modifier subtitleModifier = CommonUtils.testTag(ModifierUtils.semantics(companion, false, (Function1) subtitleProperties), "block_subtitle");
                        androidx.compose.ui.text.v systemTextSRegular = designSystem.getFont(composer, 6).getSystemTextSRegular();
                        TextComposable.text(subtitleText, subtitleModifier, designSystem.getColor(composer, 6).getTextSecondary_0d7_KjU(), 0L, null, null,
                                null, 0L, null, null, 0L, overflow, false, 1, 0, null, systemTextSRegular, composer, 0,
                                3120, 55288);
                        composer.F();
                    } else {
                        composer.L(1053110222);
                        composer.F();
                    }
                    composer.s();
                } else {
                    composer.D();
                }
                return Unit.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only cast, never used. TitleBlock gets
                // ComposeUtils.changedFlags(1) instead of the caller's flags.
                OnboardingScreenKt.TitleBlock(title, subtitle, composer, ComposeUtils.changedFlags(1));
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int previewFlag = PreviewActivity.c;
                // Same skip check as variants 0 to 2. When it passes, the strings go straight to
                // BlockPreviews.render, and no node is opened here.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    BlockPreviews.render(title, subtitle, composer);
                } else {
                    composer.D();
                }
                return Unit.a;
            }
        }
    }
}
