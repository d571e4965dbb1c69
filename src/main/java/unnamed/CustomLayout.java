/*
 * Emits one layout node into a Compose composition by hand, following the shape of a composable
 * Layout call. Change information for the modifier, content and measure policy is folded into one
 * mask, and the body is skipped when that mask and the composer allow it. Otherwise a node is
 * created or reused, and its measure policy, composition locals, modifier and composite key are
 * written through Updater before the content lambda is composed inside the node. A restart lambda
 * holding the same arguments is then registered so the composer can rerun this call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class CustomLayout {
    public static final void Layout(Modifier modifier, Function2 content, MeasurePolicy measurePolicy, Composer composer, int flags) {
        ComposerImpl composerImpl = composer.i(-1663319424);
        int mask;
        // Each argument has its own bit field in flags: 0x6 for the modifier, 0x30 for the content
        // and 0x180 for the measure policy. When the caller left a field at zero, the composer is
        // asked and the field becomes 4, 32 or 256 if the value changed, and 2, 16 or 128 if it
        // did not.
        if ((flags & 6) == 0) {
            mask = (composerImpl.changed(modifier) ? 4 : 2) | flags;
        } else {
            mask = flags;
        }
        if ((flags & 0x30) == 0) {
            mask |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            mask |= composerImpl.changed(measurePolicy) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the bits of all three fields, and 146 is the case where all three
        // are known unchanged. For example, flags 0 with nothing changed gives mask 2|16|128 =
        // 146, so skipping is allowed.
        if (composerImpl.shouldExecute(mask & 1, (mask & 0x93) != 146)) {
            ComposeRuntimeToken runtimeToken = androidx.compose.runtime.a_2.a;
            int compositeKey = Integer.hashCode(composerImpl.compoundKeyHash());
            Modifier composed = androidx.compose.ui.g.c(composerImpl, modifier);
            PersistentCompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            LayoutNode.Companion.getClass();
            LayoutNodeFactory factory = LayoutNode.Constructor;
            int appliedContent = mask << 3 & 0x380 | 6;
            // Without an applier no node can be attached; the throw ends the method if
            // invalidApplier returns.
            if (composerImpl.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // During insertion a new node is built from the factory. Otherwise the existing node
            // at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiNode.Companion.getClass();
            Updater.set(composerImpl, measurePolicy, androidx.compose.ui.node.c.f);
            Updater.set(composerImpl, locals, androidx.compose.ui.node.c.e);
            UiLambdaGroup initBlock = new UiLambdaGroup((byte) 21);
            // The init block runs only when the node is first inserted, not on recomposition.
            if (composerImpl.isInserting()) {
                composerImpl.apply(Unit.INSTANCE, new UnitBlockAdapter(initBlock, (byte) 4));
            }
            Updater.update(composerImpl, androidx.compose.ui.node.c.h);
            Updater.set(composerImpl, composed, androidx.compose.ui.node.c.d);
            Updater.set(composerImpl, compositeKey, androidx.compose.ui.node.c.g);
            content.invoke(composerImpl, appliedContent >> 6 & 0xe);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group, so no lambda is stored.
        androidx.compose.runtime.h scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new RestartLambdas(modifier, content, measurePolicy, flags, (byte) 26);
        }
    }
}
