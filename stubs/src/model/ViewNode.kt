// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): a view node found in a captured screen (records.DrawRecord and its recorders are the ones built here).
package model

open class ViewNode
