/*
 * Screen identity for Cart. INSTANCE passes "Cart" and false to TrackedScreen; any two instances
 * are equal, and they share one constant hash.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class CartDestination extends TrackedScreen {
   public static final CartDestination INSTANCE = new CartDestination("Cart", false);

   public CartDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof CartDestination;
      }
   }

   public int hashCode() {
      return 1091939821;
   }

   public String toString() {
      return "Cart";
   }
}
