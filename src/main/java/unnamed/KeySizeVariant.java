/*
 * Abstract accessors for a variant and a key size.
 */
package unnamed;

public abstract class KeySizeVariant {

  public abstract BaseHolder getVariant();
  public abstract Integer getKeySize();

}
