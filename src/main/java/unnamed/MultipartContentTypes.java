/*
 * Holds the multipart/form-data ContentType3 as a shared constant, built once when the class
 * loads.
 */
package unnamed;

public abstract class MultipartContentTypes {

    /**
     * Built with the same trailing arguments (null, 4, null) as the discarded siblings, so only
     * the subtype "form-data" differs.
     */
    public static final ContentType3 FormData;

    static {
        // Only the form-data type is kept; the other instances are built and discarded.
        new ContentType3("multipart", "*", null, 4, null);
        new ContentType3("multipart", "mixed", null, 4, null);
        new ContentType3("multipart", "alternative", null, 4, null);
        new ContentType3("multipart", "related", null, 4, null);
        FormData = new ContentType3("multipart", "form-data", null, 4, null);
        new ContentType3("multipart", "signed", null, 4, null);
        new ContentType3("multipart", "encrypted", null, 4, null);
        new ContentType3("multipart", "byteranges", null, 4, null);
    }

}
