/*
 * Screen identity for Account. INSTANCE passes "Account" and false to TrackedScreen, every
 * AccountDestination equals every other, and the constant hash keeps equal objects hashing alike.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class AccountDestination extends TrackedScreen {
   public static final AccountDestination INSTANCE = new AccountDestination("Account", false);

   public AccountDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof AccountDestination;
      }
   }

   public int hashCode() {
      return -1834727360;
   }

   public String toString() {
      return "Account";
   }
}
