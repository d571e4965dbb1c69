/*
 * Signal subclass offering a shared TIMEOUT instance built from the string "timeout".
 */
package unnamed;

public final class TimeoutSignal extends Signal {
    public static final TimeoutSignal TIMEOUT = new TimeoutSignal("timeout");
    public TimeoutSignal(String s) {
        super(s);
    }
}
