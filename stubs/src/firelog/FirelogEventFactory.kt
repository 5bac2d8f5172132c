// Stands for the Firebase firelog event factory (not served): obtain(event) answers a builder for the event.
package firelog

class FirelogEventFactory(val kind: Int) {
    fun obtain(event: FirelogEvent): Any = FirelogEventBuilder(event)
}
