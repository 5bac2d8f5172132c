@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.filters.ClickOnFilterLambda

// app.picker.Function2Adapter's restart calls (arguments, then the Composer and the changed flags) joined to the
// composables of app.ui2 that have their shapes; the category view, which exists under no name, is written here.

private fun run(composer: Composer, changed: Int, body: @Composable () -> Unit) =
    (body as (Composer, Int) -> Unit).invoke(composer, changed)

/**
 * Kind 0: the category's index, then its title, in a row, each text drawn by [content] (the shape of
 * CategoryViews.showCounter, which is out of the build; this one does not animate).
 */
fun CategoryView(index: Int, modifier: Modifier, title: String, content: S0.c_2, composer: Composer, changed: Int) =
    run(composer, changed) {
        val text = content as @Composable (String) -> Unit
        Row(modifier) {
            text(index.toString())
            text(" $title")
        }
    }

/** Kind 1: the filter row with its count badge (ComposeUtils2.ActionButton). */
fun FilterButton(title: String, count: Int, onClick: ClickOnFilterLambda, modifier: Modifier, composer: Composer, changed: Int) =
    run(composer, changed) { ComposeUtils2.ActionButton(title, count, onClick, modifier) }
