/*
 * Screen identity for the favourite store picker. INSTANCE passes "FavoriteStorePicker" and false
 * to TrackedScreen; all instances are equal and return the same constant hash code.
 */
package app.model2;

import app.tracking.TrackedScreen;

public final class FavoriteStorePickerDestination extends TrackedScreen {
   public static final FavoriteStorePickerDestination INSTANCE = new FavoriteStorePickerDestination("FavoriteStorePicker", false);

   public FavoriteStorePickerDestination(String name, boolean flag) {
      super(name, flag);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof FavoriteStorePickerDestination;
      }
   }

   public int hashCode() {
      return 836976422;
   }

   public String toString() {
      return "FavoriteStorePicker";
   }
}
