/*
 * Zero-argument action for a TextFieldSemanticsNode, with the kind byte choosing what runs. Kinds
 * 0 and 4 do the same layout-node step and return Unit. Every other kind returns Boolean.TRUE,
 * whether it copies, cuts, pastes, selects all, forwards the IME action or handles focus. A caller
 * that reads the result must therefore expect Unit or TRUE, depending on the kind.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldActionLambda implements Function0 {
   public final byte kind;
   public final TextFieldSemanticsNode node;

   public TextFieldActionLambda(TextFieldSemanticsNode node, byte kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      TextFieldSemanticsNode node = this.node;
      switch(kind) {
      default:
         StateHolder state = node.textFieldState;
         androidx.compose.ui.focus.d focusRequester = node.focusRequester;
         boolean singleLine = node.singleLine;
         // Without focus, only focusRequester is passed to d.a. With focus, a multi-line field
         // shows the keyboard when a controller exists, and a single-line field does nothing more.
         if (!state.hasFocus()) {
            androidx.compose.ui.focus.d.a(focusRequester);
         } else if (!singleLine) {
            SoftwareKeyboardController keyboardController = state.keyboardController;
            if (keyboardController != null) {
               keyboardController.show();
            }
         }

         return Boolean.TRUE;
      case 0:
         LayoutNode layoutNode = LayoutNodeAccess.requireLayoutNode(node);
         if (!layoutNode.u) {
            OwnerAccess.requireOwner(layoutNode).q(layoutNode);
         }

         return Unit.INSTANCE;
      case 1:
         node.selectionController.copy(true);
         break;
      case 2:
         node.selectionController.cut(true);
         break;
      case 3:
         node.selectionController.paste();
         break;
      case 4:
         layoutNode = LayoutNodeAccess.requireLayoutNode(node);
         if (!layoutNode.u) {
            OwnerAccess.requireOwner(layoutNode).q(layoutNode);
         }

         return Unit.INSTANCE;
      case 5:
         node.selectionController.selectAll();
         break;
      case 6:
         ImeActionHandler handler = node.textFieldState.onImeAction;
         // The handler gets the IME action configured on the node, not one read from the field
         // state.
         int imeAction = node.imeOptions.imeAction;
         handler.invoke(new ImeActionArgs(imeAction));
      }

      return Boolean.TRUE;
   }
}
