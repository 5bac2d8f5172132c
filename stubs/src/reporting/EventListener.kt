// Stand-in for an SDK event listener interface that R8 merged into app.async.NorlaVoHelper (its library is not in
// the tree): onEvent(type, name, previous value, extra info).
package reporting

interface EventListener {
    fun onEvent(eventType: String?, eventName: String?, previousValue: String?, extraInfo: Map<String, Any?>)
}
