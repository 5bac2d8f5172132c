// Stand-in for com.tagcommander.lib.serverside.events.TCCustomEvent (Commanders Act server-side SDK, which no
// registry serves): a named event with additional properties and a page name. Only the members the app calls.
package com.tagcommander.lib.serverside.events

open class TCCustomEvent(@JvmField val name: String) {
    @JvmField var pageName: String? = null

    /** The properties added so far, in order. */
    @JvmField val additionalProperties: MutableMap<String, Any?> = LinkedHashMap()

    fun addAdditionalProperty(key: String, value: Any?) {
        additionalProperties[key] = value
    }
}
