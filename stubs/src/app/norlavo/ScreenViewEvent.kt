// Stand-in for the session-replay SDK's screen view event (not in the tree), built by the events builders
// (ComponentHolder.createEventBuilder kind 4): the screen name, its sequence type, page name, tags, whether it is
// enabled, when it was seen and how many screen views were built before it (screenCount).
package app.norlavo

import events.Event

class ScreenViewEvent(@JvmField val screenName: String?, @JvmField val screenCount: Int) : Event() {
    @JvmField
    var type: Int = 0

    @JvmField
    var name: String? = null

    @JvmField
    var tags: Any? = null

    @JvmField
    var enabled: Boolean = true

    @JvmField
    var timestamp: Long = System.currentTimeMillis()
}
