@file:Suppress("UNCHECKED_CAST")

package app.ui.components

import androidx.compose.runtime.Composer
import app.model2.ConsentEntity2
import app.ui.text.LoweredArgs.run
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity

// ComposableContentLambda's kinds 16 and 17 replay two composables of the debug screen (arguments, then the Composer
// and the changed flags) on the activity they belong to.

fun DebugActivity.ConsentSection(consentData: ConsentEntity2, composer: Composer, changed: Int) =
    run(composer, changed) { ConsentSection(consentData) }

fun DebugActivity.ItemList(wishList: List<*>, composer: Composer, changed: Int) =
    run(composer, changed) { ItemList(wishList) }
