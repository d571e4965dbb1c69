/*
 * Runs one of three setup steps on a Compose LayoutNode against a SubcomposeLayoutState, with
 * tagKind choosing the step. Tag 0 attaches the node's per-node object to the state, creating it
 * from the state's reuse policy if the node lacks one. Tag 1 stores a CompositionParent into the
 * object the state returns from a(). Any other tag wraps the given Function2 with that object and
 * passes the wrapper to the node. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutSlotFunction implements Function2 {
	public final byte tagKind;
	public final SubcomposeLayoutState layoutState;

	public LayoutSlotFunction(SubcomposeLayoutState state, byte tagKind) {
		this.tagKind = tagKind;
		layoutState = state;
	}

	@Override
	public final java.lang.Object invoke (java.lang.Object node, java.lang.Object argument)
	{
		switch (tagKind) {
			case 0:
			{
				SubcomposeSlotReusePolicy reusePolicy = layoutState.a;

				LayoutNode layoutNode = (LayoutNode) node;

				SubcomposeLayoutState state = (SubcomposeLayoutState) argument;

				androidx.compose.ui.layout.j layout = layoutNode.I;

				if (layout == null) {
					layout = new androidx.compose.ui.layout.j(layoutNode, reusePolicy);

					layoutNode.I = layout;

				}

				layoutState.b = layout;

				layoutState.a().h();

				androidx.compose.ui.layout.j layout2 = layoutState.a();

				// The follow-up calls run only when the stored policy differs from the state's
				// current one. Calling again with an unchanged policy skips them.
				if (layout2.c != reusePolicy) {
					layout2.c = reusePolicy;
					layout2.i(false);

					LayoutNode.p0(layout2.a, false, 7);
				}

				return Unit.INSTANCE;
			}

			case 1:
			{
				LayoutNode layoutNode = (LayoutNode) node;

				CompositionParent composition = (CompositionParent) argument;

				layoutState.a().b = composition;

				return Unit.INSTANCE;
			}

			default:
			{
				LayoutNode layoutNode = (LayoutNode) node;

				Function2 function = (Function2) argument;

				androidx.compose.ui.layout.j layout3 = layoutState.a();

				String str = layout3.p;

				layoutNode.i(new androidx.compose.ui.layout.l(layout3, function, str));

				return Unit.INSTANCE;
			}
		}
	}
}
