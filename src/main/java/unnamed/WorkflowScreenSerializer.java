/*
 * Serializer for WorkflowScreenModel with fourteen elements. A single shared descriptor, built
 * once in the static block, lists the element names in index order, and childSerializers gives one
 * serializer per index in that same order. deserialize reads elements in any order by index until
 * the decoder reports -1, and serialize hands field writing to WorkflowScreenModel.writeSelf. The
 * descriptor, the child list and the decode switch must agree on every index.
 */
package unnamed;

import java.net.URL;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class WorkflowScreenSerializer implements GeneratedSerializer {
    public static final WorkflowScreenSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    static {
        WorkflowScreenSerializer serializer = new WorkflowScreenSerializer();
        INSTANCE = serializer;
        // The last argument is the element count and must equal the number of addElement calls
        // below, 14.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.common.workflows.WorkflowScreen", serializer, 14);
        // The boolean marks whether an element may be absent from the input. template_name,
        // asset_base_url, components_config and components_localizations are the four passed
        // false.
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("template_name", false);
        pluginDescriptor.addElement("revision", true);
        pluginDescriptor.addElement("asset_base_url", false);
        pluginDescriptor.addElement("components_config", false);
        pluginDescriptor.addElement("components_localizations", false);
        pluginDescriptor.addElement("default_locale", true);
        pluginDescriptor.addElement("config", true);
        pluginDescriptor.addElement("offering_identifier", true);
        pluginDescriptor.addElement("zero_decimal_place_countries", true);
        pluginDescriptor.addElement("exit_offers", true);
        pluginDescriptor.addElement("play_store_product_change_mode", true);
        pluginDescriptor.addElement("automatically_scale_font_size", true);
        pluginDescriptor.addElement("state_declarations", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 5 reuses the model's own child serializer for the localizations map, so this and
        // deserialize's case 5 use the same array entry.
        KSerializer[] $childSerializers = WorkflowScreenModel.$childSerializers;
        jp9 stringSerializer = jp9.a;
        KSerializer nullableName = BuiltinSerializers.nullable(stringSerializer);
        KSerializer localizationsSerializer = $childSerializers[5];

        // Entry i serves element i. The nullable-wrapped entries are for name,
        // offering_identifier, exit_offers, play_store_product_change_mode and state_declarations,
        // matching the five case branches below that read through compositeDecoder.o.
        return new KSerializer[]{
                nullableName,
                stringSerializer,
                ql4.a,
                UrlSerializer.INSTANCE,
                ComponentsConfigSerializer.INSTANCE,
                localizationsSerializer,
                LocaleTagSerializer.INSTANCE,
                WebViewMetadataSerializer.INSTANCE,
                BuiltinSerializers.nullable(stringSerializer),
                CountryListSerializer.INSTANCE,
                BuiltinSerializers.nullable(ExitOffersSerializer.INSTANCE),
                BuiltinSerializers.nullable(ProductChangeModeConfigSerializer.INSTANCE),
                aj0.a,
                BuiltinSerializers.nullable(com.revenuecat.purchases.paywalls.components.common.y.a),
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        KSerializer[] $childSerializers = WorkflowScreenModel.$childSerializers;

        String name = null;
        int revision = 0;
        // Bit i is set once element i has been read. Example: input holding only template_name and
        // revision gives 2 | 4 = 6.
        int seenFields = 0;
        String templateName = null;
        URL assetBaseUrl = null;
        wi1 componentsConfig = null;
        Map componentsLocalizations = null;
        String defaultLocale = null;
        WebViewMetadata config = null;
        String offeringIdentifier = null;
        List zeroDecimalPlaceCountries = null;
        ExitOffers exitOffers = null;
        ProductChangeModeConfig productChangeMode = null;
        boolean automaticallyScaleFontSize = false;
        Map stateDeclarations = null;

        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop, and indices 0 to 13 each map to one element. A repeated index
            // overwrites the earlier value, and most branches pass the old value back to the
            // decoder.
            int index = compositeDecoder.p(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    name = (String) compositeDecoder.o(serialDescriptor, 0, jp9.a, name);
                    seenFields |= 1;
                    break;
                case 1:
                    templateName = compositeDecoder.n(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    revision = compositeDecoder.l(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    assetBaseUrl = (URL) compositeDecoder.y(serialDescriptor, 3, UrlSerializer.INSTANCE, assetBaseUrl);
                    seenFields |= 8;
                    break;
                case 4:
                    componentsConfig = (wi1) compositeDecoder.y(serialDescriptor, 4, ComponentsConfigSerializer.INSTANCE, componentsConfig);
                    seenFields |= 16;
                    break;
                case 5:
                    componentsLocalizations = (Map) compositeDecoder.y(serialDescriptor, 5, (DeserializationStrategy) $childSerializers[5], componentsLocalizations);
                    seenFields |= 32;
                    break;
                case 6: {
                    // default_locale is kept as a plain String but read through
                    // LocaleTagSerializer. The previous string is wrapped in a LocaleTag for the
                    // call, and a null result clears it.
                    LocaleTag locale = (LocaleTag) compositeDecoder.y(serialDescriptor, 6, LocaleTagSerializer.INSTANCE, defaultLocale != null ? new LocaleTag(defaultLocale) : null);
                    if (locale != null) {
                        defaultLocale = locale.value;
                    } else {
                        defaultLocale = null;
                    }

                    seenFields |= 64;
                    break;
                }
                case 7:
                    config = (WebViewMetadata) compositeDecoder.y(serialDescriptor, 7, WebViewMetadataSerializer.INSTANCE, config);
                    seenFields |= 128;
                    break;
                case 8:
                    offeringIdentifier = (String) compositeDecoder.o(serialDescriptor, 8, jp9.a, offeringIdentifier);
                    seenFields |= 256;
                    break;
                case 9:
                    zeroDecimalPlaceCountries = (List) compositeDecoder.y(serialDescriptor, 9, CountryListSerializer.INSTANCE, zeroDecimalPlaceCountries);
                    seenFields |= 512;
                    break;
                case 10:
                    exitOffers = (ExitOffers) compositeDecoder.o(serialDescriptor, 10, ExitOffersSerializer.INSTANCE, exitOffers);
                    seenFields |= 1024;
                    break;
                case 11:
                    productChangeMode = (ProductChangeModeConfig) compositeDecoder.o(serialDescriptor, 11, ProductChangeModeConfigSerializer.INSTANCE, productChangeMode);
                    seenFields |= 2048;
                    break;
                case 12:
                    automaticallyScaleFontSize = compositeDecoder.A(serialDescriptor, 12);
                    seenFields |= 4096;
                    break;
                case 13:
                    stateDeclarations = (Map) compositeDecoder.o(serialDescriptor, 13, com.revenuecat.purchases.paywalls.components.common.y.a, stateDeclarations);
                    seenFields |= 8192;
                    break;
                default:
                    // Any index outside -1 to 13 goes to throwUnknownField; null is returned only
                    // if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }

        // Runs only after the loop has seen -1, and before the model is built.
        compositeDecoder.c(serialDescriptor);
        // seenFields is passed first, alongside every value. Elements never read keep their
        // starting values of null, 0 or false; for example, a missing revision arrives as 0 with
        // bit 4 clear.
        return new WorkflowScreenModel(seenFields, name, templateName, revision, assetBaseUrl, componentsConfig, componentsLocalizations, defaultLocale, config, offeringIdentifier, zeroDecimalPlaceCountries, exitOffers, productChangeMode, automaticallyScaleFontSize, stateDeclarations, null, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WorkflowScreenModel workflowScreen = (WorkflowScreenModel) value;
        PluginDescriptor serialDescriptor = descriptor;
        // The same descriptor is passed to encoder.b, to writeSelf and to compositeEncoder.c, so
        // writing follows the element layout defined in the static block.
        CompositeEncoder compositeEncoder = encoder.b(serialDescriptor);
        WorkflowScreenModel.writeSelf(workflowScreen, compositeEncoder, serialDescriptor);
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are reported; the shared empty array is returned.
        return ArrayIterators.EMPTY_SERIALIZERS;
    }
}
