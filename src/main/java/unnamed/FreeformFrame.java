/*
 * A tagged frame whose id is always "----", carrying domain, description and value strings and
 * compared by value over those three fields.
 */
package unnamed;

import java.util.Objects;

public final class FreeformFrame extends TaggedFrame {
  public final String description;
  public final String domain;
  public final String value;
  public FreeformFrame(String domain, String description, String value) { super("----");
    this.domain = domain;
    this.description = description;
    this.value = value;
  }
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The classes must match exactly, so an instance of a subclass is never equal to this one.
    // Null fields count as equal to null.
    return (obj != null && FreeformFrame.class == obj.getClass() && Objects.equals(this.description, ((FreeformFrame) obj).description) && Objects.equals(this.domain, ((FreeformFrame) obj).domain) && Objects.equals(this.value, ((FreeformFrame) obj).value));
  }
  public final int hashCode() {
    int i = 0;
    // Combines domain, then description, then value, multiplying by 31 at each step. A null field
    // adds 0.
    int hashCode = (527 + (this.domain != null ? this.domain.hashCode() : 0)) * 31;
    int hashCode2 = (hashCode + (this.description != null ? this.description.hashCode() : 0)) * 31;
    if (this.value != null) {
      i = this.value.hashCode();
    }
    return hashCode2 + i;
  }
  public final String toString() {
    // The value field is not included in this text.
    return this.id + ": domain=" + this.domain + ", description=" + this.description;
  }
}
