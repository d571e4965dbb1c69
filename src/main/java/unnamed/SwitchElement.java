/*
 * SVG node subclass whose o override returns the fixed string "switch".
 */
package unnamed;

public final class SwitchElement extends com.caverock.androidsvg.t {
    @Override
    public final String o() {
        return "switch";
    }
}
