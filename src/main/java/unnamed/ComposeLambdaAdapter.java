/*
 * Adapts a three-argument composable content lambda into a four-argument one that takes a scope, a
 * value, the Composer and change bits. Kind 0 expects an AnimatedContentScope, kind 1 a
 * LazyGridItemScope and any other kind a LazyItemScope. Each branch fills in unknown change bits
 * for the argument it forwards, then either invokes content with rebuilt bits or skips the rest of
 * the group.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeLambdaAdapter implements Function4 {

  public final byte kind;

  public ComposeLambdaAdapter(Function3 content, byte kind) {
    this.kind = kind;
    this.content = content;
  }

  @Override
  public final Object invoke(Object scope, Object value, Object composer, Object changed) {
    Function3 content = this.content;
    switch (kind) {
      case 0: {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        Composer composer2 = (Composer) composer;
        int changed$iv$iv = (Integer) changed;
        // Throws NullPointerException if the scope is null.
        animatedContentScope.getClass();
        if ((changed$iv$iv & 0x30) == 0) {
          // Bit 0x40 picks changedInstance over changed; the result sets 32 when the composer
          // reports a change and 16 otherwise.
          changed$iv$iv |= ((changed$iv$iv & 0x40) == 0 ? composer2.changed(value) : composer2.changedInstance(value)) ? 32 : 16;
        }
        if (composer2.q(changed$iv$iv & 1, (changed$iv$iv & 0x91) != 144)) {
          ComposerDefaults composerDefaults$iv$iv = androidx.compose.runtime.a_2.a;
          // The shift moves the value's bits into content's first slot: changed 0x20 gives (0x20
          // >> 3) & 14 = 4.
          content.invoke(value, composer2, changed$iv$iv >> 3 & 14);
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        LazyGridItemScope $this$itemsIndexed = (LazyGridItemScope) scope;
        ((Integer) value).intValue();
        Composer it = (Composer) composer;
        int changed2 = (Integer) changed;
        ModuleDefinitions moduleDefinitions = LazyGridContent.DEFAULT_TYPE;
        if ((changed2 & 6) == 0) {
          changed2 |= it.changed($this$itemsIndexed) ? 4 : 2;
        }
        // The mask test is false only when bits 0x80 and 0x02 are set and bit 0x01 is clear, e.g.
        // changed 0x82 = 130; the same pattern with 0x91 and 144 applies in kind 0.
        if (it.q(changed2 & 1, (changed2 & 0x83) != 130)) {
          ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
          content.invoke($this$itemsIndexed, it, changed2 & 14);
        } else {
          it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        LazyItemScope $this$itemsIndexed2 = (LazyItemScope) scope;
        ((Integer) value).intValue();
        Composer it2 = (Composer) composer;
        int changed$iv$iv2 = (Integer) changed;
        if ((changed$iv$iv2 & 6) == 0) {
          changed$iv$iv2 |= it2.changed($this$itemsIndexed2) ? 4 : 2;
        }
        if (it2.q(changed$iv$iv2 & 1, (changed$iv$iv2 & 0x83) != 130)) {
          ComposerDefaults composerDefaults$iv$iv2 = androidx.compose.runtime.a_2.a;
          content.invoke($this$itemsIndexed2, it2, changed$iv$iv2 & 14);
        } else {
          it2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }

  public final Function3 content;
}
