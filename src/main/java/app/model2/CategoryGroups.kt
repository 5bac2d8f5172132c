/*
 * Groups three untyped category lists (promoted, all and top), none nullable.
 */
package app.model2

class CategoryGroups(
    val promotedCategories: List<Any>,
    val allCategories: List<Any>,
    val topCategories: List<Any>
)
