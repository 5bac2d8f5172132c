/*
 * Screen identity for wishlist onboarding. INSTANCE passes "WishlistOnboarding" and false to
 * TrackedScreen; all instances compare equal and return the same constant hash code.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class WishlistOnboardingDestination extends TrackedScreen {
   public static final WishlistOnboardingDestination INSTANCE = new WishlistOnboardingDestination("WishlistOnboarding", false);

   public WishlistOnboardingDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof WishlistOnboardingDestination;
      }
   }

   public int hashCode() {
      return -1122837043;
   }

   public String toString() {
      return "WishlistOnboarding";
   }
}
