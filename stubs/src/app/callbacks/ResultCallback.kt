// Stand-in for gms measurement's result callback of its main-thread controller (not served): only built, no
// members are called.
package app.callbacks

class ResultCallback(@JvmField val owner: Any?)
