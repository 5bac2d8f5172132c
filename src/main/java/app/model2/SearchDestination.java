/*
 * Screen identity for Search. INSTANCE passes "Search" and false to TrackedScreen; any two
 * instances are equal, and hashCode returns a fixed constant.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class SearchDestination extends TrackedScreen {
   public static final SearchDestination INSTANCE = new SearchDestination("Search", false);

   public SearchDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof SearchDestination;
      }
   }

   public int hashCode() {
      return 1843403061;
   }

   public String toString() {
      return "Search";
   }
}
