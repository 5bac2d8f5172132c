// Stands for Datadog's batch RemovalReason (internal): why a batch file was deleted.
package Y7

open class S4_2(@JvmField val reason: String = "")
