/*
 * Mutable holder for a width, a height and a float scale.
 */
package unnamed;

public final class SizeSpec {

    public int width;
    public int height;
    public float scale;
}
