/*
 * Value object pairing a library name with a version string, compared and hashed on both fields.
 */
package unnamed;

public final class LibraryVersion
{
    public final String libraryName;
    public final String version;
    
    public LibraryVersion(final String libraryName, final String version) {
        this.libraryName = libraryName;
        // Only version is null-checked; the throw null after the helper raises
        // NullPointerException if throwNull returns normally.
        if (version == null) {
            NullErrors.throwNull("Null version");
            throw null;
        }
        this.version = version;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof LibraryVersion) {
                final LibraryVersion other = (LibraryVersion) o;
                if (libraryName.equals(other.libraryName) && version.equals(other.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Computes (libraryName.hashCode() ^ 1000003) * 1000003, then XORs in version.hashCode(),
        // so objects equal under equals get equal hashes.
        int h = (libraryName.hashCode() ^ 1000003) * 1000003;
        return version.hashCode() ^ h;
    }
    
    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }
}
