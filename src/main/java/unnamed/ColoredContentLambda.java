/*
 * Composable content lambda whose variant is chosen by constructor argument order: (long, Float,
 * Function2) builds variant 0, and (Float, Function2, long) builds variant 1. Variant 0 remembers
 * a variant-1 copy of itself and provides a ColorConstants value for it through ItemListContent.
 * Variant 1 provides either optionalSize or the colour's alpha and then runs content. Both
 * variants return Unit.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContentLambda implements Function2 {
  public final byte variant;
  public final long colorValue;
  public final Float optionalSize;
  public final Function2 content;

  public ColoredContentLambda(Float optionalSize, Function2 content, long colorValue) {
    this.variant = 1;
    this.optionalSize = optionalSize;
    this.content = content;
    this.colorValue = colorValue;
  }

  public ColoredContentLambda(long colorValue, Float optionalSize, Function2 content) {
    this.variant = 0;
    this.colorValue = colorValue;
    this.optionalSize = optionalSize;
    this.content = content;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (variant) {
      case 0: {

        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // composer.q receives the low bit of flags and whether the low two bits differ from 2:
        // flags 3 gives (1, true) and flags 2 gives (0, false). When q returns false, only
        // composer.D runs.
        if (composer.q(flags & 1, (flags & 3) != 2)) {
          ComposerScope scopeHolder = androidx.compose.runtime.a_2.a;

          // Remembered under a fixed key; the inner variant-1 lambda captures the same three
          // values.
          Function2 dynamicLambda = ComposeUtils.rememberLambda(-1624601445,
              new ColoredContentLambda(optionalSize, content, colorValue),
              composer);

          ItemListContent.provide(CoroutineScopes.SCOPE.c(new ColorConstants(colorValue)),
              dynamicLambda, composer, 56);
        } else {
          composer.D();
        }
        return Unit.a;
      }
      default: {
        Composer composer1 = (Composer) p1;
        int flags1 = (Integer) p2;
        if (composer1.q(flags1 & 1, (flags1 & 3) != 2)) {
          ComposerScope localScope = androidx.compose.runtime.a_2.a;

          // A non-null optionalSize takes priority over colorValue, and each branch sits between
          // its own L key and F.
          if (this.optionalSize != null) {
            composer1.L(1484860324);
            ItemListContent.provide(SharedLazyHolder.lazyInstance.c(optionalSize),
                this.content,
                composer1,
                8);
            composer1.F();
          } else {
            composer1.L(1485059902);
            long color = this.colorValue;
            ItemListContent.provide(SharedLazyHolder.lazyInstance.c(
                    ColorConstants.alpha(color)),
                this.content,
                composer1,
                8);
            composer1.F();
          }
        } else {
          composer1.D();
        }

        return Unit.a;
      }
    }

  }
}
