/*
 * Immutable scoring record holding an id, a start time, a score and a shown flag, with value
 * equality across all four fields. A second constructor fills in defaults chosen by a bit mask.
 */
package app.model2;

import app.ui2.HashUtils;

import com.google.android.gms.internal.measurement.H2;

public final class ScoringEntity {
   public final int scoringId;
   public final long startDate;
   public final int score;
   public final boolean alreadyShown;

   public ScoringEntity(int scoringId, long startDate, int score, boolean alreadyShown) {
      this.scoringId = scoringId;
      this.startDate = startDate;
      this.score = score;
      this.alreadyShown = alreadyShown;
   }

   // Bits set in mask select the default for the matching argument.
   public ScoringEntity(long startDate, int score, boolean alreadyShown, int mask) {
      // scoringId is always 1 here. Mask 2 replaces startDate with the current time in
      // milliseconds, 4 sets score to 0, and 8 sets alreadyShown to false, so mask 6 with score 9
      // yields (1, now, 0, alreadyShown).
      this(1, (mask & 2) != 0?System.currentTimeMillis():startDate, (mask & 4) != 0?0:score, (mask & 8) != 0?false:alreadyShown);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ScoringEntity)) {
         return false;
      } else {
         ScoringEntity that = (ScoringEntity)other;
         if(this.scoringId != that.scoringId) {
            return false;
         } else if(this.startDate != that.startDate) {
            return false;
         } else if(this.score != that.score) {
            return false;
         } else {
            return this.alreadyShown == that.alreadyShown;
         }
      }
   }

   public int hashCode() {
      int hc = Integer.hashCode(this.scoringId);
      // The fields are folded in declaration order, each step multiplying by 31, so the hash
      // agrees with the four-field equals.
      int hc1 = HashUtils.addLongHash(hc * 31, 31, this.startDate);
      hc1 = H2.z(this.score, hc1, 31);
      return hc1 + Boolean.hashCode(this.alreadyShown);
   }

   public String toString() {
      StringBuilder hc = new StringBuilder("ScoringEntity(scoringId=");
      hc.append(this.scoringId);
      hc.append(", startDate=");
      hc.append(this.startDate);
      hc.append(", score=");
      hc.append(this.score);
      hc.append(", alreadyShown=");
      hc.append(this.alreadyShown);
      hc.append(")");
      return hc.toString();
   }
}
