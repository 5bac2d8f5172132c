/*
 * Screen identity for product detail. INSTANCE passes "ProductDetail" and false to TrackedScreen;
 * every instance equals every other and returns one constant hash.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class ProductDetailDestination extends TrackedScreen {
   public static final ProductDetailDestination INSTANCE = new ProductDetailDestination("ProductDetail", false);

   public ProductDetailDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof ProductDetailDestination;
      }
   }

   public int hashCode() {
      return -307902989;
   }

   public String toString() {
      return "ProductDetail";
   }
}
