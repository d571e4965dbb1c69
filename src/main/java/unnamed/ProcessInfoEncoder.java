/*
 * A Firebase ObjectEncoder for ProcessDescriptor that writes four fields in a fixed order:
 * processName, pid, importance and defaultProcess. Each field uses a FieldKey created once at
 * class load and shared by the single INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldKey PROCESS_NAME_DESCRIPTOR = FieldKey.of("processName");
    public static final FieldKey PID_DESCRIPTOR = FieldKey.of("pid");
    public static final FieldKey IMPORTANCE_DESCRIPTOR = FieldKey.of("importance");
    public static final FieldKey DEFAULT_PROCESS_DESCRIPTOR = FieldKey.of("defaultProcess");

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessDescriptor processDescriptor = (ProcessDescriptor) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The name goes through a, pid and importance through e, and defaultProcess through d;
        // keep these pairings aligned if a field's type changes.
        objectEncoderContext.a(PROCESS_NAME_DESCRIPTOR, processDescriptor.processName);
        objectEncoderContext.e(PID_DESCRIPTOR, processDescriptor.pid);
        objectEncoderContext.e(IMPORTANCE_DESCRIPTOR, processDescriptor.importance);
        objectEncoderContext.d(DEFAULT_PROCESS_DESCRIPTOR, processDescriptor.defaultProcess);
    }
}
