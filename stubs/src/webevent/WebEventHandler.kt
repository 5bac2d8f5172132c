// Stand-in for Datadog's web-view replay event consumer as the bridge dispatch reads it (replay not served):
// eventTypes are the replay record types.
package webevent

open class WebEventHandler {
    companion object {
        @JvmField
        val eventTypes: Set<String> = setOf("record")
    }
}
