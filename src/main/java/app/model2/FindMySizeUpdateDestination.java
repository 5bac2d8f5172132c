/*
 * Screen identity for the size profile update. INSTANCE passes "FindMySizeUpdateProfile" and false
 * to TrackedScreen; every instance equals every other and shares one constant hash.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class FindMySizeUpdateDestination extends TrackedScreen {
   public static final FindMySizeUpdateDestination INSTANCE = new FindMySizeUpdateDestination("FindMySizeUpdateProfile", false);

   public FindMySizeUpdateDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof FindMySizeUpdateDestination;
      }
   }

   public int hashCode() {
      return 233624429;
   }

   public String toString() {
      return "FindMySizeUpdateProfile";
   }
}
