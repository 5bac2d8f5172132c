/*
 * Registers a source under its name in a SourceRegistry, reporting through Ref holders the prior
 * entry, whether it was a duplicate, and any active source it displaced.
 */
package sdk.autocapture

import capture.Source2
import io.heap.core.api.plugin.contract.Source
import kotlin.jvm.internal.Ref
import logging.LogLevel
import logging.Logger2

class RegisterSourceLambda(
    val previousSource: Ref.ObjectRef<Source?>,
    val registry: SourceRegistry,
    val source: Source,
    val alreadyRegistered: Ref.BooleanRef,
    val replace: Boolean,
    val savedDefault: Ref.ObjectRef<Source?>
) : Function0<Unit> {
    override fun invoke() {
        val sources = registry.sourcesByName
        val sourceName = (source as Source2).name
        // Holds the entry under this name before any change, or null.
        previousSource.element = sources[sourceName]

        // A match sets alreadyRegistered and returns before the map or the active source changes.
        if (previousSource.element == source) {
            // 상태에 변화 X
            alreadyRegistered.element = true
            if (Logger2.logLevel.compareTo(LogLevel.DEBUG) >= 0) {
                Logger2.logger.log(
                    LogLevel.DEBUG,
                    "Source $sourceName is already registered. Ignoring duplicate registration.",
                    null,
                    null
                )
            }

            return
        }

        // A different instance with the same name is overwritten and keeps that key's insertion
        // position.
        sources.put(sourceName, source)
        if (Logger2.logLevel.compareTo(LogLevel.DEBUG) >= 0) {
            Logger2.logger.log(LogLevel.DEBUG, "Source $sourceName successfully registered.", null, null)
        }

        // With replace, the old active source, possibly null, goes to savedDefault and the new
        // source becomes active whatever its name.
        if (replace) {
            savedDefault.element = registry.activeSource
            registry.activeSource = source

            return
        }

        // An active source with the same name is dropped once another instance takes its place.
        val activeSourceName = registry.activeSource?.let { (it as Source2).name }

        if (activeSourceName == sourceName) {
            savedDefault.element = registry.activeSource
            registry.activeSource = null
        }
    }
}
