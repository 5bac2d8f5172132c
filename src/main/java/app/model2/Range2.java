/*
 * Immutable pair of double bounds, min and max, with value equality; toString prints it as
 * "Range". Nothing checks that min is below max.
 */
package app.model2;

public final class Range2 {
   public final double min;
   public final double max;

   public Range2(double min, double max) {
      this.min = min;
      this.max = max;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Range2)) {
         return false;
      } else {
         Range2 that = (Range2)other;
         // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
         // Double.hashCode.
         if(Double.compare(this.min, that.min) != 0) {
            return false;
         } else {
            return Double.compare(this.max, that.max) == 0;
         }
      }
   }

   public int hashCode() {
      int result = Double.hashCode(this.min);
      return result * 31 + Double.hashCode(this.max);
   }

   public String toString() {
      return "Range(min=" + this.min + ", max=" + this.max + ")";
   }
}
