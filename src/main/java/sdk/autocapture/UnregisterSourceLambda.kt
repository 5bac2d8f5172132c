/*
 * Removes a source by name from a SourceRegistry, storing the removed instance or null in
 * removedSource, and clears the active source when its name matches.
 */
package sdk.autocapture

import capture.Source2
import io.heap.core.api.plugin.contract.Source
import kotlin.jvm.internal.Ref
import logging.LogLevel
import logging.Logger2

class UnregisterSourceLambda(val removedSource: Ref.ObjectRef<Source?>, val registry: SourceRegistry, val sourceName: String): Function0<Unit> {
    override fun invoke() {
        removedSource.element = registry.sourcesByName.remove(sourceName)

        if (removedSource.element != null) {
            val removedName = (removedSource.element as Source2).name
            if (Logger2.logLevel.compareTo(LogLevel.DEBUG) >= 0) {
                Logger2.logger.log(LogLevel.DEBUG, "Removed source ${removedName}.", null, null)
            }
        }

        val activeSourceName = registry.activeSource?.let { (it as Source2).name }

        // The active source is cleared even when no entry was stored under sourceName, since only
        // names are compared.
        if (activeSourceName == sourceName) {
            registry.activeSource = null
        }

    }
}
