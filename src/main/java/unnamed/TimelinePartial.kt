/*
 * Wraps a timeline component's optional settings as a PresentedPartial so one partial can be
 * layered onto another. Merging builds a fresh o0 field by field and returns a new
 * TimelinePartial. Equality and hash code delegate entirely to the wrapped component.
 */
package unnamed

import com.revenuecat.purchases.paywalls.components.TimelineComponent
import com.revenuecat.purchases.paywalls.components.o0
import com.revenuecat.purchases.ui.revenuecatui.components.PresentedPartial

public class TimelinePartial(
    public val timelineComponent: o0,
) : PresentedPartial {
    // Values set on the other partial win over this one's
    public override fun a(partial: PresentedPartial?): PresentedPartial {
        // The cast throws ClassCastException if partial is a different PresentedPartial type. A
        // null partial makes newTimelineComponent null, so every field keeps this one's value.
        val newTimelineComponent = (partial as TimelinePartial?)?.timelineComponent
        // Each field follows the same rule. For example, if this has b = 8 and the other has b =
        // null and c = 4, the result has b = 8 and c = 4. A null in the other partial can never
        // clear a value set here.
        val mergedFlag: Boolean? = if (newTimelineComponent?.a == null) {
            timelineComponent.a
        } else {
            newTimelineComponent.a
        }
        val mergedFirstSpacing: Int? = if (newTimelineComponent?.b == null) {
            timelineComponent.b
        } else {
            newTimelineComponent.b
        }
        val mergedSecondSpacing: Int? = if (newTimelineComponent?.c == null) {
            timelineComponent.c
        } else {
            newTimelineComponent.c
        }
        val mergedThirdSpacing: Int? = if (newTimelineComponent?.d == null) {
            timelineComponent.d
        } else {
            newTimelineComponent.d
        }
        val mergedIconAlignment: TimelineComponent.IconAlignment? = if (newTimelineComponent?.e == null) {
            timelineComponent.e
        } else {
            newTimelineComponent.e
        }
        val mergedSize: ComponentSize? = if (newTimelineComponent?.f == null) {
            timelineComponent.f
        } else {
            newTimelineComponent.f
        }
        val mergedFirstPadding: ComponentPadding? = if (newTimelineComponent?.g == null) {
            timelineComponent.g
        } else {
            newTimelineComponent.g
        }
        val mergedSecondPadding: ComponentPadding? = if (newTimelineComponent?.h == null) {
            timelineComponent.h
        } else {
            newTimelineComponent.h
        }
        // The arguments are passed in the field order a to h, matching the reads above.
        val newPartial = o0(
            mergedFlag,
            mergedFirstSpacing,
            mergedSecondSpacing,
            mergedThirdSpacing,
            mergedIconAlignment,
            mergedSize,
            mergedFirstPadding,
            mergedSecondPadding,
        )
        return TimelinePartial(newPartial)
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimelinePartial) {
            return false
        }
        return timelineComponent == other.timelineComponent
    }

    public override fun hashCode(): Int {
        return timelineComponent.hashCode()
    }

    public override fun toString(): String {
        return "PresentedTimelinePartial(partial=$timelineComponent)"
    }
}
