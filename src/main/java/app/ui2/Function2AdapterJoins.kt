@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.filters.ClickOnFilterLambda
import app.ui.text.LoweredArgs.run

// app.picker.Function2Adapter's restart calls (arguments, then the Composer and the changed flags) joined to the
// composables of app.ui2 that have their shapes.

/** Kind 0: the animated counter with its label (CategoryViews.showCounter), each text drawn by [content]. */
fun CategoryView(index: Int, modifier: Modifier, title: String, content: S0.c_2, composer: Composer, changed: Int) =
    run(composer, changed) { showCounter(index, modifier, title, content as @Composable (String) -> Unit) }

/** Kind 1: the filter row with its count badge (ComposeUtils2.ActionButton). */
fun FilterButton(title: String, count: Int, onClick: ClickOnFilterLambda, modifier: Modifier, composer: Composer, changed: Int) =
    run(composer, changed) { ComposeUtils2.ActionButton(title, count, onClick, modifier) }
