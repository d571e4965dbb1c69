/*
 * Compose modifier node that acts as its own parent data, so the parent layout can read this
 * child's alpha, size and scale animation specs from the node.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class AnimatedParentData extends Modifier.Node implements ParentDataModifierNode {
    public FiniteAnimationSpec<Float> alphaSpec;
    public FiniteAnimationSpec<SizeValue> sizeSpec;
    public FiniteAnimationSpec<Float> scaleSpec;

    public AnimatedParentData(final FiniteAnimationSpec<Float> alphaSpec, final FiniteAnimationSpec<SizeValue> sizeSpec, final FiniteAnimationSpec<Float> scaleSpec) {
        this.alphaSpec = alphaSpec;
        this.sizeSpec = sizeSpec;
        this.scaleSpec = scaleSpec;
    }

    @Override
    public final Object modifyParentData(final Density density, final Object o) {
        // Discards the incoming parent data o and returns this node in its place.
        return this;
    }
}
