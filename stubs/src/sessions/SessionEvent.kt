// Stands for Firebase Sessions' SessionEvent (not served): the event payload handed to the transport.
package sessions

class SessionEvent
