// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): the light view processor (holds nothing here).
package processing

class ViewLightProcessor
