/*
 * Product query for a category, which ProductListLoader loads through ldCategoryProducts with
 * filters.
 */
package app.products2

class CategoryQuery(id: String) : ProductQuery(id)
