/*
 * A file system wrapper that creates a file's parent directory before opening a sink for it, then
 * passes the write to the wrapped file system.
 */
package unnamed;

import okio.Sink;

public final class ForwardingRequestBody extends DelegatingFileSystem {
    @Override
    public final Sink sink(FilePath file) {
        // make sure the parent directory exists before writing
        FilePath parent = file.parent();
        // A path with no parent is opened without creating any directory.
        if (parent != null) {
            createDirectory(parent);
        }
        return delegate.sink(file);
    }

    public ForwardingRequestBody(FileSystemBase fileSystem) {
        super(fileSystem);
    }
}
