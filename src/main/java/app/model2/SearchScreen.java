/*
 * Search screen for the app.norlavo TrackedScreen. INSTANCE passes "Search" for both name and
 * class, null attributes and login flag, and mask 12. All instances are equal and share one
 * constant hash.
 */
package app.model2;

import app.norlavo.TrackedScreen;

import java.util.List;

public final class SearchScreen extends TrackedScreen {
   public static final SearchScreen INSTANCE = new SearchScreen("Search", "Search", null, null, 12);

   public SearchScreen(String screenName, String screenClass, List attributes, Boolean isUserLogged, int mask) {
      super(screenName, screenClass, attributes, isUserLogged, mask);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof SearchScreen;
      }
   }

   public int hashCode() {
      return 1339864579;
   }

   public String toString() {
      return "SearchScreen";
   }
}
