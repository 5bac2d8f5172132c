/*
 * Immutable pair of a review count and a rate, with value equality and matching hash.
 */
package app.model2;

public final class FitInfo {
   public final int reviewCount;
   public final double rate;

   public FitInfo(int reviewCount, double rate) {
      this.reviewCount = reviewCount;
      this.rate = rate;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FitInfo)) {
         return false;
      } else {
         FitInfo that = (FitInfo)other;
         if(this.reviewCount != that.reviewCount) {
            return false;
         } else {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, the same
            // distinctions Double.hashCode makes, which keeps equals and hashCode consistent.
            return Double.compare(this.rate, that.rate) == 0;
         }
      }
   }

   public int hashCode() {
      int hc = Integer.hashCode(this.reviewCount);
      return hc * 31 + Double.hashCode(this.rate);
   }

   public String toString() {
      return "FitInfo(reviewCount=" + this.reviewCount + ", rate=" + this.rate + ")";
   }
}
