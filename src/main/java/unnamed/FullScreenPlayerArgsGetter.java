/*
 * Zero-argument supplier that reads one value from a FullScreenExoPlayerFragment, chosen by the
 * kind byte fixed at construction. Kinds 0 and 2 to 6 read from the fragment's parsed args, kind 1
 * goes through its presenter, and any other kind reads the raw arguments Bundle. Nothing is
 * cached: each invoke reads the fragment again, so its arguments must be in place by the time this
 * runs.
 */
package unnamed;

import android.os.Bundle;

import com.global.videos.domain.LiveVideoArgs;
import com.global.videos.ui.FullScreenExoPlayerFragment;
import com.global.videos.ui.FullScreenExoPlayerPresenter;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class FullScreenPlayerArgsGetter implements Function0 {
   public final byte kind;
   public final FullScreenExoPlayerFragment fragment;

   public FullScreenPlayerArgsGetter(FullScreenExoPlayerFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Serializable serializable = null;
      FullScreenExoPlayerFragment fragment = this.fragment;
      switch(kind) {
      case 0: {
         FullScreenExoPlayerFragment.Companion companion = FullScreenExoPlayerFragment.Companion;
         LiveVideoArgs liveVideoArgs = fragment.getArgs().getLiveVideoArgs();
         // Without live video args the brand id falls back to -1 before it reaches
         // MediaUtils.createParameters, so that call must accept -1.
         return MediaUtils.createParameters(liveVideoArgs != null ? liveVideoArgs.getBrandId() : -1);
      }
      case 1: {
         FullScreenExoPlayerFragment.Companion companion = FullScreenExoPlayerFragment.Companion;
         return ((FullScreenExoPlayerPresenter)fragment.presenter.getValue()).getExoPlayerManager();
      }
      case 2: {
         FullScreenExoPlayerFragment.Companion companion = FullScreenExoPlayerFragment.Companion;
         return fragment.getArgs().getVideoType();
      }
      case 3: {
         FullScreenExoPlayerFragment.Companion companion = FullScreenExoPlayerFragment.Companion;
         return fragment.getArgs().getUrlType();
      }
      case 4: {
         FullScreenExoPlayerFragment.Companion companion = FullScreenExoPlayerFragment.Companion;
         LiveVideoArgs liveVideoArgs = fragment.getArgs().getLiveVideoArgs();
         // The null serializable local doubles as the result when no live video args are present.
         return liveVideoArgs != null ? liveVideoArgs.getVideoTitle() : serializable;
      }
      case 5: {
         FullScreenExoPlayerFragment.Companion companion = FullScreenExoPlayerFragment.Companion;
         return fragment.getArgs().getOrigin();
      }
      case 6: {
         FullScreenExoPlayerFragment.Companion companion = FullScreenExoPlayerFragment.Companion;
         return fragment.getArgs().getStartPosition();
      }
      default: {
         FullScreenExoPlayerFragment.Companion companion = FullScreenExoPlayerFragment.Companion;
         Bundle arguments = fragment.getArguments();
         // Reads REFERRER_PARAMETERS straight from the Bundle, bypassing getArgs, and gives null
         // when the fragment has no arguments Bundle or the key is absent.
         return arguments != null ? arguments.getSerializable("REFERRER_PARAMETERS") : serializable;
      }
      }
   }
}
