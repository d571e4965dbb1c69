/*
 * Builds a VideoGraph by loading SingleInputVideoGraph's Factory through reflection on each call,
 * constructing it with the stored DefaultVideoFrameProcessorFactory, and delegating the request to
 * it.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.VideoGraph;

import java.lang.reflect.Constructor;

public final class ReflectiveVideoGraphFactory implements VideoGraph.Factory {

    public final DefaultVideoFrameProcessorFactory frameProcessorFactory;

    public ReflectiveVideoGraphFactory(boolean experimentalSetForceSdrToneMapping) {
      this.frameProcessorFactory =
          new DefaultVideoFrameProcessorFactory(experimentalSetForceSdrToneMapping);
    }

    @Override
    public final VideoGraph a(
        Context context,
        df1 outputColorInfo,
        VideoGraph.Listener listener,
        GraphCompositorSettings compositorSettings) {
      VideoGraph.Factory videoGraphFactory;
      // Any exception from loading, finding the constructor or instantiating goes to
      // throwIllegalStateWithCause; the null return is reached only if that helper returns.
      try {
        Class<?> singleInputVideoGraphFactoryClass =
            Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory");
        Constructor<?> singleInputVideoGraphFactoryConstructor =
            singleInputVideoGraphFactoryClass.getConstructor(
                VideoFrameProcessor.Factory.class);
        videoGraphFactory =
            (VideoGraph.Factory)
                singleInputVideoGraphFactoryConstructor.newInstance(frameProcessorFactory);
      } catch (Exception e) {
        MultiModeAdapter.throwIllegalStateWithCause(e);
        return null;
      }
      // Errors raised by the delegate's own a call are outside the try and propagate unchanged.
      return videoGraphFactory.a(context, outputColorInfo, listener, compositorSettings);
    }
}
