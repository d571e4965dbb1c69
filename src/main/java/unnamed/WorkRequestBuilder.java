/*
 * Builds work requests. The constructor makes a random id and a spec keyed by that id and the
 * worker class name, and it tags the request with that class name. build gets the request from the
 * createWorkSpec hook, then checks it when workSpec.q is set. It then gives the builder a fresh id
 * and a copied spec, so later edits go to the copy rather than to the spec object held by the
 * returned request.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestBuilder {
    Set<String> mTags;
    public UUID uuid;
    public androidx.work.impl.model.a_2 workSpec;

    public WorkRequestBuilder(Class cls) {
        UUID randomUUID = UUID.randomUUID();
        this.mTags = new HashSet();
        this.uuid = randomUUID;
        this.workSpec = new androidx.work.impl.model.a_2(this.uuid.toString(), cls.getName());
        addTag(cls.getName());
    }

    public final WorkRequestBuilder addTag(String str) {
        this.mTags.add(str);
        return self();
    }

    public final WorkRequestBase build() {
        boolean hasUnsupportedConstraints;
        WorkRequestBase createWorkSpec = createWorkSpec();
        WorkConstraints constraints = this.workSpec.j;
        // Constraints count as disallowed when there is at least one trigger or when any of the
        // three requirement flags is set.
        if (constraints.triggers.count() <= 0 && !constraints.hasDeviceRequirement && !constraints.hasSystemRequirement && !constraints.hasExtraRequirement) {
            hasUnsupportedConstraints = false;
        } else {
            hasUnsupportedConstraints = true;
        }
        // The request was already created above; if a check fails, fail is called and null is
        // returned instead.
        if (this.workSpec.q) {
            if (hasUnsupportedConstraints) {
                ErrorReporter3.fail("Expedited jobs only support network and storage constraints");
                return null;
            }
            // Only a g of 0 or below passes.
            if (this.workSpec.g > 0) {
                ErrorReporter3.fail("Expedited jobs cannot be delayed");
                return null;
            }
        }
        // Because the id is renewed, every build yields a distinct id. The new id goes into field
        // a of the copy, while the returned request keeps the old uuid.
        this.uuid = UUID.randomUUID();
        androidx.work.impl.model.a_2 copiedSpec = new androidx.work.impl.model.a_2(this.workSpec);
        this.workSpec = copiedSpec;
        copiedSpec.a = this.uuid.toString();
        return createWorkSpec;
    }

    /**
     * Subclasses may override this to return another request type; the default wraps the current
     * uuid, spec and tag set.
     */
    public WorkRequestBase createWorkSpec() {
        return new SimpleWorkRequest(this.uuid, this.workSpec, this.mTags);
    }

    public WorkRequestBuilder self() {
        return this;
    }
}
