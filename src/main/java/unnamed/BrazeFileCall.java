/*
 * Binds a File and a selector byte into a Function0 whose invoke sends the file to one of four
 * static helpers chosen by kind and returns their result unchanged.
 */
package unnamed;

import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class BrazeFileCall implements Function0 {

    public final byte kind;
    public final File file;

    public BrazeFileCall(File file, byte kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, 1 or 2 reaches the default helper.
        switch (kind) {
            case 0: {
                return BrazeFileUtils.f(this.file);
            }
            case 1: {
                return BrazeImageUtils.f(this.file);
            }
            case 2: {
                return BrazeStorageUtils.readFile(this.file);
            }
            default: {
                return com.braze.triggers.managers.a_2.b(this.file);
            }
        }
    }

}
