// Stand-ins for the session-replay SDK's error-analysis collectors (not in the tree): an Analyzer looks at the app
// (analyze(context)); a DetailsCollector answers named details about it (collect(context), getName()).
package collectors

import android.content.Context

interface Analyzer {
    fun analyze(context: Context)
}

interface DetailsCollector {
    fun collect(context: Context): Map<String, Any?>

    fun getName(): String
}
