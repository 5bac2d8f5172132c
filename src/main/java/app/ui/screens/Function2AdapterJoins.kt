@file:Suppress("UNCHECKED_CAST")

package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.text.LoweredArgs.run

// app.picker.Function2Adapter's restart calls (arguments, then the Composer, the changed flags and the defaults
// mask, bit 1 for the second argument, bit 2 for the third) joined to the composables of app.ui.screens.

/** Kind 2: the message bar (SessionMessages.showMessage). */
fun SessionMessage(message: String, title: String?, onClick: (() -> Unit)?, composer: Composer, changed: Int, default: Int) =
    run(composer, changed) {
        SessionMessages.showMessage(message, if (default and 2 != 0) null else title, if (default and 4 != 0) ({}) else onClick)
    }

/** Kind 3: the items' texts in a row (renderHorizontalList). */
fun ListSection(items: List<*>?, modifier: Modifier?, arrangement: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical?, composer: Composer, changed: Int, default: Int) =
    run(composer, changed) {
        renderHorizontalList(
            items.orEmpty().map { it.toString() },
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            if (default and 4 != 0 || arrangement == null) Arrangement.Start else arrangement,
        )
    }
