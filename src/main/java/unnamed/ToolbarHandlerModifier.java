/*
 * A modifier node that supplies text context menu position data and records itself in a shared
 * ToolbarHandlerStateHolder. o2 marks the holder Attached with this node as its owner, and p2
 * marks it Detached and clears the owner. U1 asks rectSource for bounds and caches the last
 * non-null answer, which c2 turns into a packed offset.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ToolbarHandlerModifier extends ModifierNodeBase implements CompositionLocalConsumerModifierNode, TextContextMenuDataProvider {
   public ScopeHolder scope;
   public ToolbarHandlerStateHolder handlerState;
   public Function1 showAction;
   public Function1 hideAction;
   public Function1 rectSource;
   public final androidx.compose.runtime.e localsCache;
   /**
    * Starts as ActionModeOptions.DEFAULT and is replaced by each non-null rectSource result, so a
    * later null answer reuses it.
    */
   public ActionModeOptions lastRect;

   public ToolbarHandlerModifier(ToolbarHandlerStateHolder handlerState,
                                 Function1<? super Continuation<? super Unit>, ? extends Object> showAction,
                                 Function1<? super Continuation<? super Unit>, ? extends Object> hideAction,
                                 Function1<? super LayoutCoordinates, ActionModeOptions> rectSource) {
      super();
      this.handlerState = handlerState;
      this.showAction = showAction;
      this.hideAction = hideAction;
      this.rectSource = rectSource;
      this.localsCache = LazyFactory.create(new TaskDispatcher2((byte)14, this));
      this.lastRect = ActionModeOptions.DEFAULT;
   }

   // Returns the current bounds, falling back to the last known ones while detached or unresolved.
   @Override
   public final ActionModeOptions U1(LayoutCoordinates coordinates) {
      // When this.n is false, rectSource is not called at all.
      if (!this.n) {
         return this.lastRect;
      } else {
         ActionModeOptions rect = (ActionModeOptions)this.rectSource.invoke(coordinates);
         if (rect == null) {
            rect = this.lastRect;
         } else {
            this.lastRect = rect;
         }

         return rect;
      }
   }

   @Override
   public final long c2(LayoutCoordinates coordinates) {
      // Uses the same fallback as U1, so a null rectSource result still gives the cached offset.
      return this.U1(coordinates).packedOffset();
   }

   @Override
   public final void o2() {
      ToolbarHandlerStateHolder state = this.handlerState;
      state.state = ToolbarHandlerState.Attached;
      // Records this node as the holder's owner; p2 resets it to null.
      state.owner = this;
   }

   @Override
   public final void p2() {
      ToolbarHandlerStateHolder state = this.handlerState;
      state.state = ToolbarHandlerState.Detached;
      state.owner = null;
   }

   @Override
   public final ToolbarLocals q0() {
      // The cached value is cast to ToolbarLocals, so any other value type throws
      // ClassCastException.
      return (ToolbarLocals)this.localsCache.getValue();
   }
}
