/*
 * A Byte Buddy class-dump dispatcher that writes generated class bytes using the dump path and
 * timestamp given at construction. Each dump hands the type, its flag, the path, the timestamp and
 * the bytes to a ClassFileWriteAction. That action runs under AccessController.doPrivileged when a
 * static flag is set, and directly otherwise. Equality and hashing depend only on the path and the
 * timestamp.
 */
package unnamed;

import java.security.AccessController;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.TypeWriter$Default$ClassDumpAction$Dispatcher;

public final class FileClassDumpDispatcher implements TypeWriter$Default$ClassDumpAction$Dispatcher {
    public final String dumpPath;
    public final long timestamp;

    public FileClassDumpDispatcher(String dumpPath, long timestamp) {
        this.dumpPath = dumpPath;
        this.timestamp = timestamp;
    }

    @Override // net.bytebuddy.dynamic.scaffold.TypeWriter$Default$ClassDumpAction$Dispatcher
    public final void dump(TypeDescription typeDescription, boolean z, byte[] bArr) {
        try {
            ClassFileWriteAction writeAction = new ClassFileWriteAction(this.dumpPath, typeDescription, z, this.timestamp, bArr);
            if (net.bytebuddy.dynamic.scaffold.v0.v) {
                AccessController.doPrivileged(writeAction);
            } else {
                writeAction.run();
            }
        } catch (Exception e) {
            // Any exception, including one thrown from the privileged call, is only printed, so a
            // failed dump never propagates to the caller.
            e.printStackTrace();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        FileClassDumpDispatcher fileClassDumpDispatcher = (FileClassDumpDispatcher) obj;
        if (this.timestamp != fileClassDumpDispatcher.timestamp) {
            return false;
        }
        return this.dumpPath.equals(fileClassDumpDispatcher.dumpPath);
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // Combines the class hash, the path hash and the timestamp folded from 64 to 32 bits by
        // xoring its two halves, matching the fields that equals compares.
        return MessageFormatter.combineHash(getClass().hashCode() * 31, 31, this.dumpPath) + ((int) (j ^ (j >>> 32)));
    }
}
