/*
 * Screen identity for the product list. INSTANCE passes "ProductList" and false to TrackedScreen;
 * all instances are equal, and hashCode returns the same constant for each.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class ProductListDestination extends TrackedScreen {
   public static final ProductListDestination INSTANCE = new ProductListDestination("ProductList", false);

   public ProductListDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof ProductListDestination;
      }
   }

   public int hashCode() {
      return 241262272;
   }

   public String toString() {
      return "ProductList";
   }
}
