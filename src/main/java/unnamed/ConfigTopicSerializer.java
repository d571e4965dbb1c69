/*
 * kotlinx.serialization serializer for ConfigTopic that delegates to i.a: decoding casts the
 * delegate's result to Map and wraps it in a new ConfigTopic, encoding hands the delegate the
 * value returned by b(), and the descriptor is taken from i.a as well.
 */
package unnamed;

import com.revenuecat.purchases.common.remoteconfig.ConfigTopic;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ConfigTopicSerializer implements KSerializer {
   public static final ConfigTopicSerializer INSTANCE = new ConfigTopicSerializer();
   public static final MapDescriptor descriptor = com.revenuecat.purchases.common.remoteconfig.i.a.c;

   @Override
   public final Object deserialize(Decoder decoder) {
      return new ConfigTopic((Map)com.revenuecat.purchases.common.remoteconfig.i.a.deserialize(decoder));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value must be a ConfigTopic; anything else fails with ClassCastException.
      ConfigTopic configTopic = (ConfigTopic) value;
      com.revenuecat.purchases.common.remoteconfig.i.a.serialize(encoder, configTopic.b());
   }
}
