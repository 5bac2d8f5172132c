// Stand-in for App Distribution's feedback sender (not served): holds what it is built with.
package app.distribution

import android.content.Context
import java.util.concurrent.Executor

class FeedbackDispatcher(
    val context: Context,
    val client: TesterApiClient,
    val store: prefs.PreferenceStore,
    val backgroundExecutor: Executor,
    val uiExecutor: Executor,
)
