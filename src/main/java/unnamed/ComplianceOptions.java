/*
 * Immutable Parcelable value of four settings with value equality: equals and hashCode use all
 * four fields. writeToParcel writes the fields as numbered entries between a begin header and a
 * finish header, and the static block assigns CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends AbstractSafeParcel {
  public static final Parcelable.Creator<ComplianceOptions> CREATOR;
  public final int callerProductId;
  public final int dataOwnerProductId;
  public final int processingReason;
  public final boolean isUserData;

  static {
    new ComplianceOptionsBuilder();
    new ComplianceOptions(-1, -1, 0, true);
    CREATOR = new ResultParcelCreator();
  }

  public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
    this.callerProductId = callerProductId;
    this.dataOwnerProductId = dataOwnerProductId;
    this.processingReason = processingReason;
    this.isUserData = isUserData;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ComplianceOptions)) {
      return false;
    }
    ComplianceOptions complianceOptions = (ComplianceOptions) o;
    return this.callerProductId == complianceOptions.callerProductId
        && this.dataOwnerProductId == complianceOptions.dataOwnerProductId
        && this.processingReason == complianceOptions.processingReason
        && this.isUserData == complianceOptions.isUserData;
  }

  @Override
  public final int hashCode() {
    // Boxes the same four fields that equals compares, so equal objects hash alike.
    return Arrays.hashCode(new Object[]{Integer.valueOf(this.callerProductId), Integer.valueOf(this.dataOwnerProductId), Integer.valueOf(this.processingReason), Boolean.valueOf(this.isUserData)});
  }

  @Override
  public final String toString() {
    int callerProductId = this.callerProductId;
    int callerLength = String.valueOf(callerProductId).length();
    int dataOwnerProductId = this.dataOwnerProductId;
    int dataOwnerLength = String.valueOf(dataOwnerProductId).length();
    int processingReason = this.processingReason;
    int reasonLength = String.valueOf(processingReason).length();
    boolean isUserData = this.isUserData;
    // Presizes the builder. 55 is the length of the literal text before the first two values
    // together, 19 and 13 are the text before the third and fourth, and the final +1 is the
    // closing brace. For -1, -1, 0, true this gives 2+55+2+19+1+13+4 = 96, so the capacity is 97,
    // exactly the output length.
    int capacity = callerLength + 55 + dataOwnerLength + 19 + reasonLength + 13 + String.valueOf(isUserData).length();
    return new StringBuilder(capacity + 1).append("ComplianceOptions{callerProductId=").append(callerProductId)
        .append(", dataOwnerProductId=").append(dataOwnerProductId).append(", processingReason=").append(processingReason)
        .append(", isUserData=").append(isUserData).append("}").toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Field ids 1 to 4 are written in order, each after its own header. The value returned by
    // beginHeader must be passed to finishHeader once all fields are written.
    int header = PaddingModifiers.beginHeader(parcel, 20293);
    PaddingModifiers.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.callerProductId);
    PaddingModifiers.writeHeader(parcel, 2, 4);
    parcel.writeInt(this.dataOwnerProductId);
    PaddingModifiers.writeHeader(parcel, 3, 4);
    parcel.writeInt(this.processingReason);
    PaddingModifiers.writeHeader(parcel, 4, 4);
    // The boolean is written as an int: 1 for true, 0 for false.
    parcel.writeInt(this.isUserData ? 1 : 0);
    PaddingModifiers.finishHeader(parcel, header);
  }
}
