package pending

import java.util.Date

/**
 * What the app recorded before recording started, handed to each source once it has started: the
 * time it was taken and its properties.
 */
data class PendingData(val timestamp: Date, val properties: Map<String, Any?>)
