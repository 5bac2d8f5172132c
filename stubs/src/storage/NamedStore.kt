// Stand-in for the session-replay SDK's named in-memory store (core absent): its name and entries.
package storage

class NamedStore(val name: String) {
    val entries = LinkedHashMap<Any?, Any?>()
}
