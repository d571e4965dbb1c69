/*
 * Mutable three-component float vector used by the animation core. Components are read and written
 * by index 0 to 2, and an index outside that range reads as zero and writes nothing. newVector
 * returns a zeroed vector of the same size, reset zeroes this one in place, and equality compares
 * all three components exactly.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
   public float v1;
   public float v2;
   public float v3;
   /**
    * Fixed at 3 and returned by getSize.
    */
   public final byte size = 3;

   public AnimationVector3D(float v1, float v2, float v3) {
      super(null);
      this.v1 = v1;
      this.v2 = v2;
      this.v3 = v3;
   }

   @Override
   public final int getSize$animation_core_release() {
      return this.size;
   }

   @Override
   public final float get$animation_core_release(int index) {
      if (index != 0) {
         if (index != 1) {
            // Example: index 2 returns v3, while index 3 or -1 returns 0 instead of throwing.
            return index != 2 ? 0.0F : this.v3;
         } else {
            return this.v2;
         }
      } else {
         return this.v1;
      }
   }

   @Override
   public final void set$animation_core_release(float value, int index) {
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               return;
            }

            this.v3 = value;
         } else {
            this.v2 = value;
         }
      } else {
         this.v1 = value;
      }
   }

   @Override
   public final AnimationVector newVector$animation_core_release() {
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void reset$animation_core_release() {
      this.v1 = 0.0F;
      this.v2 = 0.0F;
      this.v3 = 0.0F;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof AnimationVector3D) {
         AnimationVector3D vector = (AnimationVector3D)other;
         // Plain float == is used, so a NaN component never compares equal and 0.0 equals -0.0.
         return vector.v1 == this.v1 && vector.v2 == this.v2 && vector.v3 == this.v3;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from v1's hash times 31, passes it with v2 to ConcatHelpers.hashFloat, then adds
      // v3's hash.
      return Float.hashCode(this.v3) + ConcatHelpers.hashFloat(this.v2, Float.hashCode(this.v1) * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AnimationVector3D: v1 = ");
      builder.append(this.v1);
      builder.append(", v2 = ");
      builder.append(this.v2);
      builder.append(", v3 = ");
      builder.append(this.v3);
      return builder.toString();
   }
}
