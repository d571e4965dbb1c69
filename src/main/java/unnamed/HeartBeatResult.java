/*
 * Value object that pairs a required user-agent string with a list of used dates. Equality,
 * hashing and the text form all derive from just these two fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends HeartBeatResultBase {
    public final String userAgent;
    private final List<String> usedDates;

    @Override
    public final boolean equals(Object obj) {
        // Equality accepts any HeartBeatResultBase and compares through its getters, so another
        // subclass holding equal values counts as equal.
        if (obj != this) {
            if (obj instanceof HeartBeatResultBase) {
                HeartBeatResultBase heartBeatResultBase = (HeartBeatResultBase) obj;
                if (this.userAgent.equals(heartBeatResultBase.getUserAgent()) && this.usedDates.equals(heartBeatResultBase.getUsedDates())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with multiplier 1000003, so objects equal under equals get equal
        // hashes. Int overflow in the multiply simply wraps.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndClose("}", new StringBuilder("HeartBeatResult{userAgent=").append(this.userAgent).append(", usedDates="), this.usedDates);
    }

    public HeartBeatResult(String str, ArrayList list) {
        // Only userAgent is null-checked. The list is stored as given, so getUsedDates returns
        // that same list instance.
        if (str == null) {
            ErrorHelper.throwNullPointer("Null userAgent");
            throw null;
        }
        this.userAgent = str;
        this.usedDates = list;
    }
}
