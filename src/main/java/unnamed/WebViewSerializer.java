/*
 * Serializes and deserializes WebViewConfig for kotlinx.serialization using a seven-element
 * descriptor named "web_view", built once at class load. Decoding accepts elements in whatever
 * order the decoder yields them, records which were present in a bitmask and passes that mask to
 * the WebViewConfig constructor. Encoding hands the config to WebViewConfig.write.
 * childSerializers lists one serializer per element, in descriptor index order.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class WebViewSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared before the static block, so it is already set when the descriptor
    * receives it below.
    */
   public static final WebViewSerializer INSTANCE = new WebViewSerializer();
   private static final PluginDescriptor descriptor;

   static {
      // 7 matches the seven elements added next; their order fixes indices 0 to 6, which are used
      // throughout.
      PluginDescriptor pluginDescriptor = new PluginDescriptor("web_view", INSTANCE, 7);
      pluginDescriptor.addElement("url", false);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("name", true);
      pluginDescriptor.addElement("visible", true);
      pluginDescriptor.addElement("protocol_version", false);
      pluginDescriptor.addElement("size", false);
      pluginDescriptor.addElement("overrides", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot 6 of WebViewConfig.SERIALIZERS supplies the overrides serializer; the other six are
      // built here. The array order must match the element indices: url, id, name, visible,
      // protocol_version, size, overrides.
      KSerializer[] serializers = WebViewConfig.SERIALIZERS;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // name and visible are wrapped as nullable, which matches their String and Boolean values
      // being allowed to stay null.
      KSerializer nullableString = BuiltinSerializers.nullable(stringSerializer);
      KSerializer nullableBoolean = BuiltinSerializers.nullable(BooleanSerializer.INSTANCE);
      KSerializer overridesSerializer = serializers[6];
      return new KSerializer[]{stringSerializer, stringSerializer, nullableString, nullableBoolean, IntSerializer.INSTANCE, ViewSizeSerializer.INSTANCE, overridesSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.b(desc);
      KSerializer[] serializers = WebViewConfig.SERIALIZERS;
      boolean reading = true;
      // one bit per element that was present
      int seen = 0;
      // Elements that never appear keep these defaults: 0 for protocolVersion and null for the
      // rest.
      int protocolVersion = 0;
      String url = null;
      String id = null;
      String name = null;
      Boolean visible = null;
      ViewSize size = null;
      List overrides = null;
      while (reading) {
         int index = composite.p(desc);
         switch (index) {
            // -1 is kotlinx.serialization's DECODE_DONE, which ends the loop.
            case -1:
               reading = false;
               continue;
            // If an element repeats, the later value is kept and its bit simply stays set.
            case 0:
               url = composite.n(desc, 0);
               seen |= 1;
               continue;
            case 1:
               id = composite.n(desc, 1);
               seen |= 2;
               continue;
            case 2:
               name = (String) composite.o(desc, 2, StringSerializer.INSTANCE, name);
               seen |= 4;
               continue;
            case 3:
               visible = (Boolean) composite.o(desc, 3, BooleanSerializer.INSTANCE, visible);
               seen |= 8;
               continue;
            case 4:
               protocolVersion = composite.l(desc, 4);
               seen |= 0x10;
               continue;
            case 5:
               size = (ViewSize) composite.y(desc, 5, ViewSizeSerializer.INSTANCE, size);
               seen |= 0x20;
               continue;
            case 6:
               overrides = (List) composite.y(desc, 6, (DeserializationStrategy) serializers[6], overrides);
               seen |= 0x40;
               continue;
            default:
               // Any index outside 0 to 6 goes to throwUnknownField.
               SerializationErrors.throwUnknownField(index);
               return null;
         }
      }
      composite.c(desc);
      // seen travels with the values into WebViewConfig, so an absent element can still be told
      // apart from one decoded as null or 0.
      return new WebViewConfig(seen, url, id, name, visible, protocolVersion, size, overrides, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      WebViewConfig config = (WebViewConfig) value;
      PluginDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.b(desc);
      // Writing each field is left to WebViewConfig.write; this method only wraps that call with
      // the descriptor.
      WebViewConfig.write(config, composite, desc);
      composite.c(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return TypeParametersSerializersGenerator.EMPTY_SERIALIZERS;
   }
}
