/*
 * Holds two shared page-info constants for the "product.click" event, differing only in the page
 * value; their remaining six arguments are null.
 */
package app.model2;

public abstract class AnalyticsEvents {
   public static final AnalyticsPageInfoEntity productClickSearchResult = new AnalyticsPageInfoEntity("product.click", "/search/with-result", null, null, null, null, null, null);
   public static final AnalyticsPageInfoEntity productClickCategories = new AnalyticsPageInfoEntity("product.click", "categories", null, null, null, null, null, null);
}
