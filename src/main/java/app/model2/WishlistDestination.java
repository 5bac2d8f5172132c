/*
 * Screen identity for Wishlist. INSTANCE passes "Wishlist" and false to TrackedScreen; every
 * instance equals every other and they share one constant hash.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class WishlistDestination extends TrackedScreen {
   public static final WishlistDestination INSTANCE = new WishlistDestination("Wishlist", false);

   public WishlistDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof WishlistDestination;
      }
   }

   public int hashCode() {
      return 126532114;
   }

   public String toString() {
      return "Wishlist";
   }
}
