package app.ui2

import androidx.compose.ui.Modifier

/** This modifier followed by [block]'s when [condition] holds; otherwise this modifier as it is. */
fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.block()) else this
