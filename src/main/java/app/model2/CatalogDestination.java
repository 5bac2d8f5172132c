/*
 * Screen identity whose INSTANCE passes "Categories" and false to TrackedScreen, while toString
 * returns "Catalog". Any two instances are equal, with one constant hash.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class CatalogDestination extends TrackedScreen {
   public static final CatalogDestination INSTANCE = new CatalogDestination("Categories", false);

   public CatalogDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof CatalogDestination;
      }
   }

   public int hashCode() {
      return -101704148;
   }

   public String toString() {
      return "Catalog";
   }
}
