/*
 * Plans and plays back a one-dimensional motion that covers a given distance in up to three
 * segments of linearly changing velocity. configure picks the profile and fills in segment
 * durations, speeds and cumulative distances. getInterpolation turns elapsed time into position by
 * integrating that velocity, and records the time and distance it used. getVelocity and isStopped
 * read that record. The nested SimpleDecelerationStopEngine is a separate single-segment engine
 * whose fields are set from outside.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.StopEngine;

public class DecelerationStopEngine implements StopEngine {
    /**
     * Time and unsigned distance from the last getInterpolation call.
     */
    public float lastInput;
    public float lastOutput;
    public float maxVelocity;
    public float offset;
    public float peakVelocity;
    /**
     * phase1Distance and phase2Distance are the distances reached by the end of the first and
     * second segments; totalDistance is where the whole profile ends.
     */
    public float phase1Distance;
    public float phase1Duration;
    public float phase2Distance;
    public float phase2Duration;
    public float phase3Duration;
    // number of velocity segments in the current profile
    public byte phase;
    public boolean reverse = false;
    public float startVelocity;
    public float totalDistance;

    public static class SimpleDecelerationStopEngine implements StopEngine {
        public float baseOffset;
        public boolean done = false;
        public float finalPosition;
        public float slope;
        public float startOffset;
        public float thresholdTime;
        public float velocity;

        @Override
        public final float getVelocity() {
            return this.velocity;
        }

        @Override
        public final boolean isStopped() {
            return this.done;
        }

        /**
         * Before thresholdTime, velocity is slope*f + startOffset and position is its integral
         * plus baseOffset. Once f passes thresholdTime the engine reports done and holds
         * finalPosition, and velocity keeps its last value.
         */
        @Override
        public final float getInterpolation(float f) {
            float f2 = this.thresholdTime;
            if (f > f2) {
                this.done = true;
                return this.finalPosition;
            }
            if (!(f > f2)) {
                this.velocity = (this.slope * f) + this.startOffset;
            }
            return (((this.slope * f) / 2.0f) + this.startOffset) * f + this.baseOffset;
        }
    }

    /**
     * Returns the velocity at time f. It moves linearly from startVelocity to maxVelocity, then
     * from maxVelocity to peakVelocity, then from peakVelocity down to zero, and is zero after the
     * profile's last segment.
     */
    public final float positionAt(float f) {
        float f2 = this.phase1Duration;
        if (f <= f2) {
            float f3 = this.startVelocity;
            return f3 + (((this.maxVelocity - f3) * f) / f2);
        } else if (this.phase != 1) {
            float f4 = f - f2;
            float f5 = this.phase2Duration;
            if (f4 < f5) {
                float f6 = this.maxVelocity;
                return f6 + (((this.peakVelocity - f6) * f4) / f5);
            } else if (this.phase == 2) {
                return 0.0f;
            } else {
                float f7 = f4 - f5;
                float f8 = this.phase3Duration;
                if (f7 >= f8) {
                    return 0.0f;
                }
                float f9 = this.peakVelocity;
                return f9 - ((f9 * f7) / f8);
            }
        } else {
            return 0.0f;
        }
    }

    public final void configure(float velocity, float distance, float acceleration, float velocityLimit, float timeLimit) {
        this.totalDistance = distance;
        // A zero velocity would divide by zero in phase1Duration and cruiseTime, so it is nudged
        // to a tiny positive value and takes the positive path.
        if (velocity == 0.0f) {
            velocity = 1.0E-4f;
        }
        float stopTime = velocity / acceleration;
        float stopDistance = stopTime * velocity / 2.0f;
        // A negative start skips the stop and cruise checks. The first segment runs up through
        // zero to the peak at the given acceleration. The peak squared equals
        // acceleration*distance + velocity squared/2, so both segments net exactly distance. A
        // peak at or above velocityLimit is capped, with a cruise at the limit.
        if (velocity < 0.0f) {
            float peak = (float) Math.sqrt((distance - -velocity / acceleration * velocity / 2.0f) * acceleration);
            if (peak < velocityLimit) {
                this.phase = 2;
                this.startVelocity = velocity;
                this.maxVelocity = peak;
                this.peakVelocity = 0.0f;
                float rampTime = this.phase1Duration = (peak - velocity) / acceleration;
                this.phase2Duration = peak / acceleration;
                this.phase1Distance = (velocity + peak) * rampTime / 2.0f;
                this.phase2Distance = distance;
                this.totalDistance = distance;
                return;
            }
            this.phase = 3;
            this.startVelocity = velocity;
            this.maxVelocity = velocityLimit;
            this.peakVelocity = velocityLimit;
            float limitRampTime = this.phase1Duration = (velocityLimit - velocity) / acceleration;
            float limitDecelTime = this.phase3Duration = velocityLimit / acceleration;
            float rampDistance = (velocity + velocityLimit) * limitRampTime / 2.0f;
            float decelDistance = limitDecelTime * velocityLimit / 2.0f;
            this.phase2Duration = (distance - rampDistance - decelDistance) / velocityLimit;
            this.phase1Distance = rampDistance;
            this.phase2Distance = distance - decelDistance;
            this.totalDistance = distance;
            return;
        }
        // Braking at the given acceleration would reach or pass distance, so a single segment
        // brakes at whatever steeper rate stops exactly there. Velocity falls to zero over
        // 2*distance/velocity; velocity 4 and distance 2 take one time unit.
        if (stopDistance >= distance) {
            this.phase = 1;
            this.startVelocity = velocity;
            this.maxVelocity = 0.0f;
            this.phase1Distance = distance;
            this.phase1Duration = 2.0f * distance / velocity;
            return;
        }
        float cruiseDistance = distance - stopDistance;
        float cruiseTime = cruiseDistance / velocity;
        // With velocity 2, distance 10 and acceleration 1, stopTime is 2, stopDistance is 2, and
        // the cruise covers 8 in 4. A timeLimit of 10 exceeds 6, so the profile cruises then
        // brakes; a timeLimit of 5 falls through to the faster profile below.
        if (cruiseTime + stopTime < timeLimit) {
            this.phase = 2;
            this.startVelocity = velocity;
            this.maxVelocity = velocity;
            this.peakVelocity = 0.0f;
            this.phase1Distance = cruiseDistance;
            this.phase2Distance = distance;
            this.phase1Duration = cruiseTime;
            this.phase2Duration = stopTime;
            return;
        }
        // Accelerate to the peak, then brake to zero, both at acceleration; this peak makes the
        // two segments total distance. Velocity 2, distance 10 and acceleration 1 give a peak of
        // sqrt(12), about 3.46.
        float peak = (float) Math.sqrt(velocity * velocity / 2.0f + acceleration * distance);
        float rampTime = (peak - velocity) / acceleration;
        this.phase1Duration = rampTime;
        float decelTime = this.phase2Duration = peak / acceleration;
        if (peak < velocityLimit) {
            this.phase = 2;
            this.startVelocity = velocity;
            this.maxVelocity = peak;
            this.peakVelocity = 0.0f;
            this.phase1Duration = rampTime;
            this.phase2Duration = decelTime;
            this.phase1Distance = (velocity + peak) * rampTime / 2.0f;
            this.phase2Distance = distance;
            return;
        }
        // The peak would reach velocityLimit, so the profile ramps to the limit, cruises there for
        // whatever distance the ramp and final brake leave, then brakes.
        this.phase = 3;
        this.startVelocity = velocity;
        this.maxVelocity = velocityLimit;
        this.peakVelocity = velocityLimit;
        float limitRampTime = this.phase1Duration = (velocityLimit - velocity) / acceleration;
        float limitDecelTime = this.phase3Duration = velocityLimit / acceleration;
        float rampDistance = (velocity + velocityLimit) * limitRampTime / 2.0f;
        float decelDistance = limitDecelTime * velocityLimit / 2.0f;
        this.phase2Duration = (distance - rampDistance - decelDistance) / velocityLimit;
        this.phase1Distance = rampDistance;
        this.phase2Distance = distance - decelDistance;
        this.totalDistance = distance;
    }

    @Override
    public final float getVelocity() {
        float positionAt = positionAt(this.lastInput);
        return this.reverse ? -positionAt : positionAt;
    }

    @Override
    public final float getInterpolation(float f) {
        float f2;
        float f3 = this.phase1Duration;
        // Each branch adds the area under the velocity line within the current segment to the
        // distance at that segment's start. Past the final segment, the result is pinned to that
        // segment's end distance.
        if (f <= f3) {
            float f4 = this.startVelocity;
            f2 = (((((this.maxVelocity - f4) * f) * f) / (f3 * 2.0f)) + (f4 * f));
        } else {
            byte b = this.phase;
            float f5;
            if (b == 1) {
                f2 = this.phase1Distance;
            } else {
                f5 = f - f3;
                float f6 = this.phase2Duration;
                if (f5 < f6) {
                    float f7 = this.phase1Distance;
                    float f8 = this.maxVelocity;
                    f2 = (((((this.peakVelocity - f8) * f5) * f5) / (f6 * 2.0f)) + ((f8 * f5) + f7));
                } else if (b == 2) {
                    f2 = this.phase2Distance;
                } else {
                    f5 -= f6;
                    float f9 = this.phase3Duration;
                    if (f5 <= f9) {
                        float f10 = this.phase2Distance;
                        f3 = this.peakVelocity;
                        f2 = (f10 + (f3 * f5)) - (((f3 * f5) * f5) / (f9 * 2.0f));
                    } else {
                        f2 = this.totalDistance;
                    }
                }
            }
        }
        this.lastOutput = f2;
        this.lastInput = f;
        return this.reverse ? this.offset - f2 : this.offset + f2;
    }

    @Override
    public final boolean isStopped() {
        return getVelocity() < 1.0E-5f && Math.abs(this.totalDistance - this.lastOutput) < 1.0E-5f;
    }
}
