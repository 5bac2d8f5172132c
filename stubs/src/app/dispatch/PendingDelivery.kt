// Stand-in for a named delivery of string lists to a consumer (name, consumer.accept(name, list)).
package app.dispatch

class PendingDelivery(@JvmField val name: String, @JvmField val consumer: Consumer) {
    fun interface Consumer {
        fun accept(name: String, values: List<String>)
    }
}
