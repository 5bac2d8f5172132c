// Stand-in for the session-replay SDK's base of its lazily built holders (not in the tree; LazyHolder extends it):
// no members are called.
package app.norlavo

open class HolderBase
