/*
 * Tracked wishlist screen that passes "Wishlist" as name and class, null attributes, the login
 * flag and mask 4 to the app.norlavo TrackedScreen. Equality, hash and string form depend only on
 * isUserLogged, giving two distinct values.
 */
package app.model2;

import app.norlavo.TrackedScreen;

public final class WishlistScreen extends TrackedScreen {
   public final boolean isUserLogged;

   public WishlistScreen(boolean isUserLogged) {
      super("Wishlist", "Wishlist", null, isUserLogged, 4);
      this.isUserLogged = isUserLogged;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WishlistScreen)) {
         return false;
      } else {
         WishlistScreen that = (WishlistScreen)other;
         return this.isUserLogged == that.isUserLogged;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.isUserLogged);
   }

   public String toString() {
      return "Wishlist(isUserLogged=" + this.isUserLogged + ")";
   }
}
