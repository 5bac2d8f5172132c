package app.store.detail

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import app.ui2.fetchWithDefaults

/**
 * Error callback of a store action (kind 0: the dialer could not be opened): shows the same
 * message as the other failed store actions.
 */
class StoreContextAction(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val scope: MainScaffoldController,
) : () -> Unit {
    override fun invoke() {
        scope.fetchWithDefaults(context.getString(2131886457))
    }
}
