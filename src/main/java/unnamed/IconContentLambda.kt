/*
 * Emits a horizontal row layout node around the holder's content, working directly on the
 * Composer. It builds the row measure policy, starts the node, then sets the policy, composition
 * locals, key hash and modifier on it. After that it runs the content in a row scope and ends the
 * node, or skips the whole body when q rejects the changed bits.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Modifier

class IconContentLambda(
    @JvmField val holder: RowSlot,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val content = holder.content
            val measurePolicy = RowLayout.measurePolicy(Arrangements.horizontal, androidx.compose.ui.b.l, composer, 54)
            val compositeKeyHash = composer.G()
            val localMap: PersistentCompositionLocalMap = composer.o()
            val modifier: Modifier = androidx.compose.ui.g.c(composer, androidx.compose.ui.h.a)
            val constructor = androidx.compose.ui.node.c.b
            // Emitting a node needs an applier; without one an error is raised and composition
            // stops before any node starts.
            if (composer.k() == null) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            // Emit the row's layout node and apply its policy, locals, key hash and modifier.
            composer.B()
            if (composer.g()) {
                composer.C(constructor)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.c.f)
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
            val setCompositeKeyHash = androidx.compose.ui.node.c.g
            // The key hash is written on a newly inserted node, or when x() differs from the
            // current hash.
            if (composer.g() || composer.x() != compositeKeyHash) {
                CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, modifier, androidx.compose.ui.node.c.d)
            content.invoke(RowScopes.instance, composer, 6)
            composer.s()
        } else {
            composer.D()
        }
    }
}
