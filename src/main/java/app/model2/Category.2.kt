/*
 * A SessionEvent whose first argument prefixes subCategory with "Category | ".
 */
package app.model2

import app.norlavo.SessionEvent

data class Category(
        val subCategory: String): SessionEvent("Category | $subCategory","Category")
