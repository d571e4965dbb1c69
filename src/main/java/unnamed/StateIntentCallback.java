/*
 * One-argument callback that pairs a shared MutableState with a forwarded callback, with a byte
 * tag fixed at construction choosing the branch. The branches send a chosen playback speed and set
 * the state to false, or store and forward a measure state. Others shift stored bounds by a
 * position, or route an action item to an episode or listing view-model intent unless a finished
 * download sets the flag instead. The rest forward a boolean after clearing the state, or flip the
 * stored boolean and report the new value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.global.action.ui.ActionItem;
import com.global.action.ui.Download;
import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockViewModel;
import com.global.db.DownloadState;
import com.global.expanded.impl.ui.ExpandedPlaybarIntent;
import com.global.listing_block.domain.ListingItem;
import com.global.listing_block.ui.ListingBlockViewModel;
import com.global.listing_block.ui.ListingItemContentKt;
import com.global.videos.domain.OverlayUserInteraction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateIntentCallback implements Function1 {
   public final byte tag;
   public final Function1 callback;
   public final MutableState state;

   /**
    * Both constructors store the same three fields and differ only in parameter order, so behavior
    * depends on the tag alone.
    */
   public StateIntentCallback(Function1 callback, MutableState state, byte tag) {
       this.tag = tag;

      this.callback = callback;
      this.state = state;
   }

   public StateIntentCallback(MutableState state, Function1 callback, byte tag) {
       this.tag = tag;
       this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
       MutableState state = this.state;
       Function1 callback = this.callback;
      // Each case casts the argument to the type it expects, and a value of another type throws
      // ClassCastException.
      switch (tag) {
         case 0: {
             float speed = (Float) value;
            callback.invoke(new ExpandedPlaybarIntent.PlaybackSpeedIntent(speed));
            state.setValue(false);
            return Unit.INSTANCE;
         }
         case 1: {
             ItemMeasureState measureState = (ItemMeasureState) value;
            // The state is written before the callback runs, so a callback that reads the state
            // already sees the new measure state.
            state.setValue(measureState);
            callback.invoke(measureState);
            return Unit.INSTANCE;
         }
         case 2: {
             ItemPredicate itemPredicate = (ItemPredicate) value;
             ItemMeasureState current = (ItemMeasureState) state.getValue();
            // Nothing is forwarded until the state holds a non-null measure state, and the call
            // then returns Unit silently.
            if (current != null) {
               long position = itemPredicate.position;
               // The stored bounds are shifted by the predicate's packed position value, and the
               // shifted result is forwarded.
               callback.invoke(current.bounds.offsetBy(position));
            }

            return Unit.INSTANCE;
         }
         case 3: {
             ActionItem actionItem = (ActionItem) value;
            // A download that is already DONE only sets the flag to true and sends no intent,
            // while any other item, including an unfinished download, forwards its action.
            if (actionItem instanceof Download) {
               if (((Download)actionItem).getDownloadState() == DownloadState.DONE) {
                  state.setValue(true);
                  return Unit.INSTANCE;
               }
            }

            callback.invoke(new EpisodeDetailsBlockViewModel.Intent.OnAction(actionItem.getAction()));
            return Unit.INSTANCE;
         }
         case 4: {
             ActionItem actionItem = (ActionItem) value;
            if (actionItem instanceof Download) {
               if (((Download)actionItem).getDownloadState() == DownloadState.DONE) {
                  state.setValue(true);
                  return Unit.INSTANCE;
               }
            }

            callback.invoke(new EpisodeDetailsBlockViewModel.Intent.OnAction(actionItem.getAction()));
            return Unit.INSTANCE;
         }
         case 5: {
             ActionItem actionItem = (ActionItem) value;
             ListingItem previewItem = ListingItemContentKt.previewListingItem;
            if (actionItem instanceof Download) {
               if (((Download)actionItem).getDownloadState() == DownloadState.DONE) {
                  state.setValue(true);
                  return Unit.INSTANCE;
               }
            }

            // Applies the same DONE-download rule as tags 3 and 4, but the action goes to the
            // listing block's view-model intent.
            callback.invoke(new ListingBlockViewModel.Intent.OnAction(actionItem.getAction()));
            return Unit.INSTANCE;
         }
         case 6: {
             Boolean bool = (Boolean) value;
            // The flag is cleared before the received boolean is forwarded unchanged.
            state.setValue(false);
            callback.invoke(bool);
            return Unit.INSTANCE;
         }
         default:
            // Any other tag flips the stored boolean and reports the new value, so two calls
            // restore the start, and a null state throws when it is unboxed.
            state.setValue(!(Boolean) state.getValue());
            callback.invoke(new OverlayUserInteraction.PlayNextSwitchChanged((Boolean)state.getValue()));
            return Unit.INSTANCE;
      }
   }
}
