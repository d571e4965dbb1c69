/*
 * Renders a block container as a single layout node whose children are, in order, a header or
 * paddings, the wrapped content, and a footer or paddings. invoke either skips its whole group or
 * opens the node, sets its measure policy, composition locals, key hash and modifier, emits the
 * children and closes the node. params and padding go unchanged to every child call. content is
 * called through a remembered lambda that applies the same skip test as invoke.
 */
package com.global.layout.views.page.block.compose.views.block_container

import A.ViewStateConsumer
import Q.StatusCombiner
import U.ModifierMaterializer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.C_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.global.layout.views.page.block.compose.model.BlockContainerParams

internal class RedesignedBlockContainerContent(
    private val params: BlockContainerParams,
    private val padding: Float,
    private val content: (Composer, Int) -> Unit,
) : Function2<Composer, @ParameterName("v") Int, Unit> {
    override fun invoke(composer: Composer, v: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (!((v and 0b00000000000000000000000000000011) != 2 || !composer.skipping)) {
            composer.skipToGroupEnd()
            return
        }

        // Column with the default modifier, top arrangement and start alignment, emitted as its layout node
        val measurePolicy = C_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = ModifierMaterializer.materialize(composer, Modifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            r_2.w()
        }
        // Must stay paired with endNode at the end of invoke, because every child emitted in
        // between becomes a child of this node.
        composer.startReusableNode()
        // While inserting, this position is being composed for the first time and a new node is
        // built from factory; on recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        r_2.D(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        r_2.D(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        // The hash is written on first insertion and afterwards only when the remembered value
        // differs from the current compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ViewStateConsumer.setCompositeKeyHash(
                compositeKeyHash,
                composer,
                compositeKeyHash,
                ComposeUiNode.SetCompositeKeyHash,
            )
        }
        r_2.D(composer, modifier, ComposeUiNode.SetModifier)

        // With no header, ContainerPaddings takes the header's place, called with the same params
        // and padding.
        if (hasHeader(params, composer, 0)) {
            composer.K(-1744187108)
            BlockHeader(params, padding, composer, 0)
            composer.E()
        } else {
            composer.K(-1744101641)
            ContainerPaddings(params, padding, composer, 0)
            composer.E()
        }

        // WrappedContent receives content inside a remembered lambda, so content is skipped when
        // the lambda's changed bits equal 2 and innerComposer is skipping; otherwise content is
        // called with 0.
        WrappedContent(
            params,
            padding,
            StatusCombiner.rememberLambda(-684024209, { innerComposer: Composer, changed: Int ->
                if ((changed and 3) == 2 && innerComposer.skipping) {
                    innerComposer.skipToGroupEnd()
                } else {
                    content(innerComposer, 0)
                }
            }, composer),
            composer,
            384,
        )

        // Mirrors the header choice: with no footer, ContainerPaddings is emitted below the
        // content instead.
        if (hasFooter(params, composer, 0)) {
            composer.K(-1743867684)
            BlockFooter(params, padding, composer, 0)
            composer.E()
        } else {
            composer.K(-1743782217)
            ContainerPaddings(params, padding, composer, 0)
            composer.E()
        }

        composer.endNode()
    }
}
