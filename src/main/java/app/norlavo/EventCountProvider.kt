/*
 * Reports the batch's maxTimestamp under the key "let", reading it while holding the batch's
 * monitor.
 */
package app.norlavo

internal class EventCountProvider(private val eventsToBatchProcessor: EventBatch) :
  PairSourceWithCache {
  override fun getCachedPair(): Pair<String, String> {
    val maxTimestamp = synchronized(eventsToBatchProcessor) {
      eventsToBatchProcessor.maxTimestamp
    }
    return "let" to maxTimestamp.toString()
  }
}
