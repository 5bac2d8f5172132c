// Stand-in for the session-replay SDK's R8-merged callback class (not in the tree, not served), as the web-view client
// builds it (kind 11: the tag fetch's failure callback, with the injector and the web view); nothing calls it here.
package app.rum.instrumentation

class ItemKeyFactory(val kind: Int, val first: Any?, val second: Any?)
