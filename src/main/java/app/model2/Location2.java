/*
 * Immutable latitude and longitude pair with value equality; toString prints it as "Location".
 */
package app.model2;

public final class Location2 {
   public final double lat;
   public final double lng;

   public Location2(double lat, double lng) {
      this.lat = lat;
      this.lng = lng;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Location2)) {
         return false;
      } else {
         Location2 that = (Location2)other;
         // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, in line with
         // Double.hashCode, so equal objects always hash alike.
         if(Double.compare(this.lat, that.lat) != 0) {
            return false;
         } else {
            return Double.compare(this.lng, that.lng) == 0;
         }
      }
   }

   public int hashCode() {
      int result = Double.hashCode(this.lat);
      return result * 31 + Double.hashCode(this.lng);
   }

   public String toString() {
      return "Location(lat=" + this.lat + ", lng=" + this.lng + ")";
   }
}
