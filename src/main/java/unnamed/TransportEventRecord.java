/*
 * Describes an event record through three accessors: its encoded payload, its event millis value
 * and its encoding.
 */
package unnamed;

public abstract class TransportEventRecord {
    public abstract com.google.android.datatransport.runtime.d getEncodedPayload();

    public abstract long getEventMillis();

    public abstract com.google.android.datatransport.runtime.e getEncoding();
}
