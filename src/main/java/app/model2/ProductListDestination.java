package app.model2;

import app.products2.TableQuery;

/**
 * All instances compare equal regardless of name or flag. INSTANCE is the shared one.
 */
public final class ProductListDestination extends TableQuery {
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
