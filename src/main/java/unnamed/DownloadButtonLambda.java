/*
 * Captures the arguments of DownloadButtonKt.DrawDownloadProgressButton_8r3B23s so that the call
 * can be replayed as a Function2 of a Composer and a change mask. Every field is passed back
 * unchanged except changedFlags, which first has bit 0 set and then goes through
 * ComposeUtils.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.global.action.download.impl.ui.DownloadButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadButtonLambda implements Function2 {
   public final Modifier modifier;
   public final String label;
   public final int progress;
   public final long totalBytes;
   public final int state;
   public final Alignment alignment;
   public final String subtitle;
   public final Function0 onClick;
   public final int changedFlags;
   public final int extraFlags;

   public DownloadButtonLambda(Modifier modifier, String label, int progress, long totalBytes, int state, Alignment alignment, String subtitle, Function0 onClick, int changedFlags, int extraFlags) {
      this.modifier = modifier;
      this.label = label;
      this.progress = progress;
      this.totalBytes = totalBytes;
      this.state = state;
      this.alignment = alignment;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The incoming mask is unboxed and ignored, so the forwarded mask comes only from the stored
      // flags. For example, stored flags of 0 reach updateChangedFlags as 1, while flags that
      // already have bit 0 set pass into it unchanged.
      int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
      DownloadButtonKt.DrawDownloadProgressButton_8r3B23s(this.modifier, this.label, this.progress, this.totalBytes, this.state, this.alignment, this.subtitle, this.onClick, composer, updatedFlags, this.extraFlags);
      return Unit.INSTANCE;
   }
}
