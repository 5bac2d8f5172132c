/*
 * Screen identity for size onboarding. INSTANCE passes "FindMySizeOnboardingProfile" and false to
 * TrackedScreen; any two instances are equal, and hashCode returns one constant so equal instances
 * always match.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class FindMySizeOnboardingDestination extends TrackedScreen {
   public static final FindMySizeOnboardingDestination INSTANCE = new FindMySizeOnboardingDestination("FindMySizeOnboardingProfile", false);

   public FindMySizeOnboardingDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof FindMySizeOnboardingDestination;
      }
   }

   public int hashCode() {
      return 1246127963;
   }

   public String toString() {
      return "FindMySizeOnboardingProfile";
   }
}
