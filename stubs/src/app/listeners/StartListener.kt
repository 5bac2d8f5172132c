// Stand-in for gms measurement's merged start callback (kind, owner; not served): only built, no members are called.
package app.listeners

class StartListener(@JvmField val kind: Int, @JvmField val owner: Any?)
