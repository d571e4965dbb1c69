/*
 * Emits one layout node laid out by ColumnLayout.measurePolicy with Arrangements.Top. The measure
 * policy, local map, key hash and modifier are set on the node through NodeUpdater and
 * KeyHashUpdater, and only after that does the wrapped content run with
 * ColumnScopeHolder.INSTANCE, before composer.s() closes it. When composer.q returns false,
 * composer.D() is called and no node calls are made.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentSlotLambda(
    val content: androidx.compose.runtime.internal.a_2
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Both arguments come from the low bits of changed: changed = 2 passes 0 and false, while
        // changed = 3 passes 1 and true.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.Top, androidx.compose.ui.b.n, composer, 0)
            val compoundKeyHash = composer.G()
            val localMap = composer.o()
            val modifier = androidx.compose.ui.g.c(composer, androidx.compose.ui.h.a)
            val factory = androidx.compose.ui.node.c.b
            if (composer.k() == null) {
                ComposerErrors.throwInvalidApplier()
            }
            composer.B()
            if (composer.g()) {
                composer.C(factory)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.c.f)
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
            val setCompositeKeyHash = androidx.compose.ui.node.c.g
            // The hash goes to KeyHashUpdater only when composer.g() is true or composer.x()
            // differs from it, so an unchanged hash is not written again.
            if (composer.g() || composer.x() != compoundKeyHash) {
                KeyHashUpdater.updateHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, modifier, androidx.compose.ui.node.c.d)
            content.invoke(ColumnScopeHolder.INSTANCE, composer, 0b00000110)
            composer.s()
        } else {
            composer.D()
        }
    }
}
