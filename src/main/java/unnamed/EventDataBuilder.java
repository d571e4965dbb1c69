/*
 * Collects event fields through public fields and setParams, then build passes them to a new
 * EventRecord in the order timestamp, metadata, name, params, source, previousTimestamp,
 * startTime, endTime, count; fields left unset reach it as null or 0.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzls;

import java.util.HashMap;
import java.util.Map;

public final class EventDataBuilder {

  private Map params;
  public String name;
  public long timestamp;
  public com.google.android.gms.internal.measurement.i0 metadata;
  public zzls source;
  public long previousTimestamp;
  public long startTime;
  public long endTime;
  public int count;

  public final void setParams(HashMap params) {
    this.params = params;
  }

  public final EventRecord build() {
    return new EventRecord(
        timestamp,
        metadata,
        name,
        params,
        source,
        previousTimestamp,
        startTime,
        endTime,
        count);
  }
}
