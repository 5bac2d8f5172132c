/*
 * Screen identity for Homepage. INSTANCE passes "Homepage" and false to TrackedScreen; all
 * instances compare equal, and hashCode returns a fixed constant.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class HomepageDestination extends TrackedScreen {
   public static final HomepageDestination INSTANCE = new HomepageDestination("Homepage", false);

   public HomepageDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof HomepageDestination;
      }
   }

   public int hashCode() {
      return 609801275;
   }

   public String toString() {
      return "Homepage";
   }
}
