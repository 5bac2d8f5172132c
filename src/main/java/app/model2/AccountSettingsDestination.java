/*
 * Screen identity for account settings. INSTANCE passes "AccountSettings" and false to
 * TrackedScreen, any two instances compare equal, and hashCode returns a constant so equal
 * instances always share a hash.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class AccountSettingsDestination extends TrackedScreen {
   public static final AccountSettingsDestination INSTANCE = new AccountSettingsDestination("AccountSettings", false);

   public AccountSettingsDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof AccountSettingsDestination;
      }
   }

   public int hashCode() {
      return 1481975939;
   }

   public String toString() {
      return "AccountSettings";
   }
}
