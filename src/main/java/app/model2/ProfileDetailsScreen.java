/*
 * Tracked screen for profile details that passes the name "Profile Details", the class "Account",
 * null attributes, the login flag and mask 4 to the app.norlavo TrackedScreen. Equality, hash and
 * string form depend only on isUserLogged, so at most two distinct values exist.
 */
package app.model2;

import app.norlavo.TrackedScreen;

public final class ProfileDetailsScreen extends TrackedScreen {
   public final boolean isUserLogged;

   public ProfileDetailsScreen(boolean isUserLogged) {
      super("Profile Details", "Account", null, isUserLogged, 4);
      this.isUserLogged = isUserLogged;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProfileDetailsScreen)) {
         return false;
      } else {
         ProfileDetailsScreen that = (ProfileDetailsScreen)other;
         return this.isUserLogged == that.isUserLogged;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.isUserLogged);
   }

   public String toString() {
      return "ProfileDetails(isUserLogged=" + this.isUserLogged + ")";
   }
}
