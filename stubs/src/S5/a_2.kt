// Stands for Datadog's batch metadata (internal): when the batch was last viewed, its size.
package S5

open class a_2(@JvmField val lastTimeWasUsedInMs: Long = 0L)
