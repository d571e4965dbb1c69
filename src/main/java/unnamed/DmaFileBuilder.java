/*
 * Collects four properties and builds a DmaFile only when all of them are set, otherwise failing
 * with a message that names every missing one.
 */
package unnamed;

public final class DmaFileBuilder extends DmaFileBuilderBase {

    public String fileOwner;
    public boolean hasDifferentDmaOwner;
    /**
     * Zero counts as unset, so a build with fileChecks 0 fails.
     */
    public byte fileChecks;
    public boolean filePurpose;

    public DmaFileBuilder() {
    }


    public final DmaFile build() {
        if (this.hasDifferentDmaOwner && this.fileOwner != null && this.fileChecks != 0 &&
                this.filePurpose) {
            // filePurpose is known to be true here, so the DmaFile always gets 1.
            return new DmaFile(this.fileOwner, this.fileChecks, this.filePurpose ? 1 : 0);
        } else {
            // Each missing name gets a leading space, so no owner and zero checks give "Missing
            // required properties: fileOwner fileChecks".
            StringBuilder missingFields = new StringBuilder();
            if (this.fileOwner == null) {
                missingFields.append(" fileOwner");
            }

            if (!this.hasDifferentDmaOwner) {
                missingFields.append(" hasDifferentDmaOwner");
            }

            if (this.fileChecks == 0) {
                missingFields.append(" fileChecks");
            }

            if (!this.filePurpose) {
                missingFields.append(" filePurpose");
            }

            XAeadProtoSerialization.throwIllegalState("Missing required properties:".concat(missingFields.toString()));
            return null;
        }
    }
}
