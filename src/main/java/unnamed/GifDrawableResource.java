/*
 * Wraps a GifDrawable as a Glide resource. initialize readies the first frame for drawing, getSize
 * adds the decoder's byte size to the first frame's size, and recycle stops the drawable, marks it
 * recycled and clears its frame state.
 */
package unnamed;

import com.bumptech.glide.load.engine.Initializable;

public class GifDrawableResource extends DrawableResource implements Initializable {
  public GifDrawableResource(GifDrawable drawable) {
    super(drawable);
  }

  @Override
  public final void initialize() {
    ((GifFrameState) ((GifDrawable) drawable).state.frameState).firstFrame.prepareToDraw();
  }

  @Override
  public final Class getResourceClass() {
    return GifDrawable.class;
  }

  @Override
  public final int getSize() {
    GifFrameState frameState = (GifFrameState) ((GifDrawable) drawable).state.frameState;
    return frameState.decoder.getByteSize() + frameState.firstFrameSize;
  }

  @Override
  public final void recycle() {
    GifDrawable drawable = (GifDrawable) this.drawable;
    // Playback stops before the frame state it draws from is cleared.
    drawable.stop();
    drawable.isRecycled = true;
    GifFrameState frameState = (GifFrameState) drawable.state.frameState;
    frameState.clear();
  }
}
