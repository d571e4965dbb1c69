/*
 * Mutable holder of four nullable Integer fields, null until assigned.
 */
package unnamed;

public final class BoxValues {

      public Integer first;
      public Integer second;
      public Integer third;
      public Integer fourth;

  public BoxValues() {}
}
