/*
 * Encodes a ClientMetrics object through Firebase's ObjectEncoder by writing four named fields,
 * each tagged with a proto field number: window 1, logSourceMetrics 2, globalMetrics 3,
 * appNamespace 4. The descriptors are built once in the static block and shared through the
 * singleton INSTANCE. `a` reads each value from the metrics object and passes it to the context
 * with its descriptor. Changing a name or number changes the encoded form that readers of this
 * data expect.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldKey WINDOW;
    public static final FieldKey LOG_SOURCE_METRICS;
    public static final FieldKey GLOBAL_METRICS;
    public static final FieldKey APP_NAMESPACE;

    static {
        // Each descriptor pairs the field name with a tag object whose `a` holds the proto field
        // number. The tag is set before `withTag` attaches it.
        FieldDescriptorBuilder windowBuilder = new FieldDescriptorBuilder("window");
        com.google.firebase.encoders.proto.b windowTag = new com.google.firebase.encoders.proto.b();
        windowTag.a = 1;
        WINDOW = ProtoFields.withTag(windowTag, windowBuilder);
        FieldDescriptorBuilder logSourceMetricsBuilder = new FieldDescriptorBuilder("logSourceMetrics");
        com.google.firebase.encoders.proto.b logSourceMetricsTag = new com.google.firebase.encoders.proto.b();
        logSourceMetricsTag.a = 2;
        LOG_SOURCE_METRICS = ProtoFields.withTag(logSourceMetricsTag, logSourceMetricsBuilder);
        FieldDescriptorBuilder globalMetricsBuilder = new FieldDescriptorBuilder("globalMetrics");
        com.google.firebase.encoders.proto.b globalMetricsTag = new com.google.firebase.encoders.proto.b();
        globalMetricsTag.a = 3;
        GLOBAL_METRICS = ProtoFields.withTag(globalMetricsTag, globalMetricsBuilder);
        FieldDescriptorBuilder appNamespaceBuilder = new FieldDescriptorBuilder("appNamespace");
        com.google.firebase.encoders.proto.b appNamespaceTag = new com.google.firebase.encoders.proto.b();
        appNamespaceTag.a = 4;
        APP_NAMESPACE = ProtoFields.withTag(appNamespaceTag, appNamespaceBuilder);
    }

    @Override
    public void a(Object value, Object encoderContext) throws IOException {
        // Both casts fail with ClassCastException if the encoder is handed anything other than
        // ClientMetrics and an ObjectEncoderContext.
        ClientMetrics metrics = (ClientMetrics) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        context.a(WINDOW, metrics.window);
        // logSourceMetrics is read through its getter, while the other three are read directly
        // from fields.
        context.a(LOG_SOURCE_METRICS, metrics.getLogSourceMetrics());
        context.a(GLOBAL_METRICS, metrics.globalMetrics);
        context.a(APP_NAMESPACE, metrics.appNamespace);
    }

}
