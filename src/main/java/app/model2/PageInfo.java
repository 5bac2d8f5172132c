/*
 * Immutable pair of long totals, element count and page count, with value equality; toString
 * prints the prefix "PageInfoEntity".
 */
package app.model2;

import app.ui.ButtonFallback;

public final class PageInfo {
   public final long totalElements;
   public final long totalPages;

   public PageInfo(long totalElements, long totalPages) {
      this.totalElements = totalElements;
      this.totalPages = totalPages;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PageInfo)) {
         return false;
      } else {
         PageInfo that = (PageInfo)other;
         if(this.totalElements != that.totalElements) {
            return false;
         } else {
            return this.totalPages == that.totalPages;
         }
      }
   }

   public int hashCode() {
      // Long.hashCode folds the high and low 32 bits together, so for small values 10 elements
      // over 2 pages give 10 * 31 + 2 = 312.
      int hc = Long.hashCode(this.totalElements);
      return hc * 31 + Long.hashCode(this.totalPages);
   }

   public String toString() {
      StringBuilder hc = new StringBuilder("PageInfoEntity(totalElements=");
      hc.append(this.totalElements);
      hc.append(", totalPages=");
      // The final append of totalPages and ")" and the build of the string are handed to
      // ButtonFallback.appendAndBuild.
      return ButtonFallback.appendAndBuild(this.totalPages, ")", hc);
   }
}
