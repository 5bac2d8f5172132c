/*
 * Pairs a Source with a default flag and a timestamp.
 */
package app.tracking

import io.heap.core.api.plugin.contract.Source
import java.util.Date

internal data class TempSource(
    val source: Source,
    val isDefault: Boolean,
    val timestamp: Date
)
