// Stand-in for the session-replay SDK's Flutter event callback type (not in the tree; the app has no Flutter part):
// the hub only holds one, no members are called.
package flutter

interface EventCallback<T>
