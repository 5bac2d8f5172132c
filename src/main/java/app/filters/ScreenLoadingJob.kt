/*
 * Coroutine body that runs ActionEventSessionParser.fetchWithState with the host and a localized
 * string from context, then calls onDone after it returns; an exception from the fetch skips
 * onDone.
 */
package app.filters

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import activity.main.coroutines.MainScaffoldController
import app.ui2.ActionEventSessionParser

class ScreenLoadingJob(
    private val host: MainScaffoldController,
    private val context: Context,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val msg = context.getString(2131886457)
        ActionEventSessionParser.fetchWithState(host, msg)
        onDone()
    }
}
