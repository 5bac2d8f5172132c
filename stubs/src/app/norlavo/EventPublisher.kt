// Stand-ins for the session-replay SDK's event hub pieces (not in the tree): EventPublisher = a publisher of one kind
// of value that the hub holds (no members are called); NorlaVoEvent = the kinds of events it publishes (network
// events and web view events; no members are called).
package app.norlavo

class EventPublisher<T>

sealed class NorlaVoEvent {
    class NetworkEvent : NorlaVoEvent()

    class WebViewEvent : NorlaVoEvent()
}
