// Stands for FeatureScope.withWriteContext (com.datadog.android.api.feature.FeatureScope) as the tree's web-logs
// copy calls it: withEventWriter(scope) { writer -> ... } runs the block with the feature's batch writer.
package app.ui2

import com.datadog.android.api.feature.FeatureScope
import com.datadog.android.api.storage.EventBatchWriter

fun withEventWriter(scope: FeatureScope, block: (EventBatchWriter) -> Unit) {
    scope.withWriteContext(emptySet()) { _, writeScope ->
        writeScope { writer -> block(writer) }
    }
}
