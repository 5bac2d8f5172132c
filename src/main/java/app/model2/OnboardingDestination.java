/*
 * Screen identity for Onboarding. INSTANCE passes "Onboarding" and false to TrackedScreen; any two
 * instances are equal, and every instance returns the same constant hash.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class OnboardingDestination extends TrackedScreen {
   public static final OnboardingDestination INSTANCE = new OnboardingDestination("Onboarding", false);

   public OnboardingDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof OnboardingDestination;
      }
   }

   public int hashCode() {
      return 215571240;
   }

   public String toString() {
      return "Onboarding";
   }
}
