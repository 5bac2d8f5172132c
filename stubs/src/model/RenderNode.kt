// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): a rendered node tree of a captured Compose view.
package model

open class RenderNode
