/*
 * Pairs a reflected member with a start index; construction throws NullPointerException if the
 * member is null.
 */
package unnamed;

import java.lang.reflect.Member;
import java.util.Objects;

public final class MemberInfo {
    public final Member member;
    public final int startIdx;

    public MemberInfo(final Member member, final int startIdx) {
        Objects.requireNonNull(member);
        this.member = member;
        this.startIdx = startIdx;
    }
}
