// Stand-in for Heap core's batch of transformable events (io.heap.core, not served): the events that
// one state update produced, handed through the transform pipelines (app.buffer.ItemCollector uses
// only the type) before they are stored. A class, not an interface: app.recording creates it.
package events

open class EventCallback {
    var events: MutableList<Any?> = ArrayList()
}
