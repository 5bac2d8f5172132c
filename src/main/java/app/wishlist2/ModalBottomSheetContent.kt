/*
 * Bottom-sheet body that shows a content surface with a loading state and a login action. It skips
 * its group when Compose reports nothing to redo.
 */
package app.wishlist2

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import activity.main.coroutines.MainScaffoldController
import app.ui2.ContentSurface

class ModalBottomSheetContent(
    private val loggedIn: Boolean,
    private val loading: MutableState<Boolean>,
    private val scope: MainScaffoldController,
    private val launcher: ActivityResultLauncher<Any>,
    private val context: Context
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(modalScope: ColumnScope, composer: Composer, intValue: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6. For example, 0x10 stays 0x10 and allows a skip
        // when the composer is skipping, while 0x11 becomes 0x11 and always recomposes.
        if ((intValue and 0x51) != 0x10 || !composer.skipping) {
            // The surface shows loading whenever a login is in progress or the user is already
            // logged in.
            val showLoading = loading.value || loggedIn
            // A fresh variant-1 login action is created on every composition, sharing this sheet's
            // loading state.
            ContentSurface(showLoading, LoggedOutLoginAction(scope, loading, launcher, context, 1), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
