/*
 * Composable body that lays out a box holding a content image and a play button whose size is
 * derived from a stored height. When the composer allows the body to run, it opens a layout node
 * and sets the node's measure policy, locals, key hash and modifier. It then remembers a height
 * state and a density-bound callback, and attaches that callback to the image's modifier. After
 * the image is emitted, the button size is read from that state, so the button follows the stored
 * height on later recompositions.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import com.global.playback.api.domain.PlayState;
import com.global.ui_components.compose.ImageShape;
import com.global.ui_components.compose.RedesignedContentImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RedesignedImageComposable implements Function2 {
  public final MutableInteractionSource interactionSource;
  public final String title;
  public final String subtitle;
  public final ImageShape shape;
  public final Modifier modifier;
  public final ColorConstants imageRequest;
  public final String contentDescription;
  public final Integer duration;
  public final Painter painter;
  public final float widthFraction;
  public final float heightFraction;
  public final PlayState playState;


  public RedesignedImageComposable(
          MutableInteractionSource interactionSource,
          String title,
          String subtitle,
          ImageShape shape,
          Modifier modifier,
          ColorConstants imageRequest,
          String contentDescription,
          Integer duration,
          Painter painter,
          float widthFraction,
          float heightFraction,
          PlayState playState) {
    this.interactionSource = interactionSource;
    this.title = title;
    this.subtitle = subtitle;
    this.shape = shape;
    this.modifier = modifier;
    this.imageRequest = imageRequest;
    this.contentDescription = contentDescription;
    this.duration = duration;
    this.painter = painter;
    this.widthFraction = widthFraction;
    this.heightFraction = heightFraction;
    this.playState = playState;
  }

  @Override
  public final Object invoke(Object composer, Object intValue) {
    Composer composer1 = (Composer) composer;
    int changed = (Integer) intValue;
    // changed is the Compose change mask. (changed & 3) != 2 is false only when the low two bits
    // equal 2, for example changed 6, and together with bit 0 this lets the composer decide
    // whether to run the body or take the else branch.
    if (composer1.q(changed & 1, (changed & 3) != 2)) {
      ComposerScope scope = androidx.compose.runtime.a_2.a;

      // The boolean read from the interaction source here is passed to the play button as its
      // focus flag.
      boolean isFocused = ((Boolean) androidx.compose.foundation.interaction.b.c(this.interactionSource, composer1, 6).getValue()).booleanValue();

      MeasurePolicy measurePolicy = BoxMeasurePolicy.create(androidx.compose.ui.b.j, false);

      int compositeKeyHash = Long.hashCode(composer1.m());
      PersistentCompositionLocalMap currentCompositionLocalMap = composer1.o();
      androidx.compose.ui.h emptyModifier = androidx.compose.ui.h.a;
      Modifier composed = androidx.compose.ui.g.c(composer1, emptyModifier);
      DefaultValueSupplier heightSupplier = androidx.compose.ui.node.c.b;
      // If the composer's k() returns null, missingApplier is called and the method throws instead
      // of emitting the node.
      if (composer1.k() == null) {
        ComposeErrors.missingApplier();
        throw null;
      }
      composer1.B();
      if (composer1.g()) {
        composer1.C(heightSupplier);
      } else {
        composer1.p();
      }
      // The measure policy, the composition local map, the key hash, a value-free setter and the
      // composed modifier are applied in this order to the node just opened.
      ComposeNodeSetters.update(composer1, measurePolicy, androidx.compose.ui.node.c.f);
      ComposeNodeSetters.update(composer1, currentCompositionLocalMap, androidx.compose.ui.node.c.e);
      ComposeNodeSetters.update(composer1, Integer.valueOf(compositeKeyHash), androidx.compose.ui.node.c.g);
      ComposeNodeSetters.updateWithoutValue(composer1, androidx.compose.ui.node.c.h);
      ComposeNodeSetters.update(composer1, composed, androidx.compose.ui.node.c.d);
      Density density = (Density) composer1.l(CompositionLocalFailures.density);
      // When the slot read equals the empty sentinel, a new state holding 0 dp is created and
      // stored. Otherwise the previously stored state is reused, so the height persists across
      // recompositions.
      Object stateHolder = composer1.x();
      EmptyComposerSlot emptyComposerSlot = SelectorHolder.selector;
      if (stateHolder == emptyComposerSlot) {
        stateHolder = MutableStates.create(new Dp(0.0F));
        composer1.r(stateHolder);
      }
      MutableState heightState = (MutableState) stateHolder;
      boolean densityChanged = composer1.K(density);
      Object heightFunction = composer1.x();
      // The callback is rebuilt whenever density changes or none has been stored yet, so it never
      // holds a stale density.
      if (densityChanged || heightFunction == emptyComposerSlot) {
        heightFunction = new DensityStateFunction(density, heightState, (byte) 1);
        composer1.r(heightFunction);
      }
      // The image gets the caller's modifier extended with the callback, which was built from the
      // density and the height state.
      Modifier modifier = TypeRenderUtils.withCallback(this.modifier, (Function1) heightFunction);
      RedesignedContentImageKt.RedesignedContentImage_0qyEckg(
              this.title, this.subtitle, this.shape, modifier, this.imageRequest, this.contentDescription,
              this.duration, this.painter, this.widthFraction, this.heightFraction, composer1, 0x1000000, 0);

      // Example: a stored height of 200 dp gives a 60 dp play button. Before any height is stored
      // the state is 0 dp, so the button starts at size 0.
      float heightSizeDp1 = ((Dp) heightState.getValue()).value * 0.3f;

      DpCompanion companion = Dp.companion;
      RedesignedContentImageKt.RedesignedContentPlayButton(SizeModifiers.size(emptyModifier, heightSizeDp1), this.playState, false, isFocused, composer1, 0, 4);

      composer1.s();
    } else {
      composer1.D();
    }
    return Unit.INSTANCE;
  }
}
