/*
 * Holds a pageview's descriptive fields: component or class name, title, URI and two raw property
 * maps. EMPTY is the all-null, empty-map value that DefaultPageviewProvider uses.
 */
package pageview

import java.net.URI

data class PageviewProperties internal constructor(
    val componentOrClassName: String?,
    val title: String?,
    val uri: URI?,
    val rawSourceProperties: Map<String, Any?>,
    val rawProperties: Map<String, Any?>,
) {

    companion object {
        internal val EMPTY =
            PageviewProperties(
                componentOrClassName = null,
                title = null,
                uri = null,
                rawSourceProperties = emptyMap(),
                rawProperties = emptyMap(),
            )
    }
}
