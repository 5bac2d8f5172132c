/*
 * Mutable pair of grid indexes with value equality, where both fields must match.
 */
package app.model2;

public final class EventListScrollEntity {
   public int oldOffsetGridIdx;
   public int offsetGridIdx;

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof EventListScrollEntity)) {
         return false;
      } else {
         EventListScrollEntity that = (EventListScrollEntity)other;
         if(this.oldOffsetGridIdx != that.oldOffsetGridIdx) {
            return false;
         } else {
            return this.offsetGridIdx == that.offsetGridIdx;
         }
      }
   }

   /**
    * Integer.hashCode returns the value itself, so old 2 and new 5 give 2 * 31 + 5 = 67. The
    * fields are not final, so changing one after storing the object as a hash key changes its
    * hash.
    */
   public int hashCode() {
      int hc = Integer.hashCode(this.oldOffsetGridIdx);
      return hc * 31 + Integer.hashCode(this.offsetGridIdx);
   }

   public String toString() {
      StringBuilder hc = new StringBuilder("EventListScrollEntity(oldOffsetGridIdx=");
      hc.append(this.oldOffsetGridIdx);
      hc.append(", offsetGridIdx=");
      hc.append(this.offsetGridIdx);
      hc.append(")");
      return hc.toString();
   }
}
